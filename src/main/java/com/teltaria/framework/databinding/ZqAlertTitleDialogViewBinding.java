/*
 * Binds the zq_alert_title_dialog_view layout: a RelativeLayout root with seven children, namely a
 * divider, two buttons, three text views and an image. Construction goes inflate, then bind, then
 * the private constructor. bind checks each child in a fixed order and throws on the first one
 * that is absent, so a partly filled holder never exists. The public final fields are set once,
 * and getRoot returns the RelativeLayout itself.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ZqAlertTitleDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so only the id has to match.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button zqAlertDialogNegativeBtn;

  @NonNull
  public final Button zqAlertDialogPositiveBtn;

  @NonNull
  public final TextView zqAlertDialogText;

  @NonNull
  public final ImageView zqAlertImage;

  @NonNull
  public final TextView zqAlertSelect;

  @NonNull
  public final TextView zqAlertTitle;

  private ZqAlertTitleDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull Button zqAlertDialogNegativeBtn, @NonNull Button zqAlertDialogPositiveBtn,
      @NonNull TextView zqAlertDialogText, @NonNull ImageView zqAlertImage,
      @NonNull TextView zqAlertSelect, @NonNull TextView zqAlertTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.zqAlertDialogNegativeBtn = zqAlertDialogNegativeBtn;
    this.zqAlertDialogPositiveBtn = zqAlertDialogPositiveBtn;
    this.zqAlertDialogText = zqAlertDialogText;
    this.zqAlertImage = zqAlertImage;
    this.zqAlertSelect = zqAlertSelect;
    this.zqAlertTitle = zqAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqAlertTitleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertTitleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root and not the parent. The parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.zq_alert_title_dialog_view, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertTitleDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // The order is divider, negative button, positive button, dialog text, image, select, title;
      // the first null ends the chain.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_negative_btn;
      Button zqAlertDialogNegativeBtn = rootView.findViewById(id);
      if (zqAlertDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_positive_btn;
      Button zqAlertDialogPositiveBtn = rootView.findViewById(id);
      if (zqAlertDialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_text;
      TextView zqAlertDialogText = rootView.findViewById(id);
      if (zqAlertDialogText == null) {
        break missingId;
      }

      id = R.id.zq_alert_image;
      ImageView zqAlertImage = rootView.findViewById(id);
      if (zqAlertImage == null) {
        break missingId;
      }

      id = R.id.zq_alert_select;
      TextView zqAlertSelect = rootView.findViewById(id);
      if (zqAlertSelect == null) {
        break missingId;
      }

      id = R.id.zq_alert_title;
      TextView zqAlertTitle = rootView.findViewById(id);
      if (zqAlertTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ZqAlertTitleDialogViewBinding((RelativeLayout) rootView, divider,
          zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn, zqAlertDialogText, zqAlertImage,
          zqAlertSelect, zqAlertTitle);
    }
    // id still holds the failed lookup. For example, if both the image and the title are missing,
    // the image comes first in the order, so the message names zq_alert_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
