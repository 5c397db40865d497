/*
 * Routes a selection made in the dropdown's popup back into that dropdown's text field.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.dropdown.DropdownAutoCompleteView;

/**
 * Holds the dropdown view whose popup it listens to. A click sets the clicked item of the view's
 * adapter as its text and closes the popup.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownAutoCompleteView view;

    @Override
    public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent argument is ignored, so the position is looked up in the view's own adapter,
        // and the text is set before the popup is dismissed.
        DropdownAutoCompleteView.setTextFromSelection(view, view.getAdapter().getItem(position));
        view.popup.dismiss();
    }

    public DropdownItemClickListener(DropdownAutoCompleteView view) {
        this.view = view;
    }
}
