/*
 * Binds the register-review-team screen's layout to typed references for its fifteen child views.
 * The inflate overloads create the view tree and hand it to bind. bind finds each child by id in a
 * fixed order and fails on the first one that is absent. Only when every lookup succeeds does bind
 * call the private constructor, so a returned binding never holds a null view. Callers reach the
 * tree through the public fields and through getRoot.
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

public final class ActivityRegisterReviewTeamBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final EditText etTeamName;

  /**
   * fiMatchIcon and fiTeamIcon have the same type, so only the argument order in bind's
   * constructor call keeps them apart; swapping the two would still compile.
   */
  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final FrescoImage fiTeamIcon;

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
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReviewPeriod;

  @NonNull
  public final TextView tvScaleDesc;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityRegisterReviewTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReview, @NonNull EditText etTeamName, @NonNull FrescoImage fiMatchIcon,
      @NonNull FrescoImage fiTeamIcon, @NonNull ImageView ivRegisterStatusTag,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull CardView panelMatchDetail, @NonNull LinearLayout panelReviewManage,
      @NonNull RecyclerView rcvList, @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchName,
      @NonNull TextView tvReviewPeriod, @NonNull TextView tvScaleDesc,
      @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.etTeamName = etTeamName;
    this.fiMatchIcon = fiMatchIcon;
    this.fiTeamIcon = fiTeamIcon;
    this.ivRegisterStatusTag = ivRegisterStatusTag;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelMatchDetail = panelMatchDetail;
    this.panelReviewManage = panelReviewManage;
    this.rcvList = rcvList;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvReviewPeriod = tvReviewPeriod;
    this.tvScaleDesc = tvScaleDesc;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * Returns the same root object on every call; no lookup is repeated.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither sized by a parent nor attached; the
   * caller must place it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityRegisterReviewTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterReviewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the layout's own root comes back. Inflating with true would
    // return the parent instead, and bind would then search and cast the wrong view. The parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_review_team, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen views in declaration order. The first null result ends the search, so views
   * later in the order are never checked in that call.
   */
  @NonNull
  public static ActivityRegisterReviewTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id of the failed lookup.
    missingId: {
      id = R.id.btn_review;
      // findViewById searches rootView and its descendants. The result is assigned to TextView
      // through the method's generic type, so a view with this id but a different class throws
      // ClassCastException here.
      TextView btnReview = rootView.findViewById(id);
      if (btnReview == null) {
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

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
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

      // Reached only after all fifteen lookups succeed; the cast of rootView happens last.
      return new ActivityRegisterReviewTeamBinding((RelativeLayout) rootView, btnReview, etTeamName,
          fiMatchIcon, fiTeamIcon, ivRegisterStatusTag, loadingView, navigationBar,
          panelMatchDetail, panelReviewManage, rcvList, tvMatchDesc, tvMatchName, tvReviewPeriod,
          tvScaleDesc, tvStatusDesc);
    }
    // For example, if tv_scale_desc is absent, id equals R.id.tv_scale_desc. The message then ends
    // with that id's package-qualified resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
