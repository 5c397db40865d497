/*
 * Click handler that opens the Privacy screen from the MainActivity passed to its constructor,
 * using an explicit Intent built with the application as its Context; the clicked view is not
 * used.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.n.reduction.MainActivity;
import com.n.reduction.Privacy;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity.getApplication(), Privacy.class));
    }
    
    public OpenPrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
