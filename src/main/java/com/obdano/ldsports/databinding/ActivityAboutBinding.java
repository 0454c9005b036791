/*
 * Gives typed references to the views of the about-screen layout: a FrameLayout root with two
 * images, a navigation bar and two text views. Both inflate overloads end in bind, which finds
 * every child by id before the private constructor runs, so a returned instance never holds a null
 * field.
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

import com.obdano.ldsports.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSlogan;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
            @NonNull ImageView ivSlogan, @NonNull RelativeLayout navigationBar,
            @NonNull TextView tvCopyright, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivSlogan = ivSlogan;
        this.navigationBar = navigationBar;
        this.tvCopyright = tvCopyright;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the
        // layout_ attributes on the XML root are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the parent only shapes the root's LayoutParams and addView
        // below is the sole attach step; attachToParent true with a null parent throws
        // NullPointerException at that call.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_slogan;
            ImageView ivSlogan = rootView.findViewById(id);
            if (ivSlogan == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView tvCopyright = rootView.findViewById(id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here even after all five lookups succeeded.
            return new ActivityAboutBinding((FrameLayout) rootView, ivLogo, ivSlogan, navigationBar,
                    tvCopyright, tvVersion);
        }
        // Only reached through a break, so id still holds the lookup that failed: with iv_logo
        // present but iv_slogan absent, the message ends in the package:id/iv_slogan resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
