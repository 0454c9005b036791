/*
 * Binds the item_against_match layout, a RelativeLayout root whose nine required children are two
 * FrescoImage views, one LinearLayout and six TextViews. Both inflate overloads build the tree and
 * delegate to bind, which searches it by ID in a fixed order and builds the holder only when all
 * nine are found. Each field is final and set once in the private constructor, so a binding always
 * reflects the tree it was built from, and binding a new tree needs a new instance.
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
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemAgainstMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final LinearLayout panelTeam;

  @NonNull
  public final TextView tvMatchRound;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  /**
   * Private, so instances come only from bind, which makes sure every argument is a non-null view
   * found under rootView.
   */
  private ItemAgainstMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiTeamIconGuest, @NonNull FrescoImage fiTeamIconHome,
      @NonNull LinearLayout panelTeam, @NonNull TextView tvMatchRound,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvTeamNameGuest,
      @NonNull TextView tvTeamNameHome, @NonNull TextView tvTeamScoreGuest,
      @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.panelTeam = panelTeam;
    this.tvMatchRound = tvMatchRound;
    this.tvMatchStatus = tvMatchStatus;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgainstMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root has no layout params from a parent, so the caller
    // sets them before adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgainstMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_against_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and every descendant, so a child at any depth passes the
   * check. If an ID appears more than once, the first match the search reaches is returned.
   */
  @NonNull
  public static ItemAgainstMatchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With nine lookups, the reported ID is the earliest missing one in this order. For example,
      // if panel_team and tv_team_score_home are both absent, the message names panel_team, and
      // the second gap shows up only once the first is filled.
      id = R.id.fi_team_icon_guest;
      FrescoImage fiTeamIconGuest = rootView.findViewById(id);
      if (fiTeamIconGuest == null) {
        break missingId;
      }

      id = R.id.fi_team_icon_home;
      FrescoImage fiTeamIconHome = rootView.findViewById(id);
      if (fiTeamIconHome == null) {
        break missingId;
      }

      id = R.id.panel_team;
      LinearLayout panelTeam = rootView.findViewById(id);
      if (panelTeam == null) {
        break missingId;
      }

      id = R.id.tv_match_round;
      TextView tvMatchRound = rootView.findViewById(id);
      if (tvMatchRound == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_name_guest;
      TextView tvTeamNameGuest = rootView.findViewById(id);
      if (tvTeamNameGuest == null) {
        break missingId;
      }

      id = R.id.tv_team_name_home;
      TextView tvTeamNameHome = rootView.findViewById(id);
      if (tvTeamNameHome == null) {
        break missingId;
      }

      id = R.id.tv_team_score_guest;
      TextView tvTeamScoreGuest = rootView.findViewById(id);
      if (tvTeamScoreGuest == null) {
        break missingId;
      }

      id = R.id.tv_team_score_home;
      TextView tvTeamScoreHome = rootView.findViewById(id);
      if (tvTeamScoreHome == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so any other root type throws ClassCastException
      // even after all nine children were found.
      return new ItemAgainstMatchBinding((RelativeLayout) rootView, fiTeamIconGuest, fiTeamIconHome,
          panelTeam, tvMatchRound, tvMatchStatus, tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest,
          tvTeamScoreHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
