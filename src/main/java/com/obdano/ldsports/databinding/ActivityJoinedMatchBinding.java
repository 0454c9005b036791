/*
 * Gives typed access to the joined-match layout: a RelativeLayout root holding a FrameLayout
 * container and a navigation bar. inflate creates the tree and passes it to bind. bind resolves
 * fl_container before navigation_bar and refuses to build the object if either is missing.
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

public final class ActivityJoinedMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout navigationBar;

  private ActivityJoinedMatchBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityJoinedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching switched off, the returned view is the layout root that bind searches and
    // casts. The optional parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_joined_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinedMatchBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityJoinedMatchBinding((RelativeLayout) rootView, flContainer, navigationBar);
    }
    // If fl_container is absent, id still holds R.id.fl_container because navigation_bar was never
    // tried, so the message names fl_container even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
