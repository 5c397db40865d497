package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A shared, stateless instance. onInitializationComplete() ignores the result it receives.
 */
public final class NoOpListener implements OnInitializationCompleteListener {
    public static final NoOpListener instance = new NoOpListener();
    
    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
    
}
