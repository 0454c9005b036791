/*
 * Gives typed access to seventeen views of the layout_contestants_info_panel layout under a
 * ConstraintLayout root. These are a card, a result image, an avatar, paired home and guest team
 * icons, names and scores, two container panels and several text views. inflate creates the tree
 * and passes the root to bind. bind resolves each child by id and returns a binding only when all
 * seventeen were found; otherwise it throws a NullPointerException naming the first missing id.
 * The private constructor just stores the views, so no lookup or check happens after bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class LayoutContestantsInfoPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardResultImage;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrescoImage fiResultImage;

  /**
   * Home and guest views come as parallel fields of identical types, so nothing but argument order
   * keeps the two sides apart in the constructor call.
   */
  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final RelativeLayout panelInfo;

  @NonNull
  public final LinearLayout panelScore;

  @NonNull
  public final TextView tvJudgeStatus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  @NonNull
  public final TextView tvWechat;

  private LayoutContestantsInfoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardResultImage, @NonNull FrescoImage fiAvatar,
      @NonNull FrescoImage fiResultImage, @NonNull FrescoImage fiTeamIconGuest,
      @NonNull FrescoImage fiTeamIconHome, @NonNull RelativeLayout panelInfo,
      @NonNull LinearLayout panelScore, @NonNull TextView tvJudgeStatus, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvQq, @NonNull TextView tvTag,
      @NonNull TextView tvTeamNameGuest, @NonNull TextView tvTeamNameHome,
      @NonNull TextView tvTeamScoreGuest, @NonNull TextView tvTeamScoreHome,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.cardResultImage = cardResultImage;
    this.fiAvatar = fiAvatar;
    this.fiResultImage = fiResultImage;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.panelInfo = panelInfo;
    this.panelScore = panelScore;
    this.tvJudgeStatus = tvJudgeStatus;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvTag = tvTag;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContestantsInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContestantsInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view equal to the panel's own root, which
    // bind and the ConstraintLayout cast require. The explicit addView then attaches it when
    // asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_contestants_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContestantsInfoPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from card_result_image to tv_wechat.
      // findViewById searches the whole subtree, so a view nested inside cardResultImage,
      // panelInfo or panelScore is found just like a direct child.
      id = R.id.card_result_image;
      CardView cardResultImage = rootView.findViewById(id);
      if (cardResultImage == null) {
        break missingId;
      }

      // R.id.fi_avatar is the same constant ItemTeamMemberBinding looks up. Because findViewById
      // only searches below rootView, the two layouts do not interfere.
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fi_result_image;
      FrescoImage fiResultImage = rootView.findViewById(id);
      if (fiResultImage == null) {
        break missingId;
      }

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

      id = R.id.panel_info;
      RelativeLayout panelInfo = rootView.findViewById(id);
      if (panelInfo == null) {
        break missingId;
      }

      id = R.id.panel_score;
      LinearLayout panelScore = rootView.findViewById(id);
      if (panelScore == null) {
        break missingId;
      }

      id = R.id.tv_judge_status;
      TextView tvJudgeStatus = rootView.findViewById(id);
      if (tvJudgeStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after all seventeen lookups have passed.
      return new LayoutContestantsInfoPanelBinding((ConstraintLayout) rootView, cardResultImage,
          fiAvatar, fiResultImage, fiTeamIconGuest, fiTeamIconHome, panelInfo, panelScore,
          tvJudgeStatus, tvMobile, tvName, tvQq, tvTag, tvTeamNameGuest, tvTeamNameHome,
          tvTeamScoreGuest, tvTeamScoreHome, tvWechat);
    }
    // The first absent id in lookup order is reported: with tv_mobile and tv_wechat both missing,
    // the message names tv_mobile, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
