/*
 * Binds the psts_tab layout, whose root is itself the tab title TextView, and exposes that one
 * view both as the root and as the title.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class PstsTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pstsTabTitle;

  private PstsTabBinding(@NonNull TextView rootView, @NonNull TextView pstsTabTitle) {
    this.rootView = rootView;
    this.pstsTabTitle = pstsTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PstsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PstsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.psts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PstsTabBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so the title field and the root are the same object. A root that
    // is not a TextView throws a ClassCastException.
    TextView pstsTabTitle = (TextView) rootView;

    return new PstsTabBinding((TextView) rootView, pstsTabTitle);
  }
}
