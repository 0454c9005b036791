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
 * Binds the fragment_match_arbitration layout, which has a LinearLayout root; the loading, list
 * and refresh views are all required.
 */
public final class FragmentMatchArbitrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Only bind calls this, with every argument already checked for null.
     */
    private FragmentMatchArbitrationBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingView loadingView, @NonNull RecyclerView rcvList,
            @NonNull PullRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchArbitrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the inflated root as the view that is returned; the
        // manual addView below attaches it if asked.
        View root = inflater.inflate(R.layout.fragment_match_arbitration, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchArbitrationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // id tracks the lookup in progress, so the message below names the first missing view.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rcv_list;
            RecyclerView rcvList = rootView.findViewById(id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A ClassCastException is thrown if the layout root is not a LinearLayout.
            return new FragmentMatchArbitrationBinding((LinearLayout) rootView, loadingView,
                    rcvList, refreshLayout);
        }
        // Turns the failing ID into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
