/*
 * Binds the feedback image item layout, a FrameLayout root holding a FrescoImage and an ImageView.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * requires both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ZqFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage zqFeedbackImage;

  @NonNull
  public final ImageView zqFeedbackImgRemove;

  private ZqFeedbackImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrescoImage zqFeedbackImage, @NonNull ImageView zqFeedbackImgRemove) {
    this.rootView = rootView;
    this.zqFeedbackImage = zqFeedbackImage;
    this.zqFeedbackImgRemove = zqFeedbackImgRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView so that bind
    // receives the item root, not the parent.
    View root = inflater.inflate(R.layout.zq_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings: if zq_feedback_image is missing, the
    // second lookup never runs and the message names zq_feedback_image.
    missingId: {
      id = R.id.zq_feedback_image;
      FrescoImage zqFeedbackImage = rootView.findViewById(id);
      if (zqFeedbackImage == null) {
        break missingId;
      }

      id = R.id.zq_feedback_img_remove;
      ImageView zqFeedbackImgRemove = rootView.findViewById(id);
      if (zqFeedbackImgRemove == null) {
        break missingId;
      }

      // Reached only with both children found; the cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new ZqFeedbackImageItemBinding((FrameLayout) rootView, zqFeedbackImage,
          zqFeedbackImgRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
