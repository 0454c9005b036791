/*
 * Binds the web view activity layout, which has eight required views: a navigation bar, back and
 * share controls, two TextViews, a PullRefreshLayout, a LoadingView and a ZhanqiWebView. inflate
 * passes the root of webview_activity to bind. bind checks the ids in alphabetical order and
 * throws a NullPointerException naming the first one missing. The result exposes those views
 * through final fields next to the LinearLayout root.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up with the same app-wide R.id.loading_view as LayoutMatchHomeHeaderBinding. Each
   * binding searches only under its own root, so separately inflated layouts give each binding its
   * own LoadingView.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleClose;

  /**
   * Typed as ZhanqiWebView, so the view under zq_webview must be that class or a subclass, or bind
   * throws ClassCastException on the assignment.
   */
  @NonNull
  public final ZhanqiWebView zqWebview;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibShare,
      @NonNull ImageView ivBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleClose, @NonNull ZhanqiWebView zqWebview) {
    this.rootView = rootView;
    this.ibShare = ibShare;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvTitleClose = tvTitleClose;
    this.zqWebview = zqWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run ib_share, iv_back, loading_view, navigation_bar, refresh_layout, tv_title,
    // tv_title_close, zq_webview, and only the first absent one is reported. For example, a layout
    // missing both tv_title and zq_webview names tv_title.
    missingId: {
      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_close;
      TextView tvTitleClose = rootView.findViewById(id);
      if (tvTitleClose == null) {
        break missingId;
      }

      id = R.id.zq_webview;
      ZhanqiWebView zqWebview = rootView.findViewById(id);
      if (zqWebview == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new WebviewActivityBinding((LinearLayout) rootView, ibShare, ivBack, loadingView,
          navigationBar, refreshLayout, tvTitle, tvTitleClose, zqWebview);
    }
    // The message carries the name from getResourceName; it ends in id/zq_webview when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
