/*
 * Declares what the sticky list needs beyond a plain ListAdapter: a header view and a header id
 * for each position.
 */
package com.teltaria.framework.widgets.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Adapter of a StickyListHeadersListView: items of one section share a header id, and the header
 * view is shown above the first item of each section and pinned at the top while it scrolls.
 */
public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * Compared only between neighbouring positions, so a section is a run of equal ids.
     */
    long getHeaderId(int position);
}
