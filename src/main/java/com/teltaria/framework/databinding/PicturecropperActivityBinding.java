/*
 * Inflates the picturecropper_activity layout and gives typed references to its RelativeLayout
 * root and four child views, so callers don't have to look them up again. Both inflate overloads
 * end in bind, which finds each child once and only then calls the private constructor. An
 * instance exists only when all four children were found; otherwise bind throws before anything is
 * built.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class PicturecropperActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View picturecropperBottommask;

  @NonNull
  public final ImageView picturecropperPicture;

  @NonNull
  public final TextView picturecropperSure;

  @NonNull
  public final View picturecropperTopmask;

  private PicturecropperActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View picturecropperBottommask, @NonNull ImageView picturecropperPicture,
      @NonNull TextView picturecropperSure, @NonNull View picturecropperTopmask) {
    this.rootView = rootView;
    this.picturecropperBottommask = picturecropperBottommask;
    this.picturecropperPicture = picturecropperPicture;
    this.picturecropperSure = picturecropperSure;
    this.picturecropperTopmask = picturecropperTopmask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturecropperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturecropperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching would make inflate return the parent
    // instead of the inflated root, and bind needs the root. Passing the parent still gives the
    // root layout params that match that parent.
    View root = inflater.inflate(R.layout.picturecropper_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturecropperActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.picturecropper_bottommask;
      // Lookups run in the order bottom mask, picture, sure, top mask, and the first one that
      // returns null ends the chain.
      View picturecropperBottommask = rootView.findViewById(id);
      if (picturecropperBottommask == null) {
        break missingId;
      }

      id = R.id.picturecropper_picture;
      ImageView picturecropperPicture = rootView.findViewById(id);
      if (picturecropperPicture == null) {
        break missingId;
      }

      id = R.id.picturecropper_sure;
      TextView picturecropperSure = rootView.findViewById(id);
      if (picturecropperSure == null) {
        break missingId;
      }

      id = R.id.picturecropper_topmask;
      View picturecropperTopmask = rootView.findViewById(id);
      if (picturecropperTopmask == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new PicturecropperActivityBinding((RelativeLayout) rootView, picturecropperBottommask,
          picturecropperPicture, picturecropperSure, picturecropperTopmask);
    }
    // This line is reached only through a break, so id still holds the first lookup that failed.
    // For example, if only the picture view is absent, the message names picturecropper_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
