/*
 * Builds a minus button, a number field and a plus button in code and keeps the last valid number
 * in a field. Typing updates that field whenever the text parses to at least the minimum, and
 * button steps start from it rather than from the raw text. After a step the listener, if one is
 * set, gets both the stepped value and whatever was typed, and the picker applies the step itself
 * only when automatic change is on.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "-  [number]  +" picker. A button click reports the number it would step to and the number in the
 * input; with autoChangeNumber (the default) the picker also applies the step itself, otherwise the
 * listener decides and calls setNumber. The number never goes below MIN_NUMBER.
 */
public class HorizontalNumberPicker extends LinearLayout {
    private final TextView btnLeft;
    private final EditText etNumber;
    private final TextView btnRight;
    /**
     * The last accepted number, always at least MIN_NUMBER; empty or invalid text leaves it
     * unchanged.
     */
    private int number = 1;
    private static final int MIN_NUMBER = 1;
    private boolean autoChangeNumber = true;
    private OnBtnClickListener onBtnClickListener;

    public HorizontalNumberPicker(Context context) {
        this(context, null);
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 32dp in pixels, truncated; it sizes the square buttons and, times 1.5, the field's
        // minimum width of 48dp.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        btnLeft = newButton(context, "-");
        etNumber = new EditText(context);
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNumber.setGravity(Gravity.CENTER);
        etNumber.setMinWidth(size * 3 / 2);
        etNumber.setSingleLine();
        btnRight = newButton(context, "+");
        addView(btnLeft, new LayoutParams(size, size));
        addView(etNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnRight, new LayoutParams(size, size));
        // This text is set before the watcher is added, so it causes no callback.
        etNumber.setText(String.valueOf(number));
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int input = getInputNumber();
                // Empty, zero or unparsable input keeps the previous number: clearing the field
                // after 5 and then pressing plus gives 6, not 1.
                if (input >= MIN_NUMBER) number = input;
            }
        });
        btnLeft.setOnClickListener(v -> onStep(v, -1));
        btnRight.setOnClickListener(v -> onStep(v, 1));
    }

    private static TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(18);
        return button;
    }

    private void onStep(View v, int step) {
        // Read before setNumber so the listener sees the text as the user left it, not the stepped
        // value.
        int inputNumber = getInputNumber();
        // With number 1 and step -1 this gives max(1, 0) = 1, so minus at the minimum reports 1
        // again.
        int next = Math.max(MIN_NUMBER, number + step);
        // With auto change off the displayed number stays as it is, and the listener must call
        // setNumber itself.
        if (autoChangeNumber) setNumber(next);
        if (onBtnClickListener == null) return;
        if (step < 0) onBtnClickListener.onLeftBtnClick(v, next, inputNumber);
        else onBtnClickListener.onRightBtnClick(v, next, inputNumber);
    }

    private int getInputNumber() {
        String text = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return 0;
        try {
            // Values beyond the int range throw here and count as 0, the same as empty text.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the number can be typed in; the buttons work either way. */
    public void allowInput(boolean allow) {
        etNumber.setFocusable(allow);
        etNumber.setFocusableInTouchMode(allow);
        etNumber.setCursorVisible(allow);
    }

    public void setAutoChangeNumber(boolean autoChangeNumber) {
        this.autoChangeNumber = autoChangeNumber;
    }

    /** Whether the number can be changed at all (buttons and input). */
    public void setEditable(boolean editable) {
        btnLeft.setEnabled(editable);
        btnRight.setEnabled(editable);
        etNumber.setEnabled(editable);
    }

    public void setNumber(int number) {
        // Lower values are raised to 1; setting the text also runs the watcher, which stores the
        // same value again.
        this.number = Math.max(MIN_NUMBER, number);
        etNumber.setText(String.valueOf(this.number));
        // Moves the cursor after the last digit instead of leaving it at the start.
        etNumber.setSelection(etNumber.length());
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    public interface OnBtnClickListener {
        void onLeftBtnClick(View v, int number, int inputNumber);

        void onRightBtnClick(View v, int number, int inputNumber);
    }
}
