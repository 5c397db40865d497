package app.listeners;

import com.n.reduction.MainActivity;

/**
 * A shared, stateless instance. a() ignores the result it receives.
 */
public final class NoOpListener implements c.b.b.a.a.u.c_2 {
    public static final NoOpListener instance = new NoOpListener();
    
    @Override
    public final void a(c.b.b.a.a.u.b_2 result) {
		int marker = MainActivity.initMarker;
    }
    
}
