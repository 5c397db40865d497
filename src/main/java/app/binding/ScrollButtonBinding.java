/*
 * Pairs a ScrollView with its close Button so both can be reached without lookups; the constructor
 * only stores them.
 */
package app.binding;

import android.widget.Button;
import android.widget.ScrollView;

public final class ScrollButtonBinding {
    public final ScrollView scrollView;
    public final Button closeButton;

    public ScrollButtonBinding(ScrollView scrollView, Button closeButton) {
        this.scrollView = scrollView;
        this.closeButton = closeButton;
    }
}
