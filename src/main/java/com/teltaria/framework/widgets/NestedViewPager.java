/*
 * A ViewPager that, on each dispatched, intercepted and handled touch, asks an optional ancestor
 * set through setNestedpParent not to intercept, so swipes stay with the pager inside a scrolling
 * parent. Paging can be turned off with setScrollable(false). It is also refused while the pager
 * is on item 0 and has no child pages.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager  {
    private ViewGroup parent;
    private boolean scrollable = true;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup parent) {
        this.parent = parent;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parent != null) {
            // The request is repeated on every event because a ViewGroup clears it when a new
            // gesture begins.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // This reads as !scrollable || (item 0 && no children); returning false leaves the gesture
        // to the children instead of starting a page drag.
        if(!scrollable || getCurrentItem() == 0 && getChildCount() == 0) {
            return  false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false declines the touch stream, so the pager does not drag.
        if (!scrollable || getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }

        return super.onTouchEvent(ev);
    }
}
