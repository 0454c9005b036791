/*
 * Wraps the inflated R.layout.zq_feedback_add_item view as a view binding with no child
 * references, so bind only checks and casts the FrameLayout root.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ZqFeedbackAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ZqFeedbackAddItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-based layout params;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.zq_feedback_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackAddItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a FrameLayout fails
    // on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZqFeedbackAddItemBinding((FrameLayout) rootView);
  }
}
