/*
 * An EditText that draws a clear icon at its right edge and empties the text when the icon is
 * tapped. The clearable flag is the shared state: focus, text and enabled changes set or clear it
 * and then invalidate, onDraw paints the icon only while it is set, and onTouchEvent intercepts
 * touches only while it is set. onMeasure recomputes the icon's bounds, centered vertically, on
 * each measure.
 */
package com.obdano.ldsports.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.obdano.ldsports.R;

public class SuperEditText extends EditText {
    private Drawable clearDrawable;
    private boolean clearable;
    /**
     * Gap between the icon and the right edge; it is 0 only when clearBtnStyle is
     * "anchor_task_add".
     */
    private final int MARGIN_RIGHT;

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText);
        clearDrawable = context.getResources().getDrawable(R.drawable.zq_clear_button);
        String clearBtnStyle = a.getString(R.styleable.SuperEditText_clearBtnStyle);
        if (null != clearBtnStyle && clearBtnStyle.equals("anchor_task_add")) {
            MARGIN_RIGHT = 0;
        } else {
            MARGIN_RIGHT = context.getResources().getDimensionPixelSize(R.dimen.base_space_m);
        }
        clearable = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!clearable) return;
        // Shifting by the horizontal scroll keeps the icon pinned to the visible right edge when
        // long text scrolls.
        canvas.translate(getScrollX(), 0);
        clearDrawable.draw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = clearDrawable.getIntrinsicWidth();
        int height = clearDrawable.getIntrinsicHeight();
        int right = getMeasuredWidth() - MARGIN_RIGHT;
        int top = (getMeasuredHeight() - height) / 2;

        // Example: a measured size of 300x100, a margin of 20 and a 40x40 icon give bounds (240,
        // 30, 280, 70).
        clearDrawable.setBounds(right - width, top, right, top + height);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus alone shows the icon only if the field already holds text.
        if (focused && length() > 0) {
            showClearButton();
        } else {
            hideClearButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (clearable && onClearButton(event)) {
                    // Consuming the DOWN on the icon keeps the EditText from handling it and lets
                    // this view receive the matching UP.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clearable && onClearButton(event)) {
                    setText("");
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore,
                                 int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text changes show the icon whenever text is present, even without focus.
        if (TextUtils.isEmpty(text)) {
            hideClearButton();
        } else {
            showClearButton();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) hideClearButton();
    }

    /**
     * 判断点击位置是否在显示叉叉的位置
     */
    private boolean onClearButton(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        Rect rect = clearDrawable.copyBounds();
        // A negative inset grows the rectangle by one icon size on each side, so (240, 30, 280,
        // 70) becomes (200, -10, 320, 110), which gives a touch target three times the icon's
        // width and height.
        rect.inset(-rect.width(), -rect.height());
        return rect.contains(touchX, touchY);
    }

    /**
     * 显示叉叉
     */
    private void showClearButton() {
        clearable = true;
        invalidate();
    }

    /**
     * 隐藏叉叉
     */
    private void hideClearButton() {
        clearable = false;
        invalidate();
    }
}
