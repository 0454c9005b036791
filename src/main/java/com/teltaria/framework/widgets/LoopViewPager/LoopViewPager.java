/*
 * Wraps the given adapter in an inner adapter that repeats its pages, and maps each loop position
 * back with a modulo before delegating. Setting the adapter, and every change in it, jumps to the
 * middle repetition so the user can swipe far in either direction. A posted task moves forward one
 * page at a fixed interval while auto scroll is on; touches, attaching and detaching cancel or
 * repost it. Only the adapter and the listener set through setOnPageChangeListener are translated;
 * getCurrentItem and setCurrentItem keep loop positions.
 */
package com.teltaria.framework.widgets.LoopViewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages endlessly in both directions over a plain PagerAdapter, and can flip to the
 * next page on its own. The adapter and the page listener see real positions (0 .. count-1): the
 * pager wraps the adapter in one of count * ROUNDS pages and starts in the middle.
 */
public class LoopViewPager extends ViewPager {
    private static final int ROUNDS = 10000;
    private static final long AUTO_SCROLL_INTERVAL = 4000;

    private LoopAdapter loopAdapter;
    private boolean autoScroll;
    private boolean scrollable = true;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending tick before another is
     * posted.
     */
    private final Runnable autoScrollTask = this::scrollToNext;

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Unregisters from the previous adapter so its changes no longer reset this pager.
        if (loopAdapter != null) loopAdapter.detach();
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        toMiddle();
    }

    /** The given listener gets real positions. */
    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Only one wrapped listener is kept; listeners added with addOnPageChangeListener receive
        // loop positions.
        super.setOnPageChangeListener(listener == null ? null : new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        // Reposts the tick from now, or cancels it when auto scroll is turned off.
        scheduleAutoScroll();
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    /** Whether the user can swipe between pages. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    private int realPosition(int position) {
        int count = loopAdapter == null ? 0 : loopAdapter.adapter.getCount();
        // With count 3, loop position 15001 maps to 15001 % 3 = 1; with no pages the position is
        // returned unchanged, which avoids division by zero.
        return count == 0 ? position : position % count;
    }

    private void toMiddle() {
        if (loopAdapter == null) return;
        int count = loopAdapter.adapter.getCount();
        // count * 5000 is a multiple of count, so the middle page is always real page 0; with
        // count 3 that is item 15000 of 30000. A single page needs no loop and stays where it is.
        if (count > 1) super.setCurrentItem(count * (ROUNDS / 2), false);
    }

    private void scheduleAutoScroll() {
        removeCallbacks(autoScrollTask);
        // At most one tick is pending at a time, and nothing is posted while auto scroll is off.
        if (autoScroll) postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
    }

    private void scrollToNext() {
        if (loopAdapter != null && loopAdapter.adapter.getCount() > 1) {
            int next = getCurrentItem() + 1;
            // Past the last loop page, which holds real page count-1, the jump to the middle
            // without animation lands on real page 0, the page that follows.
            if (next >= loopAdapter.getCount()) toMiddle();
            else setCurrentItem(next, true);
        }
        // Rescheduled on every tick, even when there is nothing to page, so the timer keeps
        // running.
        scheduleAutoScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The user's swipe holds the automatic paging until the finger is lifted.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(autoScrollTask);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) scheduleAutoScroll();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the pager is not scrollable, both handlers report the touch as unused, so swipes
        // neither change the page nor are taken from child views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // No tick runs while the pager is detached; onAttachedToWindow posts it again.
        removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    /** Repeats the real adapter's pages ROUNDS times. */
    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Every page is rebuilt (see getItemPosition) and the pager returns to real page 0
                // in the middle, whatever page was shown before.
                notifyDataSetChanged();
                toMiddle();
            }
        };

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void detach() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            // One page or none is shown as it is, without repetition or looping.
            return count > 1 ? count * ROUNDS : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inner adapter receives real positions, so every repetition gets the same page
            // content.
            return adapter.instantiateItem(container, realPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, realPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every change: a real position stands for many loop positions.
            return POSITION_NONE;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, realPosition(position), object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(realPosition(position));
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
