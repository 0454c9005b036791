/*
 * Shows a bottom dialog with a vertical list of strings and a cancel view. The caller supplies the
 * strings and an item listener through the chained setters, and onCreate builds a
 * BaseBottomAdapter from whatever list is set at that moment. Each row click is passed on together
 * with the dialog, so the listener can dismiss it. Tapping the cancel view or anywhere outside the
 * dialog closes it.
 */
package com.obdano.ldsports.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.list.SpacingDecoration;
import com.obdano.ldsports.R;

import java.util.List;

public class BaseBottomDialog extends BottomDialog {

    @BindView(R.id.rcv_func)
    RecyclerView mFuncView;

    private List<String> mDataSource;

    private OnItemClickListener mOnItemClickListener;

    public BaseBottomDialog(Context context) {
        super(context);
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_bottom);
        ButterKnife.bind(this);

        mFuncView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The list is read here, so setDataSource must be called before onCreate runs. The adapter
        // copies the items into its own list, so later changes to the passed list are not shown,
        // and a null list gives an empty list. The position reported is the holder's layout
        // position, which equals the data index because no header is set.
        BaseBottomAdapter adapter = new BaseBottomAdapter(mDataSource, position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(BaseBottomDialog.this, position);
            }
        });
        mFuncView.addItemDecoration(SpacingDecoration.newListDecoration(getContext(), 1, 0, 0));
        mFuncView.setAdapter(adapter);

        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClick(View view) {
        dismiss();
    }

    public BaseBottomDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public BaseBottomDialog setDataSource(List<String> dataSource) {
        mDataSource = dataSource;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseBottomDialog dialog, int position);
    }

    private static class BaseBottomAdapter extends SimpleRecyclerViewAdapter<String> {

        BaseBottomAdapter(List<String> data, OnItemClickListener onItemClickListener) {
            super(data, onItemClickListener);
        }

        @Override
        protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position) {
            String item = getItem(position);
            // The row's root view is cast to TextView, so item_base_bottom must have a TextView as
            // its root; null or empty strings leave the text as it is.
            if (!TextUtils.isEmpty(item)) {
                ((TextView) holder.itemView).setText(item);
            }
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_base_bottom;
        }
    }
}
