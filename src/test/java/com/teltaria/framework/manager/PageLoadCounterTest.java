/*
 * Drives a PageLoadCounter with page size 20: a full page of 20 keeps hasMore true and a short
 * page of 5 ends it. After reset, paging restarts at page 1, where an empty first page makes
 * isEmpty true, unlike a list that once had a full page.
 */
package com.teltaria.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Paging as the list screens drive it: nextPage, checkHasMore with each page's size, reset on refresh. */
public class PageLoadCounterTest {

    @Test
    public void fullPagesContinueShortPageEndsResetStartsOver() {
        PageLoadCounter counter = new PageLoadCounter(20);
        assertTrue(counter.hasMore());
        assertEquals(1, counter.nextPage());
        assertTrue(counter.checkHasMore(20));
        assertEquals(2, counter.nextPage());
        assertFalse(counter.checkHasMore(5));
        assertFalse(counter.hasMore());
        assertFalse(counter.isEmpty());

        counter.reset();
        assertEquals(1, counter.nextPage());
        assertFalse(counter.checkHasMore(0));
        assertTrue(counter.isEmpty());
    }
}
