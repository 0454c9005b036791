package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Binds the fragment_im_conversation layout, which has a RelativeLayout root and two required
 * views.
 */
public final class FragmentImConversationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullRefreshLayout plrView;

    @NonNull
    public final RecyclerView rcvConversationList;

    private FragmentImConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull PullRefreshLayout plrView, @NonNull RecyclerView rcvConversationList) {
        this.rootView = rootView;
        this.plrView = plrView;
        this.rcvConversationList = rcvConversationList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that bind sees this layout's root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.fragment_im_conversation, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImConversationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // The last value assigned to id before a break identifies the missing view for the message
        // below.
        missingId: {
            id = R.id.plr_view;
            PullRefreshLayout plrView = rootView.findViewById(id);
            if (plrView == null) {
                break missingId;
            }

            id = R.id.rcv_conversation_list;
            RecyclerView rcvConversationList = rootView.findViewById(id);
            if (rcvConversationList == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; another root type throws ClassCastException.
            return new FragmentImConversationBinding((RelativeLayout) rootView, plrView,
                    rcvConversationList);
        }
        // Resolves the missing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
