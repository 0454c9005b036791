/*
 * Text view for an unread count that hides itself when the count is empty or zero and caps large
 * numbers; the constructor sets the default look only when the layout gives no background.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge: hidden for an empty or zero count, "99+" above 99, otherwise the text as is.
 * A red pill background is used unless the layout sets one.
 */
public class BadgeView extends AppCompatTextView {
    private static final int MAX_COUNT = 99;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the layout gives a background, it also controls colour, size and padding; gravity
        // and single line are always set.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FF4B4B"));
            background.setCornerRadius(dp(9));
            setBackground(background);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            setMinWidth(dp(18));
            setMinHeight(dp(18));
            setPadding(dp(4), 0, dp(4), 0);
        }
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence shown = text;
        boolean visible = !TextUtils.isEmpty(text);
        // Text that is not all digits, such as "new", stays visible and is shown unchanged.
        if (visible && TextUtils.isDigitsOnly(text)) {
            // Text longer than nine digits is treated as huge without parsing, which keeps
            // Long.parseLong away from overflow; "12345678901" shows "99+", and "000" parses to 0
            // and hides the badge.
            long count = text.length() > 9 ? Long.MAX_VALUE : Long.parseLong(text.toString());
            visible = count > 0;
            if (count > MAX_COUNT) shown = MAX_COUNT + "+";
        }
        super.setText(shown, type);
        setVisibility(visible ? VISIBLE : GONE);
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 9dp at density 2.75 gives 25.25,
        // stored as 25.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
