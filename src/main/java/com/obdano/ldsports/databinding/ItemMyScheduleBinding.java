/*
 * Holds typed references to the twelve child views of the item_my_schedule layout beneath a
 * RelativeLayout root, with guest and home variants of the team icon, name and score. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind looks up the children by id in a fixed order. If all twelve are present, it
 * hands them to the private constructor; otherwise it throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemMyScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivDetailStatus;

  @NonNull
  public final LinearLayout panelTeam;

  @NonNull
  public final TextView tvAgainstStatus;

  @NonNull
  public final TextView tvArbitrationDesc;

  @NonNull
  public final TextView tvMatchRound;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  /**
   * Private: the only caller is bind, which has confirmed every child argument non-null before
   * calling.
   */
  private ItemMyScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiTeamIconGuest, @NonNull FrescoImage fiTeamIconHome,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivDetailStatus,
      @NonNull LinearLayout panelTeam, @NonNull TextView tvAgainstStatus,
      @NonNull TextView tvArbitrationDesc, @NonNull TextView tvMatchRound,
      @NonNull TextView tvTeamNameGuest, @NonNull TextView tvTeamNameHome,
      @NonNull TextView tvTeamScoreGuest, @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.ivAlarm = ivAlarm;
    this.ivDetailStatus = ivDetailStatus;
    this.panelTeam = panelTeam;
    this.tvAgainstStatus = tvAgainstStatus;
    this.tvArbitrationDesc = tvArbitrationDesc;
    this.tvMatchRound = tvMatchRound;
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
  public static ItemMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; passing true would return
    // parent, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.item_my_schedule, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so a break leaves id pointing at the absent view;
      // for example, with iv_alarm missing, the two icon lookups succeed, id becomes
      // R.id.iv_alarm, and the block exits there.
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

      id = R.id.iv_detail_status;
      ImageView ivDetailStatus = rootView.findViewById(id);
      if (ivDetailStatus == null) {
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

      id = R.id.tv_arbitration_desc;
      TextView tvArbitrationDesc = rootView.findViewById(id);
      if (tvArbitrationDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_round;
      TextView tvMatchRound = rootView.findViewById(id);
      if (tvMatchRound == null) {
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

      // Guest and home views share types, so swapping their positions here would still compile but
      // bind the wrong views; the order must match the constructor's parameters.
      return new ItemMyScheduleBinding((RelativeLayout) rootView, fiTeamIconGuest, fiTeamIconHome,
          ivAlarm, ivDetailStatus, panelTeam, tvAgainstStatus, tvArbitrationDesc, tvMatchRound,
          tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest, tvTeamScoreHome);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
