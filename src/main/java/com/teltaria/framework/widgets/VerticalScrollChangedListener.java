/*
 * Callback that receives a vertical scroll change together with the object that scrolled.
 */
package com.teltaria.framework.widgets;

public interface VerticalScrollChangedListener {
    /** t and oldt are the new and the previous vertical scroll positions, in pixels. */
    void onScrollChanged(VerticalScrollObservable source, int t, int oldt);
}
