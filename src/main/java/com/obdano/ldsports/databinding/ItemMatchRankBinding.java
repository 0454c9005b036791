/*
 * Holds typed references to the views of the item_match_rank layout, whose root is a LinearLayout.
 * Both inflate overloads inflate detached, optionally add the root to a parent and hand it to
 * bind. bind resolves the child views by id, stops at the first one missing, and otherwise builds
 * the binding through the private constructor. panelData is not looked up but is the root view
 * itself, so getRoot and panelData return the same object.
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

public final class ItemMatchRankBinding implements ViewBinding {
  /**
   * Same object as panelData; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIcon;

  @NonNull
  public final ImageView ivRankIcon;

  /**
   * Never looked up by id: bind assigns the root view here, so no missing-id error can arise for
   * it.
   */
  @NonNull
  public final LinearLayout panelData;

  @NonNull
  public final FrameLayout panelRank;

  @NonNull
  public final LinearLayout panelTeam;

  @NonNull
  public final TextView tvDrawNum;

  @NonNull
  public final TextView tvLoseNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWinNum;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Called only from bind, after every child found by id has been confirmed non-null.
   */
  private ItemMatchRankBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiTeamIcon,
      @NonNull ImageView ivRankIcon, @NonNull LinearLayout panelData,
      @NonNull FrameLayout panelRank, @NonNull LinearLayout panelTeam, @NonNull TextView tvDrawNum,
      @NonNull TextView tvLoseNum, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTeamName, @NonNull TextView tvWinNum, @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.fiTeamIcon = fiTeamIcon;
    this.ivRankIcon = ivRankIcon;
    this.panelData = panelData;
    this.panelRank = panelRank;
    this.panelTeam = panelTeam;
    this.tvDrawNum = tvDrawNum;
    this.tvLoseNum = tvLoseNum;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTeamName = tvTeamName;
    this.tvWinNum = tvWinNum;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_match_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it naming the failed view after a break; for
      // example, if tv_score is absent, id equals R.id.tv_score and all earlier lookups have
      // succeeded.
      id = R.id.fi_team_icon;
      FrescoImage fiTeamIcon = rootView.findViewById(id);
      if (fiTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so this step cannot fail and leaves id
      // unchanged between the two lookups around it.
      LinearLayout panelData = (LinearLayout) rootView;

      id = R.id.panel_rank;
      FrameLayout panelRank = rootView.findViewById(id);
      if (panelRank == null) {
        break missingId;
      }

      id = R.id.panel_team;
      LinearLayout panelTeam = rootView.findViewById(id);
      if (panelTeam == null) {
        break missingId;
      }

      id = R.id.tv_draw_num;
      TextView tvDrawNum = rootView.findViewById(id);
      if (tvDrawNum == null) {
        break missingId;
      }

      id = R.id.tv_lose_num;
      TextView tvLoseNum = rootView.findViewById(id);
      if (tvLoseNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_win_num;
      TextView tvWinNum = rootView.findViewById(id);
      if (tvWinNum == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = rootView.findViewById(id);
      if (tvWinRate == null) {
        break missingId;
      }

      return new ItemMatchRankBinding((LinearLayout) rootView, fiTeamIcon, ivRankIcon, panelData,
          panelRank, panelTeam, tvDrawNum, tvLoseNum, tvRank, tvScore, tvTeamName, tvWinNum, tvWinRate);
    }
    // Turns the numeric id into its resource name so the message names the view; only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
