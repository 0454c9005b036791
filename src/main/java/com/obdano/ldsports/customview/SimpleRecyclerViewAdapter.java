/*
 * Gives ListRecyclerViewAdapter a single data view type and builds each holder by inflating the
 * layout the subclass names. A subclass therefore only supplies getLayoutResourceId and
 * onBindItemViewHolder.
 */
package com.obdano.ldsports.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 说明：只有一种type的数据的RecyclerViewAdapter
 */
public abstract class SimpleRecyclerViewAdapter<T> extends ListRecyclerViewAdapter<T> {

    /**
     * One below TYPE_FOOTER, so it stays clear of the three reserved types.
     */
    public static final int TYPE_ITEM = TYPE_FOOTER - 1;

    public SimpleRecyclerViewAdapter(List<T> data) {
        this(data, null);
    }

    public SimpleRecyclerViewAdapter(List<T> data, OnItemClickListener onItemClickListener) {
        super(data, onItemClickListener);
    }

    @Override
    protected final int getItemViewTypeSupport(int position) {
        return TYPE_ITEM;
    }

    @Override
    protected final BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceId(), parent, false);
        BaseRecycleViewHolder baseRecycleViewHolder = new BaseRecycleViewHolder(inflate);
        // Hook for one-time setup of a new holder, such as listeners, before it is returned to
        // RecyclerView.
        onItemViewHolderCreated(baseRecycleViewHolder);
        return baseRecycleViewHolder;
    }

    protected void onItemViewHolderCreated(BaseRecycleViewHolder baseRecycleViewHolder) {

    }

    protected abstract int getLayoutResourceId();

}
