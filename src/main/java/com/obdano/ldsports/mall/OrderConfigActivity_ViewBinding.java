/*
 * Looks up the views of an OrderConfigActivity layout and stores them in the activity's fields,
 * and routes clicks on the submit button to onSubmitClick. The constructor fills every field and
 * attaches the listener. unbind nulls them and detaches it, and it may run only once. A lookup
 * that finds no view or the wrong type fails, and the error names the field from the description
 * string.
 */
package com.obdano.ldsports.mall;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class OrderConfigActivity_ViewBinding implements Unbinder {
  private OrderConfigActivity target;

  /**
   * Held separately because unbind nulls target.submitButton but still has to clear its click
   * listener.
   */
  private View submitButtonView;

  public OrderConfigActivity_ViewBinding(OrderConfigActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfigActivity_ViewBinding(final OrderConfigActivity target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrive = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrive'", TextView.class);
    target.tvGoodsLimitCount = Utils.findRequiredViewAsType(source, R.id.goods_limit_count, "field 'tvGoodsLimitCount'", TextView.class);
    target.goodsCover = Utils.findRequiredViewAsType(source, R.id.fi_goods_img, "field 'goodsCover'", FrescoImage.class);
    target.areaEdit = Utils.findRequiredViewAsType(source, R.id.game_area_edit, "field 'areaEdit'", EditText.class);
    target.roleEdit = Utils.findRequiredViewAsType(source, R.id.game_role_edit, "field 'roleEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.crbAlipay = Utils.findRequiredViewAsType(source, R.id.crb_alipay, "field 'crbAlipay'", CustomDrawableRadioButton.class);
    target.crbWxpay = Utils.findRequiredViewAsType(source, R.id.crb_wxpay, "field 'crbWxpay'", CustomDrawableRadioButton.class);
    // One lookup supplies both the submitButton field and the view that gets the click handler.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.btn_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onSubmitClick once and does not post the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.rgPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rg_payment_method, "field 'rgPaymentMethod'", RadioGroup.class);
    target.countAddImage = Utils.findRequiredViewAsType(source, R.id.goods_add, "field 'countAddImage'", ImageView.class);
    target.countCutImage = Utils.findRequiredViewAsType(source, R.id.goods_cut, "field 'countCutImage'", ImageView.class);
    target.goodsCountView = Utils.findRequiredViewAsType(source, R.id.buy_count, "field 'goodsCountView'", TextView.class);
    target.moneyCountView = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfigActivity target = this.target;
    // target is nulled just below, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsPrive = null;
    target.tvGoodsLimitCount = null;
    target.goodsCover = null;
    target.areaEdit = null;
    target.roleEdit = null;
    target.remarkEdit = null;
    target.crbAlipay = null;
    target.crbWxpay = null;
    target.submitButton = null;
    target.rgPaymentMethod = null;
    target.countAddImage = null;
    target.countCutImage = null;
    target.goodsCountView = null;
    target.moneyCountView = null;

    // Detaching the listener removes its reference to the activity. The saved view is used because
    // the activity's field is already null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
