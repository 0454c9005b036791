/*
 * Maps the activity_permission layout onto typed fields: a LinearLayout root, four ItemView rows
 * and a RelativeLayout navigation bar. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the five children by id and either builds the instance or throws, naming
 * the first id it could not find.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.setting.widget.ItemView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four rows share the ItemView type, so the field each one fills depends only on its id in
   * the layout.
   */
  @NonNull
  public final ItemView itemCamera;

  @NonNull
  public final ItemView itemLocation;

  @NonNull
  public final ItemView itemNotification;

  @NonNull
  public final ItemView itemSdcard;

  @NonNull
  public final RelativeLayout navigationBar;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView itemCamera, @NonNull ItemView itemLocation,
      @NonNull ItemView itemNotification, @NonNull ItemView itemSdcard,
      @NonNull RelativeLayout navigationBar) {
    this.rootView = rootView;
    this.itemCamera = itemCamera;
    this.itemLocation = itemLocation;
    this.itemNotification = itemNotification;
    this.itemSdcard = itemSdcard;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the other layouts' bindings, the root type here is LinearLayout, matching the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view; adding it to
    // parent below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups go item_camera, item_location, item_notification, item_sdcard, navigation_bar. If
    // item_location and navigation_bar are both absent, the message names item_location.
    missingId: {
      id = R.id.item_camera;
      ItemView itemCamera = rootView.findViewById(id);
      if (itemCamera == null) {
        break missingId;
      }

      id = R.id.item_location;
      ItemView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ItemView itemNotification = rootView.findViewById(id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_sdcard;
      ItemView itemSdcard = rootView.findViewById(id);
      if (itemSdcard == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPermissionBinding((LinearLayout) rootView, itemCamera, itemLocation,
          itemNotification, itemSdcard, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
