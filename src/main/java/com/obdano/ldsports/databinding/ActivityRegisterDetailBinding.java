/*
 * Holds typed references to the sixteen views of the activity_register_detail layout, among them
 * two action TextViews, a status ImageView, an action LinearLayout, a CardView and a RecyclerView.
 * The flow matches the other bindings: inflate creates the layout without attaching it, attaches
 * it only on request, and then passes the root to bind. bind looks up each id under that root in a
 * fixed sequence. On the first null it leaves the labelled block and throws, naming that view.
 * When all are found, it calls the private constructor, which stores each view in a final field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.obdano.ldsports.R;

/**
 * Has the most required views of these bindings, so the layout must provide all sixteen ids with
 * compatible types, or bind throws.
 */
public final class ActivityRegisterDetailBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; bind casts to this type, so the layout root must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both action fields are TextViews, so the ids btn_cancel_register and btn_resubmit must name
   * TextView instances or subclasses.
   */
  @NonNull
  public final TextView btnCancelRegister;

  @NonNull
  public final TextView btnResubmit;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrescoImage fiMatchIcon;

  /**
   * The one plain ImageView among the sixteen required views; it must exist even when it has
   * nothing to show.
   */
  @NonNull
  public final ImageView ivRegisterStatusTag;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * Typed as LinearLayout, so the panel_action element must be a LinearLayout or a subclass;
   * another type would not match this field.
   */
  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final CardView panelMatchDetail;

  @NonNull
  public final RecyclerView rcvRegisterForm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReviewPeriod;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Parameters arrive in lookup order, and each was checked non-null by bind before this call.
   */
  private ActivityRegisterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelRegister, @NonNull TextView btnResubmit,
      @NonNull FrescoImage fiAvatar, @NonNull FrescoImage fiMatchIcon,
      @NonNull ImageView ivRegisterStatusTag, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull LinearLayout panelAction,
      @NonNull CardView panelMatchDetail, @NonNull RecyclerView rcvRegisterForm,
      @NonNull TextView tvEdit, @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchName,
      @NonNull TextView tvReviewPeriod, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnCancelRegister = btnCancelRegister;
    this.btnResubmit = btnResubmit;
    this.fiAvatar = fiAvatar;
    this.fiMatchIcon = fiMatchIcon;
    this.ivRegisterStatusTag = ivRegisterStatusTag;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelAction = panelAction;
    this.panelMatchDetail = panelMatchDetail;
    this.rcvRegisterForm = rcvRegisterForm;
    this.tvEdit = tvEdit;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvReviewPeriod = tvReviewPeriod;
    this.tvStatusDesc = tvStatusDesc;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns this layout's root; attaching the root here would make
    // the inflater return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_register_detail, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed. With sixteen steps, only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_cancel_register;
      TextView btnCancelRegister = rootView.findViewById(id);
      if (btnCancelRegister == null) {
        break missingId;
      }

      id = R.id.btn_resubmit;
      TextView btnResubmit = rootView.findViewById(id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_register_status_tag;
      // If iv_register_status_tag exists but is not an ImageView, the assignment fails with a
      // ClassCastException rather than the missing-view error below.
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

      // findViewById searches the whole subtree, so panel_action is found even when it is nested
      // inside other layouts.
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

      id = R.id.rcv_register_form;
      RecyclerView rcvRegisterForm = rootView.findViewById(id);
      if (rcvRegisterForm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The argument order must match the
      // constructor's parameter list exactly, since several neighbouring parameters share the
      // TextView type and a swap would still compile.
      return new ActivityRegisterDetailBinding((RelativeLayout) rootView, btnCancelRegister,
          btnResubmit, fiAvatar, fiMatchIcon, ivRegisterStatusTag, loadingView, navigationBar,
          panelAction, panelMatchDetail, rcvRegisterForm, tvEdit, tvMatchDesc, tvMatchName,
          tvReviewPeriod, tvStatusDesc, tvUserNickname);
    }
    // Looks up the name of the failed id, for example one ending in ":id/tv_status_desc" when that
    // view is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
