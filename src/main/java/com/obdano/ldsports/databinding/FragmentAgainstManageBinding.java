/*
 * Holds typed references to the views of the fragment_against_manage layout, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root inflated
 * elsewhere. bind resolves each required child ID in a fixed order and stops at the first one that
 * is absent, so every public field is non-null once an instance exists.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.obdano.ldsports.R;

/**
 * Instances cannot change: every field is final and is set only by the private constructor, which
 * only bind calls.
 */
public final class FragmentAgainstManageBinding implements ViewBinding {
    /**
     * The layout root. It is private and exposed through getRoot, and it is typed as
     * RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final LinearLayout panelAgainstManage;

    @NonNull
    public final RecyclerView rcvAgainstStage;

    @NonNull
    public final RecyclerView rcvMatchList;

    @NonNull
    public final TextView tvAgainstManage;

    @NonNull
    public final TextView tvAgainstManagePeriod;

    @NonNull
    public final TextView tvCancelSubmitResult;

    @NonNull
    public final TextView tvStagePeriod;

    @NonNull
    public final TextView tvSubmitResult;

    /**
     * Private, so an instance is built only after all nine lookups in bind have succeeded; the
     * arguments are stored as given.
     */
    private FragmentAgainstManageBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loadingView,
            @NonNull LinearLayout panelAgainstManage, @NonNull RecyclerView rcvAgainstStage,
            @NonNull RecyclerView rcvMatchList, @NonNull TextView tvAgainstManage,
            @NonNull TextView tvAgainstManagePeriod, @NonNull TextView tvCancelSubmitResult,
            @NonNull TextView tvStagePeriod, @NonNull TextView tvSubmitResult) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.panelAgainstManage = panelAgainstManage;
        this.rcvAgainstStage = rcvAgainstStage;
        this.rcvMatchList = rcvMatchList;
        this.tvAgainstManage = tvAgainstManage;
        this.tvAgainstManagePeriod = tvAgainstManagePeriod;
        this.tvCancelSubmitResult = tvCancelSubmitResult;
        this.tvStagePeriod = tvStagePeriod;
        this.tvSubmitResult = tvSubmitResult;
    }

    /**
     * Returns the same view that bind searched, so callers attach or return this view instead of
     * inflating the layout again.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentAgainstManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgainstManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, so it returns the inflated root itself; with true,
        // LayoutInflater would return the parent and bind would search the wrong view. The parent
        // is still passed so that the root's layout params are built for it.
        View root = inflater.inflate(R.layout.fragment_against_manage, parent, false);
        // Attaching happens after inflation and before bind, and it needs a non-null parent
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds these IDs. The root must be a RelativeLayout, or the
     * cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentAgainstManageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // The labeled block is a single exit for any missing view: each failed lookup breaks out
        // while id still holds the ID being searched, so the constructor is never called with a
        // null reference.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.panel_against_manage;
            LinearLayout panelAgainstManage = rootView.findViewById(id);
            if (panelAgainstManage == null) {
                break missingId;
            }

            id = R.id.rcv_against_stage;
            RecyclerView rcvAgainstStage = rootView.findViewById(id);
            if (rcvAgainstStage == null) {
                break missingId;
            }

            id = R.id.rcv_match_list;
            RecyclerView rcvMatchList = rootView.findViewById(id);
            if (rcvMatchList == null) {
                break missingId;
            }

            id = R.id.tv_against_manage;
            TextView tvAgainstManage = rootView.findViewById(id);
            if (tvAgainstManage == null) {
                break missingId;
            }

            id = R.id.tv_against_manage_period;
            TextView tvAgainstManagePeriod = rootView.findViewById(id);
            if (tvAgainstManagePeriod == null) {
                break missingId;
            }

            id = R.id.tv_cancel_submit_result;
            TextView tvCancelSubmitResult = rootView.findViewById(id);
            if (tvCancelSubmitResult == null) {
                break missingId;
            }

            id = R.id.tv_stage_period;
            TextView tvStagePeriod = rootView.findViewById(id);
            if (tvStagePeriod == null) {
                break missingId;
            }

            id = R.id.tv_submit_result;
            TextView tvSubmitResult = rootView.findViewById(id);
            if (tvSubmitResult == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new FragmentAgainstManageBinding((RelativeLayout) rootView, loadingView, panelAgainstManage,
                    rcvAgainstStage, rcvMatchList, tvAgainstManage, tvAgainstManagePeriod, tvCancelSubmitResult,
                    tvStagePeriod, tvSubmitResult);
        }
        // Example: if every view up to tv_stage_period is found but tv_submit_result is absent, id
        // still equals R.id.tv_submit_result here and the message names that entry. Lookups stop
        // at the first gap, so only one missing ID is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
