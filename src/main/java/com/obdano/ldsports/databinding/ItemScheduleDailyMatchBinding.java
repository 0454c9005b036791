/*
 * Binds the daily match row layout: a FrameLayout root holding home and guest team icons, names
 * and scores, an alarm ImageView, a team panel and a status label. Either inflate overload builds
 * R.layout.item_schedule_daily_match and passes the root to bind, which resolves nine children by
 * id and returns a binding only when all are found. The home and guest fields come in pairs with
 * separate ids, so code filling this row must write each value to the matching side's field.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemScheduleDailyMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final ImageView ivAlarm;

  /**
   * bind looks up panelTeam and every other child from the root directly, so a view's nesting
   * depth in the layout does not affect whether it is found.
   */
  @NonNull
  public final LinearLayout panelTeam;

  @NonNull
  public final TextView tvAgainstStatus;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  /**
   * Private, so every instance comes from bind with views already checked non-null.
   */
  private ItemScheduleDailyMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrescoImage fiTeamIconGuest, @NonNull FrescoImage fiTeamIconHome,
      @NonNull ImageView ivAlarm, @NonNull LinearLayout panelTeam,
      @NonNull TextView tvAgainstStatus, @NonNull TextView tvTeamNameGuest,
      @NonNull TextView tvTeamNameHome, @NonNull TextView tvTeamScoreGuest,
      @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.ivAlarm = ivAlarm;
    this.panelTeam = panelTeam;
    this.tvAgainstStatus = tvAgainstStatus;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDailyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDailyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params, then adding the root by hand, keeps one code path
    // for both attach modes; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_daily_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDailyMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Guest views are checked before home views, so when both team icons are missing the message
    // names fi_team_icon_guest.
    missingId: {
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

      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.panel_team;
      LinearLayout panelTeam = rootView.findViewById(id);
      if (panelTeam == null) {
        break missingId;
      }

      id = R.id.tv_against_status;
      TextView tvAgainstStatus = rootView.findViewById(id);
      if (tvAgainstStatus == null) {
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

      // Argument order must follow the constructor, guest before home in each pair; swapping two
      // same-typed arguments would compile but bind a field to the other side's view.
      return new ItemScheduleDailyMatchBinding((FrameLayout) rootView, fiTeamIconGuest, fiTeamIconHome,
          ivAlarm, panelTeam, tvAgainstStatus, tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest,
          tvTeamScoreHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
