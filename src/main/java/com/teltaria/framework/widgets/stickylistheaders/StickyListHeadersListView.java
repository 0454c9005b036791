/*
 * Wraps a plain ListView in a FrameLayout and overlays one extra header view. SectionAdapter makes
 * each adapter position one row, with the section header inlined above the first item of a
 * section, so list positions equal adapter positions. Every onScroll passes the first visible
 * position to updateStickyHeader, which matches the overlay to that position's section and slides
 * it up as the next section arrives.
 */
package com.teltaria.framework.widgets.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * ListView whose items are grouped under section headers (StickyListHeadersAdapter): each
 * section's header is drawn above its first item, and the header of the section at the top stays
 * pinned there, pushed up by the next one. Positions (clicks, setSelection) are the adapter's.
 */
public class StickyListHeadersListView extends FrameLayout {
    private final ListView list;
    private StickyListHeadersAdapter adapter;
    private View stickyHeader;
    /**
     * Section id the overlay currently shows; set to Long.MIN_VALUE after a data change.
     */
    private long stickyHeaderId;
    private SectionAdapter sectionAdapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Refreshes the rows; the reset id makes the next updateStickyHeader fetch the header
            // view again even if the top section's id is unchanged.
            sectionAdapter.notifyDataSetChanged();
            stickyHeaderId = Long.MIN_VALUE;
        }
    };

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        // Added first, so the sticky header added later is drawn above the list.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateStickyHeader(firstVisibleItem);
            }
        });
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        // A null adapter clears the list and, through updateStickyHeader, hides the sticky header.
        sectionAdapter = adapter == null ? null : new SectionAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        list.setAdapter(sectionAdapter);
        updateStickyHeader(0);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void setSelection(int position) {
        list.setSelection(position);
    }

    private boolean startsSection(int position) {
        // Position 0 always starts a section; ids [5, 5, 7] start sections at 0 and 2.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void updateStickyHeader(int first) {
        // Hidden when there is no adapter or the first visible position is past the data, as in an
        // empty list.
        if (adapter == null || first >= adapter.getCount()) {
            if (stickyHeader != null) stickyHeader.setVisibility(GONE);
            return;
        }
        long headerId = adapter.getHeaderId(first);
        if (stickyHeader == null || stickyHeader.getVisibility() != VISIBLE || headerId != stickyHeaderId) {
            // The current header is passed in as convertView; if the adapter returns a different
            // view, that view replaces the old one in the overlay.
            View header = adapter.getHeaderView(first, stickyHeader, this);
            if (header != stickyHeader) {
                if (stickyHeader != null) removeView(stickyHeader);
                stickyHeader = header;
                addView(stickyHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            stickyHeaderId = headerId;
            stickyHeader.setVisibility(VISIBLE);
        }
        // The next section's header pushes the pinned one up as it reaches the top.
        View second = list.getChildAt(1);
        float translation = 0;
        if (second != null && first + 1 < adapter.getCount() && startsSection(first + 1)) {
            // With a 40 px header and the next section's row top at 25, the result is -15 and the
            // pinned header is pushed up 15 px; at 40 or more it stays at 0.
            translation = Math.min(0, second.getTop() - stickyHeader.getHeight());
        }
        stickyHeader.setTranslationY(translation);
    }

    /** Each row is the item, with its section header above it when it starts a section. */
    private class SectionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // View types are the adapter's, so ListView recycles a row only for an item of the
            // same type.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // A recycled row holds a header and an item, or just an item, so the item is always
            // its last child.
            View oldHeader = row.getChildCount() == 2 ? row.getChildAt(0) : null;
            View oldItem = row.getChildCount() > 0 ? row.getChildAt(row.getChildCount() - 1) : null;
            // Children are detached before being handed back as convertViews, so the adapter can
            // add them to this row again.
            row.removeAllViews();
            if (startsSection(position)) row.addView(adapter.getHeaderView(position, oldHeader, row));
            row.addView(adapter.getView(position, oldItem, row));
            return row;
        }
    }
}
