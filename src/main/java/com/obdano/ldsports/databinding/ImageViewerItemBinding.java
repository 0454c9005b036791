/*
 * Binds the image_viewer_item layout: a FrameLayout root containing a SubsamplingScaleImageView
 * and a FrescoImage. Callers either inflate a fresh tree, optionally into a parent, or pass an
 * existing root to bind. Both routes end in bind, which finds the two children in a fixed order
 * and wraps them together with the root.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final FrescoImage ivPlaceholder;

  private ImageViewerItemBinding(@NonNull FrameLayout rootView,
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
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater build layout params for the root. Adding the
    // view waits for attachToParent, and a true value with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both views are missing, the message
      // names iv_image.
      id = R.id.iv_image;
      SubsamplingScaleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      FrescoImage ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      return new ImageViewerItemBinding((FrameLayout) rootView, ivImage, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
