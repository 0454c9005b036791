/*
 * Lets a finger pull the content child down and back, driving a RefreshView behind it. Touch
 * handling decides when a pull may begin and turns finger travel into an offset. moveTo takes each
 * change of that offset, shifts the content in place and reports the delta to the header. Releases
 * and setRefreshing go through animateTo, whose frames also end in moveTo, so offset is the single
 * record of the pull.
 */
package com.teltaria.framework.widgets.pullrefresh;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Pull-to-refresh container around one content view. Pulling down while the content is at its top
 * moves the content down (at half the finger's distance, at most the header's max drag distance)
 * and reveals the RefreshView behind it. Released at the full distance, the content stays there,
 * the header animates and OnRefreshListener.onRefresh runs until setRefreshing(false); otherwise it
 * slides back. setEnabled(false) turns pulling off.
 */
public class PullRefreshLayout extends ViewGroup {
    /**
     * The pull in pixels is finger travel times this: 120 px of travel gives a 60 px offset.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_DURATION = 250;

    private RefreshView refreshView;
    private View target;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialY;
    /**
     * Downward shift of the content in px, 0 at rest; callers keep it between 0 and the max drag
     * distance, and onLayout reapplies it.
     */
    private int offset;
    private ValueAnimator animator;
    private final int touchSlop;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshView(RefreshView view) {
        if (refreshView != null) removeView(refreshView);
        refreshView = view;
        // Index 0 puts the header first in drawing order, so the content is drawn over it.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or ends the refreshing state; onRefresh is not called from here. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        // Without a header only the flag changes and no animation runs.
        if (refreshView == null) return;
        if (refreshing) {
            refreshView.startRefreshAnim();
            animateTo(refreshView.getMaxDragDistance());
        } else {
            refreshView.stopRefreshAnim();
            animateTo(0);
        }
    }

    private View getTarget() {
        // The cached content is looked up again if it was removed or moved, taking the first child
        // that is not the header; the result is null when there is none.
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != refreshView) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child, the header included, gets exactly the padded size, so both fill the same
        // area.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (refreshView != null) refreshView.layout(left, top, right, bottom);
        View content = getTarget();
        // Adding offset keeps pulled or refreshing content where it is if a layout pass happens
        // mid-pull.
        if (content != null) content.layout(left, top + offset, right, bottom + offset);
    }

    private boolean canPull() {
        // No pull while refreshing, while disabled, without a header or content, or while the
        // content can still scroll toward its top.
        return isEnabled() && refreshView != null && getTarget() != null && !refreshing && !canScrollUp(target);
    }

    private static boolean canScrollUp(View view) {
        // Direction -1 means toward the top; any visible descendant that can still scroll up also
        // blocks the pull, so a list nested inside another view keeps its own scrolling.
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Once this is true the layout takes the gesture from the child, and later events go to
        // onTouchEvent.
        return beingDragged;
    }

    private void startDragIfPulled(float y) {
        // With touchSlop 8 and a down at y 100, a move to 109 starts the drag and sets initialY to
        // 108, so the offset grows from 0 instead of jumping by the slop.
        if (!beingDragged && y - initialY > touchSlop) {
            beingDragged = true;
            initialY += touchSlop;
            // Cancelling lets a finger catch content that is still sliding back.
            if (animator != null) animator.cancel();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                // Claims the gesture when no child consumed the down, so the moves that follow
                // reach this method.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && !canPull()) return false;
                startDragIfPulled(ev.getY());
                if (beingDragged) {
                    int pull = (int) ((ev.getY() - initialY) * DRAG_RATE);
                    // Clamped to 0..max: moving the finger above its start rests the content at 0,
                    // and pulling past the limit holds it at max.
                    moveTo(Math.max(0, Math.min(pull, refreshView.getMaxDragDistance())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) return false;
                beingDragged = false;
                // Only an UP at the full distance refreshes; a CANCEL, or a release short of that
                // distance, slides back.
                if (offset >= refreshView.getMaxDragDistance() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                    // setRefreshing(true) runs first, so isRefreshing already returns true inside
                    // onRefresh.
                    if (onRefreshListener != null) onRefreshListener.onRefresh();
                } else {
                    animateTo(0);
                }
                return true;
        }
        return false;
    }

    private void animateTo(int to) {
        if (animator != null) animator.cancel();
        // Starts from the current offset, so an interrupted animation continues from where it
        // stopped.
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        // A zero delta returns early, so RefreshView.setDragOffset never receives 0.
        if (delta == 0) return;
        offset = newOffset;
        View content = getTarget();
        if (content != null) content.offsetTopAndBottom(delta);
        if (refreshView != null) refreshView.setDragOffset(delta);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
