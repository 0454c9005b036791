/*
 * Gives typed access to the five views of the activity_register_manage layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * loading_view, navigation_bar, rcv_list, refresh_layout and tv_t_code in that order and builds
 * the binding only when all five exist. Otherwise it throws, naming the first id it could not
 * find.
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
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class ActivityRegisterManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTCode;

  private ActivityRegisterManageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView rcvList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView tvTCode) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvTCode = tvTCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater returns the layout's own root
    // for bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register_manage, parent, false);
    // When this is true with a null parent, the addView call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Say loading_view is present and navigation_bar is absent: the block is left at the second
      // check, the message names navigation_bar, and rcv_list and the rest are never searched.
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_t_code;
      TextView tvTCode = rootView.findViewById(id);
      if (tvTCode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all five lookups have
      // succeeded.
      return new ActivityRegisterManageBinding((LinearLayout) rootView, loadingView, navigationBar,
          rcvList, refreshLayout, tvTCode);
    }
    // Runs only after a break, turning the int id held at that moment into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
