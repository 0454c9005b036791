/*
 * Builds one tab view per adapter page inside a horizontal row and keeps it in step with a
 * ViewPager: the page listener moves the scroll position and the indicator during a swipe, and
 * marks the selected tab when a page is chosen. An adapter observer rebuilds all tabs when the
 * data changes. Selection callbacks go to an optional listener, and onDraw paints the indicator
 * under the tabs in the selected tab's text colour.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.databinding.PstsTabBinding;

/**
 * Tab row for a ViewPager: one psts_tab per page titled by PagerAdapter.getPageTitle, an indicator
 * line under the current tab that follows the swipe, and the current tab kept in view. Tabs share
 * the width when they fit, otherwise the row scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2dp in pixels, rounded: 2 * 3.0 density + 0.5 gives 6.
     */
    private final int indicatorHeight;
    private ViewPager pager;
    private PagerAdapter adapter;
    private ItemSelectChangeListener itemSelectChangeListener;
    /**
     * -1 means no tab is selected yet, which makes the next select report every tab.
     */
    private int selectedPosition = -1;
    /**
     * scrollPosition and scrollOffset hold the latest swipe progress, which onDraw reads to place
     * the indicator.
     */
    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Lets onDraw run so it can paint the indicator.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager pager) {
        // The old pager and adapter are released first so they stop driving this strip.
        if (this.pager != null) this.pager.removeOnPageChangeListener(pageListener);
        if (adapter != null) adapter.unregisterDataSetObserver(adapterObserver);
        this.pager = pager;
        adapter = pager.getAdapter();
        // A pager must have its adapter set before it is passed here.
        if (adapter == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        adapter.registerDataSetObserver(adapterObserver);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setItemSelectChangeListener(ItemSelectChangeListener listener) {
        this.itemSelectChangeListener = listener;
        if (listener == null) return;
        // Applies the current state at once, so the new listener does not wait for the next page
        // change.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            if (i == selectedPosition) listener.onSelected(tab);
            else listener.onUnselected(tab);
        }
    }

    /** Rebuilds the tabs from the adapter. */
    public void notifyDataSetChanged() {
        // Needs setViewPager first, because it reads both the adapter and the pager.
        tabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = PstsTabBinding.inflate(inflater, tabsContainer, false).getRoot();
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // A wrap_content width with weight 1 splits leftover space evenly when the tabs fit;
            // fillViewport makes the row at least as wide as the strip, and wider tabs make it
            // scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Resetting to -1 makes select report every tab, because the rebuilt views have not yet
        // been given their state.
        selectedPosition = -1;
        scrollPosition = pager.getCurrentItem();
        scrollOffset = 0;
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        // A stale position past the last tab leaves the selection as it was.
        if (position >= tabsContainer.getChildCount()) return;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            boolean wasSelected = i == selectedPosition;
            tab.setSelected(selected);
            if (itemSelectChangeListener == null) continue;
            if (selected) itemSelectChangeListener.onSelected(tab);
            else if (wasSelected || selectedPosition < 0) itemSelectChangeListener.onUnselected(tab);
        }
        selectedPosition = position;
        // Posted so it runs after layout, because freshly added tabs still have zero position and
        // width.
        post(() -> scrollToTab(position, 0));
        invalidate();
    }

    private void scrollToTab(int position, float offset) {
        if (position >= tabsContainer.getChildCount()) return;
        View tab = tabsContainer.getChildAt(position);
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // Centres the tab: a strip width of 400 and a tab at left 300 with width 100 give
        // scrollTo(150), and HorizontalScrollView clamps the value to its scroll range.
        scrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0 || scrollPosition >= tabsContainer.getChildCount()) return;
        TextView current = (TextView) tabsContainer.getChildAt(scrollPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // During a swipe the edges slide toward the next tab: offset 0.25 from a tab spanning
        // 0..100 to one spanning 100..250 gives 25..137.5.
        if (scrollOffset > 0f && scrollPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(scrollPosition + 1);
            left = scrollOffset * next.getLeft() + (1f - scrollOffset) * left;
            right = scrollOffset * next.getRight() + (1f - scrollOffset) * right;
        }
        // The colour follows the selected tab's current text colour, so a selected-state colour
        // list applies; before any selection the first tab is used.
        TextView selected = (TextView) tabsContainer.getChildAt(Math.max(0, selectedPosition));
        indicatorPaint.setColor(selected.getCurrentTextColor());
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    public interface ItemSelectChangeListener {
        void onSelected(TextView tab);

        void onUnselected(TextView tab);
    }
}
