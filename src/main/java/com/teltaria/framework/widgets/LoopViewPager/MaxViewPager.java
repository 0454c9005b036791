/*
 * Measures each child page with unbounded height and fixes its own height to the tallest page plus
 * vertical padding whenever the parent gives no exact height.
 */
package com.teltaria.framework.widgets.LoopViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, unless its height is exact, takes the height of its tallest page (a plain
 * ViewPager would fill all the space given to a wrap_content height).
 */
public class MaxViewPager extends ViewPager {
    public MaxViewPager(Context context) {
        super(context);
    }

    public MaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only the pages currently attached as children count; pages of 120 and 200 pixels
                // with 8 pixels of padding at top and bottom give a height of 216.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            // With no children the height is the padding alone.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
