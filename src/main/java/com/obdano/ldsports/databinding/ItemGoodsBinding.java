/*
 * Gives typed access to the nine cover, price and label views of the item_goods layout under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves every view by id in a
 * fixed order and builds the holder only when all are present. The holder keeps final references
 * and no other state.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAgo;

  @NonNull
  public final TextView tvSellGoods;

  @NonNull
  public final TextView tvTimeLimitSign;

  private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView coverContainer,
      @NonNull FrescoImage fiCover, @NonNull LinearLayout priceLayout,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAgo, @NonNull TextView tvSellGoods,
      @NonNull TextView tvTimeLimitSign) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.fiCover = fiCover;
    this.priceLayout = priceLayout;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceAgo = tvPriceAgo;
    this.tvSellGoods = tvSellGoods;
    this.tvTimeLimitSign = tvTimeLimitSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from that parent. The root
    // is attached only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first one that returns null ends the block with id still
    // set to it. A tree lacking both tv_price and tv_sell_goods therefore reports only tv_price.
    missingId: {
      id = R.id.cover_container;
      // findViewById searches rootView itself and all its descendants, so these views need not be
      // direct children of the root.
      CardView coverContainer = rootView.findViewById(id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ago;
      TextView tvPriceAgo = rootView.findViewById(id);
      if (tvPriceAgo == null) {
        break missingId;
      }

      id = R.id.tv_sell_goods;
      TextView tvSellGoods = rootView.findViewById(id);
      if (tvSellGoods == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_sign;
      TextView tvTimeLimitSign = rootView.findViewById(id);
      if (tvTimeLimitSign == null) {
        break missingId;
      }

      // This line is reached only after all nine checks pass. The cast requires the root to be a
      // LinearLayout.
      return new ItemGoodsBinding((LinearLayout) rootView, coverContainer, fiCover, priceLayout,
          tvDiscount, tvName, tvPrice, tvPriceAgo, tvSellGoods, tvTimeLimitSign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to these resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
