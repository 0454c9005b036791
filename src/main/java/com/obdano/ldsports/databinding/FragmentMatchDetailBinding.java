/*
 * Wraps the fragment_match_detail layout in typed, non-null references to its six required child
 * views, with the layout root typed as a RelativeLayout. Either inflate overload builds the view
 * tree and forwards its root to bind, and bind can also be called on a tree inflated elsewhere.
 * Lookups run in a fixed order, and the first absent ID stops binding with an exception that names
 * it.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class FragmentMatchDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final ImageView ivMatchStatus;

    @NonNull
    public final FrameLayout panelMatchStatus;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMatchStatus;

    @NonNull
    public final ZhanqiWebView zqWebview;

    /**
     * Private; bind is the only caller and passes the views in the order the fields are declared.
     */
    private FragmentMatchDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnRegister, @NonNull ImageView ivMatchStatus,
            @NonNull FrameLayout panelMatchStatus, @NonNull PullRefreshLayout refreshLayout,
            @NonNull TextView tvMatchStatus, @NonNull ZhanqiWebView zqWebview) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.ivMatchStatus = ivMatchStatus;
        this.panelMatchStatus = panelMatchStatus;
        this.refreshLayout = refreshLayout;
        this.tvMatchStatus = tvMatchStatus;
        this.zqWebview = zqWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed so the inflater returns the new root rather than the parent. Attaching,
        // when asked for, is done separately below so that bind still receives the root.
        View root = inflater.inflate(R.layout.fragment_match_detail, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a RelativeLayout whose subtree contains all six IDs. Otherwise
     * this method throws ClassCastException, or the NullPointerException below.
     */
    @NonNull
    public static FragmentMatchDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // Each step sets id before it searches, so after a break id identifies the view that was
        // not found.
        missingId: {
            id = R.id.btn_register;
            TextView btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.iv_match_status;
            ImageView ivMatchStatus = rootView.findViewById(id);
            if (ivMatchStatus == null) {
                break missingId;
            }

            id = R.id.panel_match_status;
            FrameLayout panelMatchStatus = rootView.findViewById(id);
            if (panelMatchStatus == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_match_status;
            TextView tvMatchStatus = rootView.findViewById(id);
            if (tvMatchStatus == null) {
                break missingId;
            }

            id = R.id.zq_webview;
            ZhanqiWebView zqWebview = rootView.findViewById(id);
            if (zqWebview == null) {
                break missingId;
            }

            // Reached only once all six references are non-null; the cast of the root happens
            // here, after the lookups.
            return new FragmentMatchDetailBinding((RelativeLayout) rootView, btnRegister,
                    ivMatchStatus, panelMatchStatus, refreshLayout, tvMatchStatus, zqWebview);
        }
        // Example: a layout without zq_webview passes the first five lookups and breaks with id
        // equal to R.id.zq_webview, so the message carries that resource's full name as returned
        // by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
