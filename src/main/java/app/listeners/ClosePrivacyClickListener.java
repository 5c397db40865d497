/*
 * Click handler that finishes the Privacy activity passed to its constructor, closing that screen;
 * the view given to onClick is ignored.
 */
package app.listeners;

import android.view.View;

import com.n.reduction.Privacy;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePrivacyClickListener implements View.OnClickListener {
    public final Privacy activity;
    
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
    
    public ClosePrivacyClickListener(Privacy activity) {
        this.activity = activity;
    }
}
