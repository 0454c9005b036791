/*
 * Holds typed references to the root and two child views of the fragment_web_view layout, so
 * callers need no repeated findViewById lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind finds the PullRefreshLayout and ZhanqiWebView children, wraps them with
 * the root, and throws if either one is missing. Instances cannot change once built.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final ZhanqiWebView zqWebview;

  private FragmentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshLayout refreshLayout, @NonNull ZhanqiWebView zqWebview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.zqWebview = zqWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not resolved against a container, so
    // the caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so this method handles the attach step itself, and the parent,
    // when given, only supplies layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zq_webview;
      ZhanqiWebView zqWebview = rootView.findViewById(id);
      if (zqWebview == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((FrameLayout) rootView, refreshLayout, zqWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
