/*
 * Binds the team-detail layout, R.layout.activity_team_detail, to eight typed child fields. The
 * inflate overloads produce the tree, bind resolves every child by id, and only when all are found
 * does the private constructor store them. The fields are a loading view, a pull-refresh container
 * around rcvList, the image widget tvAvatar, and three text views. A layout missing any of these
 * ids cannot be bound; bind throws, naming the first absent id.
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

public final class ActivityTeamDetailBinding implements ViewBinding {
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
  public final FrescoImage tvAvatar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMatchGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the eight child arguments come only from bind's successful lookups, so none is null.
   */
  private ActivityTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView rcvList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull FrescoImage tvAvatar, @NonNull TextView tvCountry, @NonNull TextView tvMatchGame,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvAvatar = tvAvatar;
    this.tvCountry = tvCountry;
    this.tvMatchGame = tvMatchGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. Attaching is left to the addView
    // call below, so it happens at most once and only when requested.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      id = R.id.tv_avatar;
      FrescoImage tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_match_game;
      TextView tvMatchGame = rootView.findViewById(id);
      if (tvMatchGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups have passed when this line is reached; only the root cast can still
      // fail.
      return new ActivityTeamDetailBinding((LinearLayout) rootView, loadingView, navigationBar,
          rcvList, refreshLayout, tvAvatar, tvCountry, tvMatchGame, tvTitle);
    }
    // Example: a layout whose only missing id is tv_match_game passes the first six lookups, then
    // reaches this line with id equal to R.id.tv_match_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
