/*
 * Triggers paging at most once per downward gesture. onScrolled notes any downward movement, and
 * the next idle state checks how near the end the last visible item is before asking the subclass
 * to load.
 */
package com.teltaria.framework.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a downward scroll comes to rest near the end of the list and
 * hasMoreData() is true. Works with LinearLayoutManager and its subclass GridLayoutManager.
 */
public abstract class ScrollPageLoader extends RecyclerView.OnScrollListener {

    /** How close to the last item the last visible item must be. */
    private static final int THRESHOLD = 2;

    /**
     * Set by any positive dy and cleared at each idle check, so an upward scroll, or an idle state
     * with no scroll before it, never loads.
     */
    private boolean scrolledDown;

    public abstract boolean hasMoreData();

    public abstract void onPageLoadEnabled();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            scrolledDown = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !scrolledDown) {
            return;
        }
        scrolledDown = false;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // With 20 items the last index is 19, so loading starts once item 17 or later is visible;
        // hasMoreData is asked last, so it runs only near the end.
        if (last >= manager.getItemCount() - 1 - THRESHOLD && hasMoreData()) {
            onPageLoadEnabled();
        }
    }
}
