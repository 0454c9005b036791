package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Binds the fragment_buy_record layout, whose root must be a LinearLayout; all three views are
 * required.
 */
public final class FragmentBuyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rcvGoodsList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Reachable only through bind, after every view has been found.
     */
    private FragmentBuyRecordBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadingView,
            @NonNull RecyclerView rcvGoodsList, @NonNull PullRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rcvGoodsList = rcvGoodsList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added by hand only when requested, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_buy_record, parent, false);
        if (attachToParent) {
            // A NullPointerException is thrown here if attachToParent is true while parent is
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // id holds the ID of the lookup in progress, so on break it names the first missing view.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rcv_goods_list;
            RecyclerView rcvGoodsList = rootView.findViewById(id);
            if (rcvGoodsList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a LinearLayout.
            return new FragmentBuyRecordBinding((LinearLayout) rootView, loadingView, rcvGoodsList, refreshLayout);
        }
        // Builds the error message from the resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
