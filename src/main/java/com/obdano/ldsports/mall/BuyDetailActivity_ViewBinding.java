/*
 * Connects BuyDetailActivity's annotated fields to views found under a root view. It also wires
 * five clickable views to the activity's handlers through ButterKnife's DebouncingOnClickListener.
 * The one-argument constructor uses the window's decor view as the root, and the two-argument one
 * does every lookup. A view that is missing or of the wrong type makes binding fail at once.
 * unbind reverses all of this a single time: it nulls every field, detaches each listener and
 * refuses a second call.
 */
package com.obdano.ldsports.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class BuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BuyDetailActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View cdkCopyView;
  private View orderNumCopyView;
  private View goPayView;
  private View cancelOrderView;
  private View goRepayView;

  public BuyDetailActivity_ViewBinding(BuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyDetailActivity_ViewBinding(final BuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a FrescoImage; the quoted text names the field
    // in that error.
    target.goodsCover = Utils.findRequiredViewAsType(source, R.id.fi_goods_img, "field 'goodsCover'", FrescoImage.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrive = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrive'", TextView.class);
    target.tvCdkContent = Utils.findRequiredViewAsType(source, R.id.cdk_content, "field 'tvCdkContent'", TextView.class);
    // The copy button is both a field and a click target, so it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.cdk_copy, "field 'tvCdkCopy' and method 'cdkCopy'");
    target.tvCdkCopy = Utils.castView(view, R.id.cdk_copy, "field 'tvCdkCopy'", TextView.class);
    cdkCopyView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // runs cdkCopy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cdkCopy(p0);
      }
    });
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'tvPayNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_num_copy, "field 'tvOrderNumCopy' and method 'orderCopy'");
    target.tvOrderNumCopy = Utils.castView(view, R.id.order_num_copy, "field 'tvOrderNumCopy'", TextView.class);
    orderNumCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderCopy(p0);
      }
    });
    target.tvOrderStyle = Utils.findRequiredViewAsType(source, R.id.order_style, "field 'tvOrderStyle'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'tvPaytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'tvGopay' and method 'goPay'");
    target.tvGopay = Utils.castView(view, R.id.go_pay, "field 'tvGopay'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'tvCancelOrder' and method 'cancelOrder'");
    target.tvCancelOrder = Utils.castView(view, R.id.cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder(p0);
      }
    });
    // The section containers stay plain Views, because the activity only changes their visibility.
    target.orderStyleLayout = Utils.findRequiredView(source, R.id.order_style_layout, "field 'orderStyleLayout'");
    target.payTimeLayout = Utils.findRequiredView(source, R.id.pay_time_layout, "field 'payTimeLayout'");
    target.waitPayLayout = Utils.findRequiredView(source, R.id.wait_pay_layout, "field 'waitPayLayout'");
    target.closePayLayout = Utils.findRequiredView(source, R.id.close_pay_layout, "field 'closePayLayout'");
    target.cdkLayout = Utils.findRequiredView(source, R.id.cdk_layout, "field 'cdkLayout'");
    // go_repay has no field in the activity; it is looked up only to attach the goGoodsDetail
    // handler.
    view = Utils.findRequiredView(source, R.id.go_repay, "method 'goGoodsDetail'");
    goRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGoodsDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.goodsCover = null;
    target.tvGoodsName = null;
    target.tvGoodsPrive = null;
    target.tvCdkContent = null;
    target.tvCdkCopy = null;
    target.tvPayNum = null;
    target.tvOrderNum = null;
    target.tvOrderNumCopy = null;
    target.tvOrderStyle = null;
    target.tvOrderTime = null;
    target.tvPaytime = null;
    target.tvGopay = null;
    target.tvCancelOrder = null;
    target.orderStyleLayout = null;
    target.payTimeLayout = null;
    target.waitPayLayout = null;
    target.closePayLayout = null;
    target.cdkLayout = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    cdkCopyView.setOnClickListener(null);
    cdkCopyView = null;
    orderNumCopyView.setOnClickListener(null);
    orderNumCopyView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goRepayView.setOnClickListener(null);
    goRepayView = null;
  }
}
