/*
 * Edit text that shows a clear icon in its right compound slot only while it has focus and holds
 * text, and empties the text when a touch is lifted over that slot. Focus changes and text changes
 * both call one update method, which swaps the icon in or out and keeps the other three drawables.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.teltaria.framework.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it. Focus is followed through onFocusChanged, so callers keep their own
 * OnFocusChangeListener. The icon is the drawableRight/End of the layout, or the default one.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable; the relative array is checked next so that a drawableEnd
        // from the layout is also found.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fwb_ic_clear);
        // setCompoundDrawables draws with the drawable's existing bounds, so empty bounds would
        // make the icon invisible.
        if (clearDrawable.getBounds().isEmpty()) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return; // during the super constructor
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Hiding the icon sets the right slot to null, so the touch check below also fails while
        // the icon is hidden.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit range runs from the start of the right padding area, which includes the icon and
        // the drawable padding, to the inner edge of the plain right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            Editable text = getText();
            // Clearing fires onTextChanged, which hides the icon again; returning true consumes
            // the up event so no other tap handling runs.
            if (text != null) text.clear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
