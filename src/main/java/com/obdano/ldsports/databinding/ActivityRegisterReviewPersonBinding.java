/*
 * Provides typed references to the fourteen required views of the activity_register_review_person
 * layout under a RelativeLayout root. Creation always ends in bind: the inflate overloads build
 * the tree, optionally attach it, then pass the root on. bind looks up each id in turn and stops
 * at the first one that is absent, throwing with that id's resource name. Otherwise it hands all
 * fourteen non-null views to the private constructor.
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

public final class ActivityRegisterReviewPersonBinding implements ViewBinding {
  /**
   * Not public; the root is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final ImageView ivRegisterStatusTag;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final CardView panelMatchDetail;

  @NonNull
  public final LinearLayout panelReviewManage;

  @NonNull
  public final RecyclerView rcvRegisterForm;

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

  private ActivityRegisterReviewPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReview, @NonNull FrescoImage fiAvatar, @NonNull FrescoImage fiMatchIcon,
      @NonNull ImageView ivRegisterStatusTag, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull CardView panelMatchDetail,
      @NonNull LinearLayout panelReviewManage, @NonNull RecyclerView rcvRegisterForm,
      @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchName,
      @NonNull TextView tvReviewPeriod, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.fiAvatar = fiAvatar;
    this.fiMatchIcon = fiMatchIcon;
    this.ivRegisterStatusTag = ivRegisterStatusTag;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelMatchDetail = panelMatchDetail;
    this.panelReviewManage = panelReviewManage;
    this.rcvRegisterForm = rcvRegisterForm;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvReviewPeriod = tvReviewPeriod;
    this.tvStatusDesc = tvStatusDesc;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityRegisterReviewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterReviewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the inflated root instead of the
    // parent, which keeps bind searching the layout's own tree.
    View root = inflater.inflate(R.layout.activity_register_review_person, parent, false);
    // When true, parent must be non-null, and addView puts the root after the parent's existing
    // children before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view that is already on screen. findViewById covers
   * the root itself and all of its descendants.
   */
  @NonNull
  public static ActivityRegisterReviewPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Suppose btn_review is found but fi_avatar is not. The block is left with id set to
      // R.id.fi_avatar, so the message names fi_avatar and the twelve later ids go unchecked.
      id = R.id.btn_review;
      TextView btnReview = rootView.findViewById(id);
      if (btnReview == null) {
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

      id = R.id.panel_match_detail;
      CardView panelMatchDetail = rootView.findViewById(id);
      if (panelMatchDetail == null) {
        break missingId;
      }

      id = R.id.panel_review_manage;
      LinearLayout panelReviewManage = rootView.findViewById(id);
      if (panelReviewManage == null) {
        break missingId;
      }

      id = R.id.rcv_register_form;
      RecyclerView rcvRegisterForm = rootView.findViewById(id);
      if (rcvRegisterForm == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRegisterReviewPersonBinding((RelativeLayout) rootView, btnReview, fiAvatar,
          fiMatchIcon, ivRegisterStatusTag, loadingView, navigationBar, panelMatchDetail,
          panelReviewManage, rcvRegisterForm, tvMatchDesc, tvMatchName, tvReviewPeriod,
          tvStatusDesc, tvUserNickname);
    }
    // getResourceName yields package:id/name text, which is far easier to match to the layout file
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout that lacks a required view at once, rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
