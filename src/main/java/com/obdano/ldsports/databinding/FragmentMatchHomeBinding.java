package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Binds the fragment_match_home layout, which has a RelativeLayout root; navigationBar must be a
 * FrameLayout.
 */
public final class FragmentMatchHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout navigationBar;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Instances are created only by bind after all lookups have succeeded.
     */
    private FragmentMatchHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout navigationBar, @NonNull RecyclerView rcvList,
            @NonNull PullRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view manually, so the returned root is the
        // inflated view itself.
        View root = inflater.inflate(R.layout.fragment_match_home, parent, false);
        if (attachToParent) {
            // A NullPointerException is thrown if parent is null and attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // Because id is assigned before each lookup, a break leaves it pointing at the first
        // missing view.
        missingId: {
            id = R.id.navigation_bar;
            FrameLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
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

            // Throws a ClassCastException unless the layout root is a RelativeLayout.
            return new FragmentMatchHomeBinding((RelativeLayout) rootView, navigationBar, rcvList,
                    refreshLayout);
        }
        // The message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
