/*
 * Contract for a vertically scrolling source: a listener setter plus a query of its current
 * vertical offset, for code that tracks scrolling.
 */
package com.teltaria.framework.widgets;

/**
 * Something that scrolls vertically and reports it, e.g. a page hosted in a collapsing header.
 */
public interface VerticalScrollObservable {
    void setOnScrollChangedListener(VerticalScrollChangedListener listener);

    int getScrolledY();
}
