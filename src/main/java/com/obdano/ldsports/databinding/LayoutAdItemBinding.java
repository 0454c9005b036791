/*
 * Wraps the layout_ad_item layout, whose root view is itself a FrescoImage, so binding needs no
 * child lookups.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class LayoutAdItemBinding implements ViewBinding {
  @NonNull
  private final FrescoImage rootView;

  @NonNull
  public final FrescoImage fiAd;

  private LayoutAdItemBinding(@NonNull FrescoImage rootView, @NonNull FrescoImage fiAd) {
    this.rootView = rootView;
    this.fiAd = fiAd;
  }

  @Override
  @NonNull
  public FrescoImage getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; there is no id to report, so the message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fiAd and the root are the same object, so getRoot() and fiAd refer to one view and can be
    // used interchangeably. A root of any other type throws ClassCastException here.
    FrescoImage fiAd = (FrescoImage) rootView;
    return new LayoutAdItemBinding((FrescoImage) rootView, fiAd);
  }
}
