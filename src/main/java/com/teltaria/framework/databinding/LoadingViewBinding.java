/*
 * Binds the loading_view layout, a LinearLayout root holding an ImageView and a TextView. The
 * inflate overloads build the tree and call bind. bind finds the image before the text and throws
 * with the first missing ID; once both exist, it builds the binding from the root cast to
 * LinearLayout.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingText;

  /**
   * Refers to the same LinearLayout as the private root field returned by getRoot, giving callers
   * field access to the top view.
   */
  @NonNull
  public final LinearLayout rootView;

  private LoadingViewBinding(@NonNull LinearLayout root, @NonNull ImageView loadingImg,
      @NonNull TextView loadingText, @NonNull LinearLayout rootView) {
    this.root = root;
    this.loadingImg = loadingImg;
    this.loadingText = loadingText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // A single cast serves both constructor arguments, so getRoot and the rootView field never
      // differ. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      return new LoadingViewBinding(rootViewLayout, loadingImg, loadingText, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
