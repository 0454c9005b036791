/*
 * Holds typed references to the views of the activity_player_list layout, so callers look each one
 * up only once. Both inflate overloads create the layout and then pass its root to bind. bind
 * finds eight child views by id and builds the object only when every one of them is present. The
 * private constructor is called only from bind, and each field is set there once and never
 * reassigned.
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

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Wraps a LinearLayout root and eight required children, and returns the root through getRoot as
 * ViewBinding requires.
 */
public final class ActivityPlayerListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to this type; a root of any other type
   * fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiJudgeAvatar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJudgeNickname;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPlayerListBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiJudgeAvatar, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull RecyclerView rcvList,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView tvJudgeNickname,
      @NonNull TextView tvListTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fiJudgeAvatar = fiJudgeAvatar;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvJudgeNickname = tvJudgeNickname;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_player_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the earliest one
    // in this sequence is named in the exception.
    missingId: {
      id = R.id.fi_judge_avatar;
      // findViewById searches the whole tree below rootView, so these views may be nested at any
      // depth.
      FrescoImage fiJudgeAvatar = rootView.findViewById(id);
      if (fiJudgeAvatar == null) {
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

      id = R.id.tv_judge_nickname;
      TextView tvJudgeNickname = rootView.findViewById(id);
      if (tvJudgeNickname == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null values.
      return new ActivityPlayerListBinding((LinearLayout) rootView, fiJudgeAvatar, loadingView,
          navigationBar, rcvList, refreshLayout, tvJudgeNickname, tvListTitle, tvTitle);
    }
    // Turns the int id into its full resource name. For example, a missing tv_title gives a name
    // ending in ":id/tv_title" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
