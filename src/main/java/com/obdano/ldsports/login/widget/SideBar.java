/*
 * Splits its height into 27 equal cells, one per entry of LETTERS, and uses the same split both to
 * draw and to map a touch back to a letter, so letterAt and onDraw must stay in step. The field
 * choose holds the highlighted cell and is what keeps the listener from firing again while the
 * finger stays inside one cell.
 */
package com.obdano.ldsports.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index ("#" last). Touching or sliding over a letter reports it to the listener and
 * shows it in the overlay TextView, which hides again when the finger lifts.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the highlighted letter; -1 means none, so no cell is drawn in the
     * highlight colour.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The letter drawn at y (in this view's coordinates); y outside the view gives the nearest end.
     */
    public String letterAt(float y) {
        // For example with a height of 540 each cell is 20 pixels, and y = 45 gives 45 / 540 * 27
        // = 2.25, index 2, letter "C"; the clamp turns a negative index into "A" and y at or past
        // the bottom into "#".
        int index = (int) (y / getHeight() * LETTERS.length);
        return LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() * 1f / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.GRAY);
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down by half the glyph height and centres each letter in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting or cancelling clears the highlight and hides the overlay but does not notify the
        // listener.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(GONE);
            }
            invalidate();
            return true;
        }
        String letter = letterAt(event.getY());
        // letterAt only returns entries of LETTERS, so this index is always between 0 and 26.
        int index = java.util.Arrays.asList(LETTERS).indexOf(letter);
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letter);
            }
            if (textDialog != null) {
                textDialog.setText(letter);
                textDialog.setVisibility(VISIBLE);
            }
            invalidate();
        }
        // Returning true for every action, including the first press, is what keeps the following
        // move events coming to this view.
        return true;
    }
}
