/*
 * Wraps a RecyclerView adapter so that a subclass supplies only its data rows, while this class
 * adds an optional header, footer and empty-state view around them. getItemCount and
 * getItemViewType work out from the data count and the always-show flags which positions hold
 * these extra rows. onCreateViewHolder and onBindViewHolder route those reserved types away from
 * the subclass. The notify…Support methods widen data-only change ranges to cover rows that appear
 * or vanish when the list becomes empty or non-empty. Data must be changed before the matching
 * notify call, because those methods read the current count.
 */
package com.obdano.ldsports.customview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 说明：具有头布局、脚布局、空布局、OnItemClick事件的封装Adapter
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecycleViewHolder> {

    /**
     * The three reserved types sit at the top of the int range so they do not clash with ordinary
     * subclass types; getItemViewType throws if a subclass returns one of them.
     */
    public static final int TYPE_EMPTY = Integer.MAX_VALUE;         //占位型View
    public static final int TYPE_HEADER = TYPE_EMPTY - 1;          //头部
    public static final int TYPE_FOOTER = TYPE_HEADER - 1;          //脚部

    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    /**
     * When false, the header or footer is shown only while there is data.
     */
    private boolean mAlwaysShowHeader;
    private boolean mAlwaysShowFooter;

    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public final BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder vh;
        switch (viewType) {
            case TYPE_EMPTY:
                // The stored view itself becomes the holder's item view, so each reserved type has
                // exactly one view.
                return new BaseRecycleViewHolder(mEmptyView);
            case TYPE_HEADER:
                return new BaseRecycleViewHolder(mHeaderView);
            case TYPE_FOOTER:
                return new BaseRecycleViewHolder(mFooterView);
            default:
                // The click listener reports the layout position, which counts the header row, so
                // with a header the listener must call getRealPosition to get the data index.
                vh = onCreateItemViewHolder(parent, viewType);
                if (mOnItemClickListener != null) {
                    vh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(vh.getLayoutPosition());
                            }
                        }
                    });
                }
                break;
        }

        return vh;
    }

    protected abstract BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // Routes the plain bind into the payload variant with null, which selects the payload-free
        // hook.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        // Reserved rows are never bound; their content is set up by whoever supplied the views.
        // RecyclerView itself calls this variant with a non-null, possibly empty list, so on that
        // path the payload hook runs, and by default it falls back to the plain bind.
        if (getItemViewType(position) != TYPE_EMPTY && getItemViewType(position) != TYPE_HEADER && getItemViewType(position) != TYPE_FOOTER) {
            if (payloads == null) {
                onBindItemViewHolder(holder, position);
            } else {
                onBindItemViewHolder(holder, position, payloads);
            }
        }
    }

    /**
     * Called by RecyclerView when it starts observing this Adapter.
     * <p>
     * Keep in mind that same adapter may be observed by multiple RecyclerViews.
     *
     * @param recyclerView The RecyclerView instance which started observing this adapter.
     * @see #onDetachedFromRecyclerView(RecyclerView)
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // This only takes effect if the layout manager is set before the adapter. The lookup makes
        // header, footer and empty rows span the full row, and it replaces any lookup set earlier.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == TYPE_EMPTY || getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
                        return glm.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        int count = getItemCountSupport();
        // Example: with no data, an empty view and an always-shown header, the count is 2 (header,
        // then empty view). With 3 data items, a header and a footer, it is 5. A header or footer
        // that is not always shown disappears with the last data item.
        if (count == 0) {
            if (mEmptyView != null) {
                count++;
            }
            if (mHeaderView != null && mAlwaysShowHeader) {
                count++;
            }
            if (mFooterView != null && mAlwaysShowFooter) {
                count++;
            }
        } else {
            if (mHeaderView != null) {
                count++;
            }
            if (mFooterView != null) {
                count++;
            }
        }
        return count;
    }

    protected abstract int getItemCountSupport();

    @Override
    public final int getItemViewType(int position) {
        // firstPosition is where the empty view sits: after the header when the header stays
        // visible with no data, otherwise at 0.
        int firstPosition = 0;

        if (mHeaderView != null && mAlwaysShowHeader) {
            firstPosition++;
        }

        // Example: no data, an empty view and an always-shown header give a count of 2. Position 0
        // fails this check and is matched as the header below, and position 1 is the empty view.
        if (mEmptyView != null && position == firstPosition && getItemCountSupport() == 0) {
            return TYPE_EMPTY;
        }

        if (mHeaderView != null && position == 0 && (getItemCountSupport() > 0 || mAlwaysShowHeader)) {
            return TYPE_HEADER;
        }

        if (mFooterView != null && position == getItemCount() - 1 && (getItemCountSupport() > 0 || mAlwaysShowFooter)) {
            return TYPE_FOOTER;
        }

        // Data rows pass the raw adapter position, header included, to the subclass.
        int viewType = getItemViewTypeSupport(position);
        if (viewType == TYPE_EMPTY || viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            throw new RuntimeException("view type " + viewType + " is reserved.");
        }
        return viewType;
    }

    protected abstract int getItemViewTypeSupport(int position);

    /**
     * By default the payloads are ignored and a full bind is done; override to apply partial
     * updates.
     */
    protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    protected abstract void onBindItemViewHolder(BaseRecycleViewHolder holder, int position);

    /**
     * 设置占位型View
     */
    public void setEmptyView(RecyclerView parentContainer, int layoutId) {
        // Inflates against the RecyclerView to get its layout params without attaching it. None of
        // these setters notify, so set these views before the data is shown or notify afterwards.
        mEmptyView = LayoutInflater.from(parentContainer.getContext()).inflate(layoutId, parentContainer, false);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * 设置头布局
     */
    public void setHeaderView(RecyclerView parentContainer, int layoutId) {
        mHeaderView = LayoutInflater.from(parentContainer.getContext()).inflate(layoutId, parentContainer, false);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * 设置脚布局
     */
    public void setFooterView(RecyclerView parentContainer, int layoutId) {
        mFooterView = LayoutInflater.from(parentContainer.getContext()).inflate(layoutId, parentContainer, false);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * 无论是否有数据，都显示头部
     */
    public void setAlwaysShowHeader(boolean alwaysShowHeader) {
        mAlwaysShowHeader = alwaysShowHeader;
    }

    /**
     * 无论是否有数据，都显示脚部
     */
    public void setAlwaysShowFooter(boolean alwaysShowFooter) {
        mAlwaysShowFooter = alwaysShowFooter;
    }

    public boolean isAlwaysShowHeader() {
        return mAlwaysShowHeader;
    }

    public boolean isAlwaysShowFooter() {
        return mAlwaysShowFooter;
    }

    public int getRealPosition(int position) {
        if (mHeaderView != null) {
            // Subtracts one whenever a header view is set, even if the header is hidden because
            // there is no data. Example: adapter position 3 with a header gives data index 2.
            return position - 1;
        } else {
            return position;
        }
    }

    public int getRealItemCount() {
        return getItemCountSupport();
    }

    public static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> mViews = new SparseArray<>();

        public BaseRecycleViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int resId) {
            // Looks up each id once per holder and caches the view. An id that is not found is
            // stored as null and looked up again next time. The cast is unchecked, so asking for
            // the wrong type fails at the caller.
            View view = mViews.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                mViews.put(resId, view);
            }
            return (T) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final void notifyItemChangedSupport(int position) {
        notifyItemRangeChangedSupport(position, 1);
    }

    public final void notifyItemChangedSupport(int position, Object payload) {
        notifyItemRangeChangedSupport(position, 1, payload);
    }

    public final void notifyItemRangeChangedSupport(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemRangeChangedSupport(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void notifyItemInsertedSupport(int position) {
        notifyItemRangeInsertedSupport(position, 1);
    }

    public final void notifyItemRangeInsertedSupport(int positionStart, int itemCount) {
        // Call this after the items are in the data set: a count equal to itemCount means the list
        // was empty before. Example with a header and footer that are not always shown, plus an
        // empty view: inserting 3 items at 1 makes the range rows 0..4. Row 0, which held the
        // empty view, is reported as changed, and 4 rows are inserted from 1, taking the count
        // from 1 to 5.
        if (getItemCountSupport() == itemCount) {
            //之前无数据
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }

            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }

            if (getEmptyView() != null) {
                notifyItemChanged(positionStart);
                positionStart++;
                itemCount--;
                notifyItemRangeInserted(positionStart, itemCount);
            } else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        } else {
            //有之前数据
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRemovedSupport(int position) {
        notifyItemRangeRemovedSupport(position, 1);
    }

    public final void notifyItemRangeRemovedSupport(int positionStart, int itemCount) {
        // Call this after the items are gone; it mirrors insertion. With the same setup, removing
        // 3 items from position 1 turns row 0 into the empty view and removes the 4 rows after it,
        // taking the count from 5 to 1.
        if (getItemCountSupport() == 0) {
            //所有数据删除完了
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }

            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }

            if (getEmptyView() != null) {
                notifyItemChanged(positionStart);
                positionStart++;
                itemCount--;
                notifyItemRangeRemoved(positionStart, itemCount);
            } else {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        } else {
            //有剩余数据
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

}
