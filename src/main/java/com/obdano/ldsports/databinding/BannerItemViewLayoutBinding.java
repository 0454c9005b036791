/*
 * Binds the banner item layout, R.layout.banner_item_view_layout, to a FrameLayout root and three
 * children: a CardView, a FrescoImage and a title TextView. inflate produces the tree and bind
 * resolves the children by id in that order. The private constructor receives them only if none is
 * missing; otherwise bind throws with the first missing id's name.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class BannerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final FrescoImage bannerItemImage;

  @NonNull
  public final TextView bannerItemTitle;

  /**
   * Private; all arguments are views bind has already found.
   */
  private BannerItemViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerCard,
      @NonNull FrescoImage bannerItemImage, @NonNull TextView bannerItemTitle) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerItemImage = bannerItemImage;
    this.bannerItemTitle = bannerItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this binding is inflated for a list or pager item, passing that container here gives
    // the root matching layout params. The false flag avoids attaching it twice when
    // attachToParent is also true.
    View root = inflater.inflate(R.layout.banner_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // banner_card is also looked up by BannerViewLayoutBinding. Each lookup is scoped to its own
      // rootView, so the two layouts can reuse the id.
      id = R.id.banner_card;
      CardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_item_image;
      FrescoImage bannerItemImage = rootView.findViewById(id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_title;
      TextView bannerItemTitle = rootView.findViewById(id);
      if (bannerItemTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new BannerItemViewLayoutBinding((FrameLayout) rootView, bannerCard, bannerItemImage,
          bannerItemTitle);
    }
    // Example: a layout with banner_card but no banner_item_image stops at the second lookup and
    // names id/banner_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
