/*
 * Looks up the views of a GoodsDetailActivity layout and stores them in the activity's fields, and
 * routes clicks on the submit button to the activity's onSubmitClick. The constructor fills every
 * field and attaches the click listener. unbind reverses this once by nulling each field and
 * detaching the listener. Each lookup passes a description string that names the field in the
 * error raised when a view with that id is missing or has the wrong type.
 */
package com.obdano.ldsports.mall;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept here because unbind nulls target.btnSubmit but still needs the button to remove its click
   * listener.
   */
  private View btnSubmitView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.vpGoodsImg = Utils.findRequiredViewAsType(source, R.id.vp_goods_img, "field 'vpGoodsImg'", MaxViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    // A single lookup serves both the btnSubmit field and the click handler, so the description
    // names both.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'", ZhanqiWebView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'goodsPrice'", TextView.class);
    target.goodsPriceAgo = Utils.findRequiredViewAsType(source, R.id.tv_price_ago, "field 'goodsPriceAgo'", TextView.class);
    target.goodsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'goodsDiscount'", TextView.class);
    target.goodsSaleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'goodsSaleCount'", TextView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsStockCount = Utils.findRequiredViewAsType(source, R.id.goods_stock_count, "field 'goodsStockCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.vpGoodsImg = null;
    target.tvIndicator = null;
    target.btnSubmit = null;
    target.loadingView = null;
    target.wvGoodsDetail = null;
    target.goodsPrice = null;
    target.goodsPriceAgo = null;
    target.goodsDiscount = null;
    target.goodsSaleCount = null;
    target.goodsTitle = null;
    target.goodsStockCount = null;

    // Removing the listener drops the anonymous class's reference to the activity. The saved view
    // is used because the activity field was nulled above.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
