/*
 * Binds the banner container layout, R.layout.banner_view_layout, to a ConstraintLayout root and
 * three children: a CardView, a LinearLayout named bannerIndicator, and a LoopViewPager. The
 * inflate overloads build the tree and pass it to bind. bind resolves the children by id and
 * constructs the binding only when all are present. The fields are final and set once, so the same
 * view instances serve for the binding's lifetime.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.obdano.ldsports.R;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final LoopViewPager bannerViewpager;

  /**
   * Private; bind is the only source of instances.
   */
  private BannerViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bannerCard,
      @NonNull LinearLayout bannerIndicator, @NonNull LoopViewPager bannerViewpager) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Whether the root is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Resolved within this layout's own subtree. A banner_card in a separately inflated item
      // layout does not satisfy this lookup unless it sits under this rootView.
      id = R.id.banner_card;
      CardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      // Typed as LoopViewPager, so a view with this id of another class fails the assignment
      // rather than the null check.
      LoopViewPager bannerViewpager = rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      // All three children found; the ConstraintLayout cast is the last step that can fail.
      return new BannerViewLayoutBinding((ConstraintLayout) rootView, bannerCard, bannerIndicator,
          bannerViewpager);
    }
    // Example: missing banner_indicator leaves id at R.id.banner_indicator, whose
    // package:type/entry name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
