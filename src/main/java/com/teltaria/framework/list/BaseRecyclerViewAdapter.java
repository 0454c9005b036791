/*
 * Provides the RecyclerView plumbing for adapters over one list. The item count and binding read
 * straight from the list passed to setDataSource, and every item view gets a click handler that
 * reports its current position to an optional listener. Subclasses only create holders and fill
 * them in setData.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A single-list adapter. setDataSource keeps the caller's list itself, so callers change that
 * list and call notifyDataSetChanged. Subclasses make holders and bind one item each.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    /**
     * Kept by reference and never copied; it may be null, which getDataSize and getItemCount treat
     * as zero items, but getFromDataSource and onBindViewHolder need it set.
     */
    private List<? extends T> dataSource;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View itemView, int position);
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract void setData(VH holder, int position, T data);

    protected abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected Context getContext() {
        return context;
    }

    protected View inflateItemView(@LayoutRes int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public void setDataSource(List<? extends T> dataSource) {
        this.dataSource = dataSource;
    }

    public List<? extends T> getDataSource() {
        return dataSource;
    }

    /**
     * No bounds check; position must be in 0..getDataSize()-1, as the list's own get decides.
     */
    public T getFromDataSource(int position) {
        return dataSource.get(position);
    }

    public int getDataSize() {
        return dataSource == null ? 0 : dataSource.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateDataViewHolder(parent, viewType);
        // The position is read at click time, not captured here, because one holder is reused for
        // many positions; NO_POSITION means the item is being removed or not yet laid out, so the
        // click is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Passes the item itself, so subclasses need not look it up again.
        setData(holder, position, dataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }
}
