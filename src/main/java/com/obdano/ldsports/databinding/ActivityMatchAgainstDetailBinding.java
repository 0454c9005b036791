/*
 * Binds the activity_match_against_detail layout: a LinearLayout root with home and guest team
 * icons, names and scores, an upload-result image, share and submit controls, a round description,
 * a title and two contestant panels. bind resolves plain views by id. For the two panels, it finds
 * a container view and wraps it in its own LayoutContestantsInfoPanelBinding, so the result nests
 * bindings one level deep. Any id it cannot find ends in a NullPointerException naming that id.
 * inflate builds the tree and defers to bind.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ActivityMatchAgainstDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final FrescoImage fiUploadResult;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * A nested binding for an included panel, not a View. Its inner views are reached through its
   * own fields, and both panels use the same binding type.
   */
  @NonNull
  public final LayoutContestantsInfoPanelBinding panelContestants1;

  @NonNull
  public final LayoutContestantsInfoPanelBinding panelContestants2;

  @NonNull
  public final TextView tvRoundDesc;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view and both nested bindings have been
   * resolved.
   */
  private ActivityMatchAgainstDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull FrescoImage fiTeamIconGuest,
      @NonNull FrescoImage fiTeamIconHome, @NonNull FrescoImage fiUploadResult,
      @NonNull ImageButton ibShare, @NonNull RelativeLayout navigationBar,
      @NonNull LayoutContestantsInfoPanelBinding panelContestants1,
      @NonNull LayoutContestantsInfoPanelBinding panelContestants2, @NonNull TextView tvRoundDesc,
      @NonNull TextView tvTeamNameGuest, @NonNull TextView tvTeamNameHome,
      @NonNull TextView tvTeamScoreGuest, @NonNull TextView tvTeamScoreHome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.fiUploadResult = fiUploadResult;
    this.ibShare = ibShare;
    this.navigationBar = navigationBar;
    this.panelContestants1 = panelContestants1;
    this.panelContestants2 = panelContestants2;
    this.tvRoundDesc = tvRoundDesc;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAgainstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAgainstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_match_against_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAgainstDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null. Because id is set before each
    // search, it names the failed view when the block is exited by a break.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.fi_upload_result;
      FrescoImage fiUploadResult = rootView.findViewById(id);
      if (fiUploadResult == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // The panel's root is found as a plain View by its id in this layout, then bound separately.
      // If it is absent, the usual missingId path reports panel_contestants_1.
      id = R.id.panel_contestants_1;
      View panelContestants1 = rootView.findViewById(id);
      if (panelContestants1 == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out of this method,
      // bypassing the missingId handling below.
      LayoutContestantsInfoPanelBinding binding_panelContestants1 = LayoutContestantsInfoPanelBinding.bind(panelContestants1);

      // The same panel layout is bound a second time under another id, so the two panel bindings
      // are independent and each refers to its own views.
      id = R.id.panel_contestants_2;
      View panelContestants2 = rootView.findViewById(id);
      if (panelContestants2 == null) {
        break missingId;
      }
      LayoutContestantsInfoPanelBinding binding_panelContestants2 = LayoutContestantsInfoPanelBinding.bind(panelContestants2);

      id = R.id.tv_round_desc;
      TextView tvRoundDesc = rootView.findViewById(id);
      if (tvRoundDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The root must be a
      // LinearLayout or the cast fails.
      return new ActivityMatchAgainstDetailBinding((LinearLayout) rootView, btnSubmit,
          fiTeamIconGuest, fiTeamIconHome, fiUploadResult, ibShare, navigationBar,
          binding_panelContestants1, binding_panelContestants2, tvRoundDesc, tvTeamNameGuest,
          tvTeamNameHome, tvTeamScoreGuest, tvTeamScoreHome, tvTitle);
    }
    // Builds the message from the resource name of the last id tried. getResourceName throws
    // Resources.NotFoundException if that id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
