/*
 * Binds the feedback screen layout to typed view references. Both inflate overloads build
 * R.layout.zq_feedback_activity, optionally add it to a parent, and hand the root to bind. bind
 * looks up nine child views by id and builds an instance only when every one is found; otherwise
 * it throws, naming the first missing id. The resulting object only holds those views, and getRoot
 * returns the LinearLayout root.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

/**
 * The constructor is private and reached only from bind after all its null checks, so every public
 * view field is non-null once an instance exists.
 */
public final class ZqFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView zqCustomerService;

  @NonNull
  public final ImageView zqFeedbackBack;

  @NonNull
  public final RecyclerView zqFeedbackImageGridview;

  @NonNull
  public final EditText zqFeedbackQuestionEdit;

  @NonNull
  public final TextView zqFeedbackTitle;

  @NonNull
  public final EditText zqFeedbackUserInfo;

  @NonNull
  public final Button zqFeedbackUserSubmit;

  private ZqFeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull TextView textCount,
      @NonNull TextView zqCustomerService, @NonNull ImageView zqFeedbackBack,
      @NonNull RecyclerView zqFeedbackImageGridview, @NonNull EditText zqFeedbackQuestionEdit,
      @NonNull TextView zqFeedbackTitle, @NonNull EditText zqFeedbackUserInfo,
      @NonNull Button zqFeedbackUserSubmit) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.textCount = textCount;
    this.zqCustomerService = zqCustomerService;
    this.zqFeedbackBack = zqFeedbackBack;
    this.zqFeedbackImageGridview = zqFeedbackImageGridview;
    this.zqFeedbackQuestionEdit = zqFeedbackQuestionEdit;
    this.zqFeedbackTitle = zqFeedbackTitle;
    this.zqFeedbackUserInfo = zqFeedbackUserInfo;
    this.zqFeedbackUserSubmit = zqFeedbackUserSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are generated for it;
    // attachment is done by addView below, because inflating with attach set to true would return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.zq_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each null result breaks out of this labeled block, and the later views are never searched;
    // e.g. if navigation_bar and text_count are found but zq_customer_service is absent, id is
    // left at R.id.zq_customer_service and the exception names that resource.
    missingId: {
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.zq_customer_service;
      TextView zqCustomerService = rootView.findViewById(id);
      if (zqCustomerService == null) {
        break missingId;
      }

      id = R.id.zq_feedback_back;
      ImageView zqFeedbackBack = rootView.findViewById(id);
      if (zqFeedbackBack == null) {
        break missingId;
      }

      id = R.id.zq_feedback_image_gridview;
      RecyclerView zqFeedbackImageGridview = rootView.findViewById(id);
      if (zqFeedbackImageGridview == null) {
        break missingId;
      }

      id = R.id.zq_feedback_question_edit;
      EditText zqFeedbackQuestionEdit = rootView.findViewById(id);
      if (zqFeedbackQuestionEdit == null) {
        break missingId;
      }

      id = R.id.zq_feedback_title;
      TextView zqFeedbackTitle = rootView.findViewById(id);
      if (zqFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.zq_feedback_user_info;
      EditText zqFeedbackUserInfo = rootView.findViewById(id);
      if (zqFeedbackUserInfo == null) {
        break missingId;
      }

      id = R.id.zq_feedback_user_submit;
      Button zqFeedbackUserSubmit = rootView.findViewById(id);
      if (zqFeedbackUserSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ZqFeedbackActivityBinding((LinearLayout) rootView, navigationBar, textCount,
          zqCustomerService, zqFeedbackBack, zqFeedbackImageGridview, zqFeedbackQuestionEdit,
          zqFeedbackTitle, zqFeedbackUserInfo, zqFeedbackUserSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
