/*
 * Binds the activity_created_match layout, a RelativeLayout root holding a FrameLayout container
 * and a navigation bar, to typed fields. inflate creates the view tree, and bind checks that both
 * children exist before building the instance, throwing otherwise.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ActivityCreatedMatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RelativeLayout navigationBar;

    /**
     * Only bind calls this, so both child fields are never null.
     */
    private ActivityCreatedMatchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull RelativeLayout navigationBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatedMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatedMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView below does so when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_created_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatedMatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If fl_container is missing, the block exits at once with id equal to R.id.fl_container,
        // and navigation_bar is never looked up.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            return new ActivityCreatedMatchBinding((RelativeLayout) rootView, flContainer,
                    navigationBar);
        }
        // getResourceName turns the numeric id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
