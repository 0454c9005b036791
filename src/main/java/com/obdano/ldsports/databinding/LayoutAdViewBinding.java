/*
 * Wraps the layout_ad_view layout: a CardView root holding a LinearLayout and a LoopViewPager
 * found by id. inflate builds the tree and passes its root to bind. bind resolves the two children
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.obdano.ldsports.R;

public final class LayoutAdViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adIndicator;

  @NonNull
  public final LoopViewPager adViewpager;

  private LayoutAdViewBinding(@NonNull CardView rootView, @NonNull LinearLayout adIndicator,
      @NonNull LoopViewPager adViewpager) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adViewpager = adViewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. Attaching is left to the addView call,
    // which dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_indicator;
      LinearLayout adIndicator = rootView.findViewById(id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.ad_viewpager;
      LoopViewPager adViewpager = rootView.findViewById(id);
      if (adViewpager == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new LayoutAdViewBinding((CardView) rootView, adIndicator, adViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
