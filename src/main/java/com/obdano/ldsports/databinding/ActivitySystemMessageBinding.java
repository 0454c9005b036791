/*
 * Binds the system-message screen's layout to typed fields. The inflate overloads build the tree
 * from R.layout.activity_system_message and pass it to bind. bind finds five children by id and
 * hands them to the private constructor, which stores them in final fields. Callers then use
 * ivBack, tvTitle, plrView and rcvSysMessage directly, and hand getRoot() to whatever hosts the
 * screen. A missing child makes bind throw, so a binding that has been built never holds a null
 * view.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PullRefreshLayout plrView;

  @NonNull
  public final RecyclerView rcvSysMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout navigationBar, @NonNull PullRefreshLayout plrView,
      @NonNull RecyclerView rcvSysMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.plrView = plrView;
    this.rcvSysMessage = rcvSysMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the view; attaching happens separately below. parent is only dereferenced when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      id = R.id.rcv_sys_message;
      RecyclerView rcvSysMessage = rootView.findViewById(id);
      if (rcvSysMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      return new ActivitySystemMessageBinding((RelativeLayout) rootView, ivBack, navigationBar,
          plrView, rcvSysMessage, tvTitle);
    }
    // Example: if rcv_sys_message is absent, the iv_back, navigation_bar and plr_view lookups
    // pass, id still holds R.id.rcv_sys_message, and the message ends with a package:type/entry
    // name ending in id/rcv_sys_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
