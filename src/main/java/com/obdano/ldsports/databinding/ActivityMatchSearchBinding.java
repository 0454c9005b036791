/*
 * Holds typed references to the views of the activity_match_search layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind; bind can also be called directly on a root that is already inflated.
 * bind finds all eight child views before the private constructor runs, so an instance exists only
 * when every public field is non-null, and otherwise it throws. The layout root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ClearEditText;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class ActivityMatchSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearchBar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout panelSearchHistory;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RecyclerView rcvSearchHistory;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivityMatchSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearchBar, @NonNull ImageView ivClear,
      @NonNull LoadingView loadingView, @NonNull LinearLayout panelSearchHistory,
      @NonNull RecyclerView rcvList, @NonNull RecyclerView rcvSearchHistory,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.ivClear = ivClear;
    this.loadingView = loadingView;
    this.panelSearchHistory = panelSearchHistory;
    this.rcvList = rcvList;
    this.rcvSearchHistory = rcvSearchHistory;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below so that inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_match_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSearchBinding bind(@NonNull View rootView) {
    // Look up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw while id still holds the id just looked up. Lookups run in id order, so
    // if both iv_clear and tv_cancel are absent, the exception names iv_clear.
    missingId: {
      id = R.id.et_search_bar;
      ClearEditText etSearchBar = rootView.findViewById(id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.panel_search_history;
      LinearLayout panelSearchHistory = rootView.findViewById(id);
      if (panelSearchHistory == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rcv_search_history;
      RecyclerView rcvSearchHistory = rootView.findViewById(id);
      if (rcvSearchHistory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new ActivityMatchSearchBinding((RelativeLayout) rootView, etSearchBar, ivClear,
          loadingView, panelSearchHistory, rcvList, rcvSearchHistory, refreshLayout, tvCancel);
    }
    // getResourceName returns the full package:type/entry name, so the message shows something
    // like id/tv_cancel with its package instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
