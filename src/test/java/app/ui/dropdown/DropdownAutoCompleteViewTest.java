/*
 * Robolectric checks of the dropdown field inside the main screen's spinner section. They cover
 * choosing an item from its own popup under touch exploration, widening to fit items, taking its
 * hint from the surrounding TextInputLayout, and being read-only. Each test gets a fresh activity
 * from the field initializers, swaps adapters through setItems and re-measures through measure.
 */
package app.ui.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.n.reduction.MainActivity;
import com.n.reduction.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownAutoCompleteViewTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with a newly created
     * activity and an untouched view.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * The field is taken as the first child of the spinner section, and the casts fail if that
     * layout changes.
     */
    private final TextInputLayout layout = (TextInputLayout) ((LinearLayout) activity.findViewById(R.id.spinnerSection)).getChildAt(0);
    private final DropdownAutoCompleteView view = (DropdownAutoCompleteView) layout.getEditText();

    private void setItems(List<String> items) {
        view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
    }

    private int measure(int limit) {
        // forceLayout drops the cached measurement so that a new adapter is measured again;
        // AT_MOST caps the width at limit while the height is left unconstrained.
        view.forceLayout();
        view.measure(MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    @Test
    public void pickFromOwnPopupWithTouchExploration() {
        setItems(Arrays.asList("One", "Two", "Three"));
        // With touch exploration on, showDropDown opens the view's own popup instead of the
        // built-in dropdown, so the two showing flags disagree.
        shadowOf(view.accessibilityManager).setTouchExplorationEnabled(true);
        view.showDropDown();
        assertTrue(view.popup.isShowing());
        assertFalse(view.isPopupShowing());
        // Index 1 picks "Two", which the click listener writes into the field before dismissing
        // the popup.
        view.popup.performItemClick(1);
        assertEquals("Two", view.getText().toString());
        assertFalse(view.popup.isShowing());
        assertFalse(view.isPopupShowing());

        shadowOf(view.accessibilityManager).setTouchExplorationEnabled(false);
        view.showDropDown();
        assertTrue(view.isPopupShowing());
        assertFalse(view.popup.isShowing());
    }

    @Test
    public void widensToWidestItemWithinLimit() {
        int own = measure(10000);
        String wide = String.join("", Collections.nCopies(200, "W"));
        setItems(Arrays.asList("One", wide));
        // The width must exceed the text width plus the end icon's width, so room for the icon is
        // added on top of the text.
        assertTrue(measure(10000) > view.getPaint().measureText(wide) + layout.findViewById(R.id.text_input_end_icon).getMeasuredWidth());
        // With a limit one pixel over the field's own width, the wide item asks for more and
        // AT_MOST clips the result to exactly own + 1.
        assertEquals(own + 1, measure(own + 1));

        // Only the first 15 items are measured while the popup is closed.
        List<String> items = new ArrayList<>(Collections.nCopies(15, "One"));
        setItems(items);
        int narrow = measure(10000);
        items.add(wide);
        setItems(items);
        // The wide item is the sixteenth, so it is never measured and the width stays equal to the
        // width for fifteen copies of "One".
        assertEquals(narrow, measure(10000));
    }

    @Test
    public void hintComesFromLayoutWhileItsHintIsEnabled() {
        assertEquals(activity.getString(R.string.choose), view.getHint().toString());
        layout.setHintEnabled(false);
        view.setHint("Own");
        assertEquals("Own", view.getHint().toString());
    }

    @Test
    public void inputTypeNoneMakesItReadOnly() {
        assertNull(view.getKeyListener());
        // A view built without attributes still has a key listener, so the read-only state comes
        // from the layout's attributes, not from the class itself.
        assertNotNull(new DropdownAutoCompleteView(activity, null).getKeyListener());
    }
}
