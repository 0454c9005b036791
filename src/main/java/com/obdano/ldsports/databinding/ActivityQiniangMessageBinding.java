/*
 * Holds typed references to the views of the activity_qiniang_message layout. inflate creates the
 * layout and passes its root to bind. bind finds five child views by id and either returns a
 * complete object or throws, naming the first id it could not find.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Its root and navigationBar are both RelativeLayouts, but getRoot returns only the outer view,
 * which bind received.
 */
public final class ActivityQiniangMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PullRefreshLayout plrView;

  @NonNull
  public final RecyclerView rcvQiniangMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind and has all five views non-null.
   */
  private ActivityQiniangMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout navigationBar, @NonNull PullRefreshLayout plrView,
      @NonNull RecyclerView rcvQiniangMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.plrView = plrView;
    this.rcvQiniangMessage = rcvQiniangMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiniangMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiniangMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_qiniang_message, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiniangMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // If both iv_back and tv_title are absent, the message names iv_back, since the lookups stop
    // at the first failure in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.plr_view;
      PullRefreshLayout plrView = rootView.findViewById(id);
      if (plrView == null) {
        break missingId;
      }

      id = R.id.rcv_qiniang_message;
      RecyclerView rcvQiniangMessage = rootView.findViewById(id);
      if (rcvQiniangMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityQiniangMessageBinding((RelativeLayout) rootView, ivBack, navigationBar,
          plrView, rcvQiniangMessage, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, which is easier to read
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
