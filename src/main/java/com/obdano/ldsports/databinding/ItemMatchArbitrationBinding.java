/*
 * Gives typed access to the ten child views of the item_match_arbitration layout under a
 * RelativeLayout root. The views pair home and guest sides for each team's icon, name and score,
 * next to the round, arbitration and panel views. Both inflate overloads delegate to bind, which
 * looks up every view by id in a fixed order, guest before home in each pair. It builds the holder
 * only when all ten are present, and otherwise throws naming the first id not found.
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

public final class ItemMatchArbitrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final ImageView ivArbitrationStatus;

  @NonNull
  public final LinearLayout panelTeam;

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
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private ItemMatchArbitrationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiTeamIconGuest, @NonNull FrescoImage fiTeamIconHome,
      @NonNull ImageView ivArbitrationStatus, @NonNull LinearLayout panelTeam,
      @NonNull TextView tvArbitrationDesc, @NonNull TextView tvMatchRound,
      @NonNull TextView tvTeamNameGuest, @NonNull TextView tvTeamNameHome,
      @NonNull TextView tvTeamScoreGuest, @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.ivArbitrationStatus = ivArbitrationStatus;
    this.panelTeam = panelTeam;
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
  public static ItemMatchArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from that parent.
    // The addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_arbitration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchArbitrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. If
    // tv_team_name_home and tv_team_score_home are both absent, only tv_team_name_home is
    // reported, because it is checked first.
    missingId: {
      id = R.id.fi_team_icon_guest;
      FrescoImage fiTeamIconGuest = rootView.findViewById(id);
      if (fiTeamIconGuest == null) {
        break missingId;
      }

      // Home and guest views have separate ids, so a layout that defines only one side of a pair
      // fails at that side's check.
      id = R.id.fi_team_icon_home;
      FrescoImage fiTeamIconHome = rootView.findViewById(id);
      if (fiTeamIconHome == null) {
        break missingId;
      }

      id = R.id.iv_arbitration_status;
      ImageView ivArbitrationStatus = rootView.findViewById(id);
      if (ivArbitrationStatus == null) {
        break missingId;
      }

      id = R.id.panel_team;
      LinearLayout panelTeam = rootView.findViewById(id);
      if (panelTeam == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. Keep the guest and home
      // arguments aligned with the constructor's parameter order: same-typed values sit side by
      // side, so a swap would still compile.
      return new ItemMatchArbitrationBinding((RelativeLayout) rootView, fiTeamIconGuest,
          fiTeamIconHome, ivArbitrationStatus, panelTeam, tvArbitrationDesc, tvMatchRound,
          tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest, tvTeamScoreHome);
    }
    // getResourceName builds the message from the failing id's resource name. It throws instead if
    // the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
