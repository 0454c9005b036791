/*
 * Binds the views of the goods detail layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.activity_goods_detail and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up fifteen child ids
 * in a fixed order and builds the object only when every one is found. The first missing id ends
 * the lookup and is reported by resource name in a NullPointerException.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as RelativeLayout because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView goodsStockCount;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAgo;

  @NonNull
  public final MaxViewPager vpGoodsImg;

  @NonNull
  public final ZhanqiWebView wvGoodsDetail;

  /**
   * Private, so bind is the only way to create an instance, and every field has been checked
   * against null before it is stored.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull Button btnSubmit, @NonNull TextView goodsStockCount, @NonNull TextView goodsTitle,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RelativeLayout priceLayout, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView saleCount, @NonNull TextView tvDiscount, @NonNull TextView tvIndicator,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAgo, @NonNull MaxViewPager vpGoodsImg,
      @NonNull ZhanqiWebView wvGoodsDetail) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnSubmit = btnSubmit;
    this.goodsStockCount = goodsStockCount;
    this.goodsTitle = goodsTitle;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.priceLayout = priceLayout;
    this.refreshLayout = refreshLayout;
    this.saleCount = saleCount;
    this.tvDiscount = tvDiscount;
    this.tvIndicator = tvIndicator;
    this.tvPrice = tvPrice;
    this.tvPriceAgo = tvPriceAgo;
    this.vpGoodsImg = vpGoodsImg;
    this.wvGoodsDetail = wvGoodsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and makes it return the inflated root
    // rather than the parent, which then only supplies layout parameters. Attaching is done
    // explicitly below, so root is always the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies the view that was not found.
    int id;
    missingId: {
      // Each step stores the id first and then searches rootView and its descendants. A null
      // result jumps past the constructor call, so the order of these steps decides which id is
      // reported when several are missing.
      id = R.id.bottom_bar;
      FrameLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.goods_stock_count;
      TextView goodsStockCount = rootView.findViewById(id);
      if (goodsStockCount == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sale_count;
      TextView saleCount = rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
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

      id = R.id.vp_goods_img;
      MaxViewPager vpGoodsImg = rootView.findViewById(id);
      if (vpGoodsImg == null) {
        break missingId;
      }

      id = R.id.wv_goods_detail;
      ZhanqiWebView wvGoodsDetail = rootView.findViewById(id);
      if (wvGoodsDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when all ids were found.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bottomBar, btnSubmit,
          goodsStockCount, goodsTitle, loadingView, navigationBar, priceLayout, refreshLayout,
          saleCount, tvDiscount, tvIndicator, tvPrice, tvPriceAgo, vpGoodsImg, wvGoodsDetail);
    }
    // Only reached through a break, so id is the first id whose lookup returned null. For example,
    // if goods_title is absent, the message ends with that id's name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
