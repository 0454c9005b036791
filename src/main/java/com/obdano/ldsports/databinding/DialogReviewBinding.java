/*
 * Holds the views of the review dialog layout so callers reach each child through a typed final
 * field instead of looking it up each time. Both inflate overloads create the view tree from
 * R.layout.dialog_review and pass it to bind, which finds all eight required children in a fixed
 * order and only then builds the instance. bind can also be called directly on a tree that was
 * inflated elsewhere. The fields never change after construction, so a binding keeps pointing at
 * the same views for as long as the caller holds it.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class DialogReviewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it is given to LinearLayout,
   * so a tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout panelReason;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioButton rbRefuse;

  @NonNull
  public final RadioGroup rgReviewStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentReviewStatus;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind, after each view has been checked to be non-null.
   */
  private DialogReviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LinearLayout panelReason, @NonNull RadioButton rbPass,
      @NonNull RadioButton rbRefuse, @NonNull RadioGroup rgReviewStatus,
      @NonNull TextView tvCancel, @NonNull TextView tvCurrentReviewStatus,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.panelReason = panelReason;
    this.rbPass = rbPass;
    this.rbRefuse = rbRefuse;
    this.rgReviewStatus = rgReviewStatus;
    this.tvCancel = tvCancel;
    this.tvCurrentReviewStatus = tvCurrentReviewStatus;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so at a break id holds the view that failed. For
    // example, if et_reason and panel_reason are found but rb_pass is not, the third break fires
    // and the message names rb_pass.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.panel_reason;
      LinearLayout panelReason = rootView.findViewById(id);
      if (panelReason == null) {
        break missingId;
      }

      id = R.id.rb_pass;
      RadioButton rbPass = rootView.findViewById(id);
      if (rbPass == null) {
        break missingId;
      }

      id = R.id.rb_refuse;
      RadioButton rbRefuse = rootView.findViewById(id);
      if (rbRefuse == null) {
        break missingId;
      }

      id = R.id.rg_review_status;
      RadioGroup rgReviewStatus = rootView.findViewById(id);
      if (rgReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_review_status;
      TextView tvCurrentReviewStatus = rootView.findViewById(id);
      if (tvCurrentReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new DialogReviewBinding((LinearLayout) rootView, etReason, panelReason, rbPass,
          rbRefuse, rgReviewStatus, tvCancel, tvCurrentReviewStatus, tvSave);
    }
    // Turns the numeric id into its package:id/name form for the message. Throwing here means
    // callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
