/*
 * Keeps the data rows of BaseRecyclerViewAdapter in its own ArrayList. Its edit methods change
 * that list first and then call the matching notify…Support method. Positions sent to RecyclerView
 * are shifted by one whenever a header view is set, while indexes into the list are not.
 */
package com.obdano.ldsports.customview;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：List数据的RecyclerViewAdapter
 */
public abstract class ListRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter {

    /**
     * Owned copy of the caller's items; the constructor and setData copy into it rather than
     * keeping the passed list.
     */
    private List<T> mData = new ArrayList<>();

    public ListRecyclerViewAdapter(List<T> data) {
        this(data, null);
    }

    public ListRecyclerViewAdapter(List<T> data, OnItemClickListener onItemClickListener) {
        super(onItemClickListener);

        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
    }

    @Override
    protected final int getItemCountSupport() {
        return mData.size();
    }

    /**
     * 注意，如果header和footer存在，获取的item不包含这两个设置的布局，和{@link RecyclerView}是不一样的
     */
    public T getItem(int position) {
        int realPosition = getRealPosition(position);
        if (realPosition >= 0 && realPosition <= mData.size() - 1) {
            return mData.get(realPosition);
        } else {
            return null;
        }
    }

    /**
     * Returns the live list, so editing it directly skips every notify call.
     */
    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> newData) {
        int startPosition = getHeaderView() != null ? 1 : 0;
        int oldSize = mData.size();
        // If the caller passes the list from getData, the clear below would empty it too, so it is
        // copied first.
        if (newData == mData) {
            newData = new ArrayList<>(newData);
        }
        mData.clear();
        if (newData != null && newData.size() > 0) {
            mData.addAll(newData);
            //少的部分刷新，多的部分插入
            if (oldSize > 0) {
                int distance = oldSize - newData.size();
                if (distance < 0) {
                    notifyItemRangeChangedSupport(startPosition, oldSize);
                    notifyItemRangeInsertedSupport(startPosition + oldSize, -distance);
                } else if (distance > 0) {
                    notifyItemRangeChangedSupport(startPosition, newData.size());
                    notifyItemRangeRemovedSupport(startPosition + newData.size(), distance);
                } else {
                    notifyItemRangeChangedSupport(startPosition, oldSize);
                }
            } else {
                notifyItemRangeInsertedSupport(startPosition, newData.size());
            }
        } else {
            //删除数据
            if (oldSize > 0) {
                notifyItemRangeRemovedSupport(startPosition, oldSize);
            }
        }
    }

    /**
     * 添加单条数据
     */
    public void addData(T data) {
        if (data == null) {
            return;
        }

        // The adapter position is taken from the size before the add, which is the index the new
        // item gets.
        int position = getHeaderView() != null ? mData.size() + 1 : mData.size(); //在下面加
        mData.add(mData.size(), data);
        notifyItemInsertedSupport(position);
    }

    public void addData(int position, T data) {
        if (data == null) {
            return;
        }

        // position is an index into the data list, not an adapter position.
        int adapterPosition = getHeaderView() != null ? position + 1 : position;
        mData.add(position, data);
        notifyItemInsertedSupport(adapterPosition);
    }

    /**
     * 添加多条数据
     */
    public void addData(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        int startPosition = getHeaderView() != null ? mData.size() + 1 : mData.size();

        if (mData.addAll(mData.size(), data)) {
            notifyItemRangeInsertedSupport(startPosition, data.size());
        }
    }

    public void addData(int startPosition, List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        int adapterPosition = getHeaderView() != null ? startPosition + 1 : startPosition;
        if (mData.addAll(startPosition, data)) {
            notifyItemRangeInsertedSupport(adapterPosition, data.size());
        }
    }

    public void removeData(T data) {
        if (data == null) {
            return;
        }

        // indexOf is taken before the removal, because the item's index is gone afterwards. An
        // item that is not in the list makes remove return false, so no notify is sent.
        int position = getHeaderView() != null ? mData.indexOf(data) + 1 : mData.indexOf(data);
        if (mData.remove(data)) {
            notifyItemRemovedSupport(position);
        }
    }

    public void removeData(int position) {
        // Unlike addData(int, T), position here is an adapter position and is turned into a data
        // index.
        int realPosition = getRealPosition(position);

        if (mData.remove(realPosition) != null) {
            notifyItemRemovedSupport(position);
        }
    }

    public void removeData(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        // Each item is removed and notified one at a time, so each index is computed against the
        // list as it stands after the previous removals. Only the first equal element is removed.
        for (T datum : data) {
            int position = getHeaderView() != null ? mData.indexOf(datum) + 1 : mData.indexOf(datum);
            if (mData.remove(datum)) {
                notifyItemRemovedSupport(position);
            }
        }
    }

    public void clearData() {
        int startPosition = getHeaderView() != null ? 1 : 0;
        int itemCount = mData.size();
        if (itemCount == 0) {
            return;
        }

        mData.clear();
        notifyItemRangeRemovedSupport(startPosition, itemCount);
    }

}
