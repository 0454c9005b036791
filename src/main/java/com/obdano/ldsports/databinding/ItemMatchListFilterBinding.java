/*
 * Wraps the item_match_list_filter layout, whose root is itself a single TextView, so the binding
 * holds that one view under two names: rootView for getRoot and tvItem for callers. Both inflate
 * overloads end in bind, which performs no lookups by id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ItemMatchListFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemMatchListFilterBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the TextView bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_match_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListFilterBinding bind(@NonNull View rootView) {
    // Fails with a named exception before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvItem are the same object; a root that is not a TextView fails this cast.
    TextView tvItem = (TextView) rootView;

    return new ItemMatchListFilterBinding((TextView) rootView, tvItem);
  }
}
