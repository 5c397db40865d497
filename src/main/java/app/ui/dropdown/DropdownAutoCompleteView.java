/*
 * Shows suggestions in a ListPopupWindow the view owns, which the constructor builds and
 * setAdapter keeps on the view's adapter; item clicks go to a DropdownItemClickListener.
 * showDropDown opens that popup directly when touch exploration is on. Under an AT_MOST width,
 * onMeasure measures up to 15 adapter items inside the nearest enclosing TextInputLayout to widen
 * the view, and getHint defers to that layout's hint.
 */
package app.ui.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import app.listeners.DropdownItemClickListener;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.n.reduction.R;

import java.util.Locale;

/**
 * AutoCompleteTextView subclass whose suggestions appear in its own ListPopupWindow. It can widen itself
 * to fit its items and take its hint from an enclosing TextInputLayout.
 */
public class DropdownAutoCompleteView extends AppCompatAutoCompleteTextView {
    /**
     * Created once in the constructor and never replaced, so setAdapter and showDropDown act on
     * the same window.
     */
    public final ListPopupWindow popup;
    public final AccessibilityManager accessibilityManager;
    /**
     * Reused by onMeasure to receive the popup background's padding.
     */
    public final Rect dropdownPadding = new Rect();
    
    public DropdownAutoCompleteView(Context context, AttributeSet attributeSet) {
        // The context is wrapped in a Material theme overlay before super runs, and getContext()
        // then returns the themed context used below.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        
        
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // An explicit inputType of TYPE_NULL drops the key listener so typing cannot edit the
        // text; without the attribute, editing stays on.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }
        
        accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        
        ListPopupWindow listPopup = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        
        popup = listPopup;
        listPopup.setModal(true);
        listPopup.setAnchorView(this);
        listPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // getAdapter() may still be null here; setAdapter later passes the real adapter to the
        // popup.
        listPopup.setAdapter(getAdapter());
        popup.setOnItemClickListener(new DropdownItemClickListener(this));
        attributes.recycle();
    }
    
    public static void setTextFromSelection(DropdownAutoCompleteView view, Object selectedItem) {
        // Passing false skips filtering, so the item's string form is set without starting a new
        // filter pass.
        view.setText(view.convertSelectionToString(selectedItem), false);
    }
    
    public final TextInputLayout getTextInputLayout() {
        // Returns the nearest TextInputLayout ancestor or null; nothing is cached, so every call
        // walks the tree again.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }
    
    @Override
    public CharSequence getHint() {
        
        TextInputLayout textInputLayout = getTextInputLayout();
        
        // The hint comes from the layout only when its hint is enabled; otherwise this view's own
        // hint is used.
        if (textInputLayout != null && textInputLayout.isHintEnabled()) {
            return textInputLayout.getHint();
        }
        
        return super.getHint();
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        TextInputLayout textInputLayout = getTextInputLayout();
        // On devices whose lowercased manufacturer is meizu, an empty hint is set when the layout
        // supplies the hint and this view has none, so super.getHint() stops returning null.
        if (textInputLayout != null && textInputLayout.isHintEnabled() && super.getHint() == null && android.os.Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
        
    }
    
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        
        super.onMeasure(widthSpec, heightSpec);
        
        // With an AT_MOST width, widen to fit up to 15 dropdown items plus the end icon
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            int viewWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = getTextInputLayout();
            int totalWidth = 0;
            int itemWidth;
            if (adapter != null) {
                itemWidth = 0;
                if (textInputLayout != null) {
                    
                    View child = null;
                    int type = 0;
                    int itemType;
                    // UNSPECIFIED specs let items report their natural width rather than one
                    // bounded by this view.
                    int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                    int heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                    // The popup's selection anchors a window of at most 15 items, starting at 0
                    // when the popup is hidden. Example with 40 items and selection 30: start 30,
                    // end min(40,45)=40, start max(0,25)=25, so items 25 to 39 are measured.
                    int start = Math.max(0, !popup.isShowing() ? -1 : popup.getSelectedItemPosition());
                    
                    int end = Math.min(adapter.getCount(), start + 15);
                    start = Math.max(0, end - 15);
                    while (start < end) {
                        itemType = adapter.getItemViewType(start);
                        // A convert view is reused only while the view type stays the same, so the
                        // adapter never receives one of another type.
                        if (itemType != type) {
                            child = null;
                            type = itemType;
                        }
                        child = adapter.getView(start, child, textInputLayout);
                        if (child.getLayoutParams() == null) {
                            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        child.measure(widthMeasureSpec, heightMeasureSpec);
                        itemWidth = Math.max(itemWidth, child.getMeasuredWidth());
                        start++;
                    }
                    
                    Drawable drawable = popup.getBackground();
                    
                    if (drawable != null) {
                        drawable.getPadding(dropdownPadding);
                        itemWidth += dropdownPadding.left + dropdownPadding.right;
                    }
                    
                    totalWidth = itemWidth + textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
                }
            }
            
            // The width is clamped between the first measured width and the spec's limit. Example:
            // view 200, widest item 180, padding 8+8 and end icon 48 give 244; a limit of 300
            // yields 244, and a limit of 220 yields 220.
            setMeasuredDimension(Math.min(Math.max(viewWidth, totalWidth), MeasureSpec.getSize(widthSpec)), getMeasuredHeight());
        }
    }
    
    @Override public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Keeps the popup on the same adapter that super just stored.
        popup.setAdapter(getAdapter());
    }
    
    @Override
    public void showDropDown() {
        // The manager can be null. When touch exploration is on, popup.show() is used and the
        // standard dropdown is skipped.
        if (accessibilityManager != null) {
            if (accessibilityManager.isTouchExplorationEnabled()) {
                popup.show();
                return;
            }
        }
        super.showDropDown();
    }
    
}
