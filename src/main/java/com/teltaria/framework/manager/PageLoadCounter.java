/*
 * Paging state for one list: reset when the list is refreshed, then call nextPage for each request
 * and feed the size of each page that comes back to checkHasMore.
 */
package com.teltaria.framework.manager;

/**
 * Tracks paging of a list: the 1-based page to ask for next, how many items came since the last
 * reset, and whether the last page was full (so more may follow).
 */
public class PageLoadCounter {

    private final int pageSize;
    private int pageIndex = 0;
    private int loadedCount = 0;
    private boolean hasMore = true;

    public PageLoadCounter(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int nextPage() {
        // Pre-increment, so the first call after construction or reset returns 1.
        return ++pageIndex;
    }

    public void reset() {
        pageIndex = 0;
        loadedCount = 0;
        hasMore = true;
    }

    /** Records a loaded page; a page shorter than the page size ends paging. */
    public boolean checkHasMore(int pageItemCount) {
        loadedCount += pageItemCount;
        // With a page size of 20, a page of 20 keeps hasMore true and a page of 19 or 0 ends it,
        // so a full last page leads to one more request that comes back empty.
        hasMore = pageItemCount >= pageSize;
        return hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** True when nothing has been loaded since the last reset. */
    public boolean isEmpty() {
        return loadedCount == 0;
    }
}
