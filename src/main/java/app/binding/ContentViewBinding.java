/*
 * Holds direct references to one screen's views (a root ConstraintLayout, a FrameLayout, two
 * EditTexts, three TextViews, three plain Views and a Button) so callers reach them without
 * lookups. Nothing is inflated, found or checked here, and the fields are final, so each keeps the
 * view given at construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViewBinding {
    public final TextView titleView;
    public final EditText inputEditText;
    public final TextView subtitleView;
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final TextView messageView;
    public final View topDivider;
    public final EditText editText;
    public final View separatorView;
    public final View bottomDivider;
    
    /**
     * Arguments are matched by position and several share a type, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public ContentViewBinding(ConstraintLayout rootLayout, FrameLayout contentFrame, LinearLayout spinnerSection, EditText inputEditText, TextView titleView, View topDivider, TextView subtitleView, View separatorView, View bottomDivider, EditText editText, TextView messageView, Button actionButton) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.inputEditText = inputEditText;
        this.titleView = titleView;
        this.topDivider = topDivider;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
        this.bottomDivider = bottomDivider;
        this.editText = editText;
        this.messageView = messageView;
        this.actionButton = actionButton;
    }
}
