/*
 * Binds the views of the activity_register_detail_team layout to typed final fields in one pass.
 * Callers then reach each widget through a field and make no findViewById calls of their own.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up twenty
 * views by id in a fixed order and constructs the binding only once all of them are found. The
 * first id that resolves to nothing stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.obdano.ldsports.R;

public final class ActivityRegisterDetailTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelRegister;

  @NonNull
  public final TextView btnJoinTeam;

  @NonNull
  public final TextView btnResubmit;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final FrescoImage fiTeamIcon;

  @NonNull
  public final ImageView ivEditTeamName;

  @NonNull
  public final ImageView ivRegisterStatusTag;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final CardView panelMatchDetail;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReviewPeriod;

  @NonNull
  public final TextView tvSaveTeamName;

  @NonNull
  public final TextView tvScaleDesc;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked are non-null; each field is assigned here once.
   */
  private ActivityRegisterDetailTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelRegister, @NonNull TextView btnJoinTeam,
      @NonNull TextView btnResubmit, @NonNull EditText etTeamName, @NonNull FrescoImage fiMatchIcon,
      @NonNull FrescoImage fiTeamIcon, @NonNull ImageView ivEditTeamName,
      @NonNull ImageView ivRegisterStatusTag, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull LinearLayout panelAction,
      @NonNull CardView panelMatchDetail, @NonNull RecyclerView rcvList, @NonNull TextView tvInvite,
      @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchName, @NonNull TextView tvReviewPeriod,
      @NonNull TextView tvSaveTeamName, @NonNull TextView tvScaleDesc,
      @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.btnCancelRegister = btnCancelRegister;
    this.btnJoinTeam = btnJoinTeam;
    this.btnResubmit = btnResubmit;
    this.etTeamName = etTeamName;
    this.fiMatchIcon = fiMatchIcon;
    this.fiTeamIcon = fiTeamIcon;
    this.ivEditTeamName = ivEditTeamName;
    this.ivRegisterStatusTag = ivRegisterStatusTag;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelAction = panelAction;
    this.panelMatchDetail = panelMatchDetail;
    this.rcvList = rcvList;
    this.tvInvite = tvInvite;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvReviewPeriod = tvReviewPeriod;
    this.tvSaveTeamName = tvSaveTeamName;
    this.tvScaleDesc = tvScaleDesc;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * Returns the root with its concrete RelativeLayout type rather than plain View, so callers can
   * use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout parameters from,
   * so the root's layout_* attributes take effect only once something adds it to a parent.
   */
  @NonNull
  public static ActivityRegisterDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout parameters, because the inflater is always
   * told not to attach. Attachment, if requested, happens afterwards with addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityRegisterDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_detail_team, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside the inflater keeps the inflated layout itself as the
      // returned root, rather than the parent, so bind searches the right tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches the root and all its descendants, so
   * nesting depth does not matter.
   */
  @NonNull
  public static ActivityRegisterDetailTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skips the constructor call and lands on the throw
    // below. The String with the same name later does not clash, since Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.btn_cancel_register;
      TextView btnCancelRegister = rootView.findViewById(id);
      if (btnCancelRegister == null) {
        break missingId;
      }

      // If btn_cancel_register is found but btn_join_team is not, id still holds
      // R.id.btn_join_team at the break. The message then names that id, and none of the later ids
      // is looked up.
      id = R.id.btn_join_team;
      TextView btnJoinTeam = rootView.findViewById(id);
      if (btnJoinTeam == null) {
        break missingId;
      }

      id = R.id.btn_resubmit;
      TextView btnResubmit = rootView.findViewById(id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.fi_team_icon;
      FrescoImage fiTeamIcon = rootView.findViewById(id);
      if (fiTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_team_name;
      ImageView ivEditTeamName = rootView.findViewById(id);
      if (ivEditTeamName == null) {
        break missingId;
      }

      id = R.id.iv_register_status_tag;
      ImageView ivRegisterStatusTag = rootView.findViewById(id);
      if (ivRegisterStatusTag == null) {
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

      id = R.id.panel_action;
      LinearLayout panelAction = rootView.findViewById(id);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.panel_match_detail;
      CardView panelMatchDetail = rootView.findViewById(id);
      if (panelMatchDetail == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_review_period;
      TextView tvReviewPeriod = rootView.findViewById(id);
      if (tvReviewPeriod == null) {
        break missingId;
      }

      id = R.id.tv_save_team_name;
      TextView tvSaveTeamName = rootView.findViewById(id);
      if (tvSaveTeamName == null) {
        break missingId;
      }

      id = R.id.tv_scale_desc;
      TextView tvScaleDesc = rootView.findViewById(id);
      if (tvScaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // Reached only when all twenty lookups pass; if the root is not a RelativeLayout, this cast
      // throws a ClassCastException.
      return new ActivityRegisterDetailTeamBinding((RelativeLayout) rootView, btnCancelRegister,
          btnJoinTeam, btnResubmit, etTeamName, fiMatchIcon, fiTeamIcon, ivEditTeamName,
          ivRegisterStatusTag, loadingView, navigationBar, panelAction, panelMatchDetail, rcvList,
          tvInvite, tvMatchDesc, tvMatchName, tvReviewPeriod, tvSaveTeamName, tvScaleDesc,
          tvStatusDesc);
    }
    // getResourceName gives the full package:type/entry form, so the missing view is reported by a
    // name ending in id/btn_join_team rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail as soon as it is bound, not
    // later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
