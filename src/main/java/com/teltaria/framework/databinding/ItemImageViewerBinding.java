/*
 * Binds the item_image_viewer layout, a FrameLayout root holding a SubsamplingScaleImageView and a
 * FrescoImage. The inflate overloads inflate that resource and pass the root to bind. bind checks
 * for the image view first and the FrescoImage second, so when both are missing the exception
 * names iv_image.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.teltaria.framework.R;
import com.teltaria.framework.widgets.FrescoImage;

public final class ItemImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final FrescoImage ivPlaceholder;

  private ItemImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivImage, @NonNull FrescoImage ivPlaceholder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. addView runs afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findViewById returns the view at the declared type here. If the layout gave iv_image a
      // different view class, the assignment fails with a ClassCastException rather than giving a
      // null result.
      SubsamplingScaleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      FrescoImage ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new ItemImageViewerBinding((FrameLayout) rootView, ivImage, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
