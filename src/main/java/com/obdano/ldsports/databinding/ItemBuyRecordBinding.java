/*
 * Binds the item_buy_record layout, a RelativeLayout root with eight required children: six
 * TextViews, a FrescoImage and a LinearLayout. Both inflate overloads produce the tree and end in
 * bind, which finds each child by ID in field order and returns the holder only if all eight
 * exist. The fields are final, so the binding stays tied to the one tree it was built from.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemBuyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyStatus;

  @NonNull
  public final FrescoImage fiGoodsImg;

  @NonNull
  public final LinearLayout fiGoodsImgLayout;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTotal;

  /**
   * Argument order matches the lookup order in bind. Several parameters share the TextView type,
   * so swapping two would still compile but wire views to the wrong fields.
   */
  private ItemBuyRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyStatus,
      @NonNull FrescoImage fiGoodsImg, @NonNull LinearLayout fiGoodsImgLayout,
      @NonNull TextView goPay, @NonNull TextView orderDetail, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTotal) {
    this.rootView = rootView;
    this.buyStatus = buyStatus;
    this.fiGoodsImg = fiGoodsImg;
    this.fiGoodsImgLayout = fiGoodsImgLayout;
    this.goPay = goPay;
    this.orderDetail = orderDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTotal = tvGoodsTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no layout params
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, whereas true would make the
    // inflater return the parent. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buy_status;
      TextView buyStatus = rootView.findViewById(id);
      if (buyStatus == null) {
        break missingId;
      }

      id = R.id.fi_goods_img;
      FrescoImage fiGoodsImg = rootView.findViewById(id);
      if (fiGoodsImg == null) {
        break missingId;
      }

      // fi_goods_img_layout and fi_goods_img are separate IDs, so both must exist, and the check
      // does not require one to contain the other.
      id = R.id.fi_goods_img_layout;
      LinearLayout fiGoodsImgLayout = rootView.findViewById(id);
      if (fiGoodsImgLayout == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = rootView.findViewById(id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = rootView.findViewById(id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = rootView.findViewById(id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      return new ItemBuyRecordBinding((RelativeLayout) rootView, buyStatus, fiGoodsImg,
          fiGoodsImgLayout, goPay, orderDetail, tvGoodsName, tvGoodsPrice, tvGoodsTotal);
    }
    // Reaching this line means a lookup broke out of the block. For example, with order_detail
    // absent, id is R.id.order_detail and getResourceName yields its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
