/*
 * Radio button that resizes all its compound drawables to one square size read from its layout
 * attributes, and leaves them at intrinsic size when that size is missing or zero.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.teltaria.framework.R;

/**
 * RadioButton whose compound drawables (e.g. a payment logo on the left, the check mark on the
 * right) are drawn at the size given by the attribute crbDrawableSize instead of their intrinsic size.
 */
public class CustomDrawableRadioButton extends AppCompatRadioButton {

    public CustomDrawableRadioButton(Context context) {
        // A button built in code has no attributes, so its drawables keep their intrinsic size.
        super(context);
    }

    public CustomDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableRadioButton);
        int size = a.getDimensionPixelSize(R.styleable.CustomDrawableRadioButton_crbDrawableSize, 0);
        a.recycle();
        if (size > 0) {
            Drawable[] drawables = getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) drawable.setBounds(0, 0, size, size);
            }
            // Setting the same drawables again makes the view lay out with the new bounds;
            // changing the bounds alone would not update the space around the text.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
