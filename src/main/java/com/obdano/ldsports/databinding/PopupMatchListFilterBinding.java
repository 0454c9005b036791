/*
 * Binds the match list filter popup layout, whose required views are two buttons, a LinearLayout
 * container and two RecyclerViews. inflate builds the view tree and passes its root to bind. bind
 * checks btn_confirm, btn_reset, container, rcv_game_filter and rcv_status_filter in that order.
 * It throws a NullPointerException naming the first one that is missing.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class PopupMatchListFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * A LinearLayout found under the root by R.id.container. It is a separate object from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcvGameFilter;

  @NonNull
  public final RecyclerView rcvStatusFilter;

  private PopupMatchListFilterBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull LinearLayout container,
      @NonNull RecyclerView rcvGameFilter, @NonNull RecyclerView rcvStatusFilter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.container = container;
    this.rcvGameFilter = rcvGameFilter;
    this.rcvStatusFilter = rcvStatusFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_match_list_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is appended after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchListFilterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rcv_game_filter;
      RecyclerView rcvGameFilter = rootView.findViewById(id);
      if (rcvGameFilter == null) {
        break missingId;
      }

      id = R.id.rcv_status_filter;
      RecyclerView rcvStatusFilter = rootView.findViewById(id);
      if (rcvStatusFilter == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new PopupMatchListFilterBinding((FrameLayout) rootView, btnConfirm, btnReset,
          container, rcvGameFilter, rcvStatusFilter);
    }
    // A layout lacking only rcv_status_filter passes the first four checks and arrives here with
    // id still set to R.id.rcv_status_filter, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
