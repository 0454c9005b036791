/*
 * Connects CustomerServiceActivity's @BindView fields and @OnClick methods to the views found by
 * id under a root view. Each required lookup throws, with the quoted description, when the id is
 * missing or the view has the wrong type. The five clickable views are also kept in this object,
 * so unbind can detach their listeners after clearing the activity's fields. unbind may run only
 * once.
 */
package com.obdano.ldsports.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Clickable views are kept here, not read back from the target, because unbind nulls the
   * target's fields before it clears the listeners.
   */
  private View ivBackView;

  private View tvQQNumberCopyView;

  private View tvSaveQQCodeImgView;

  private View tvWechatNumberCopyView;

  private View tvSaveWechatCodeImgView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the view also gets a click handler; the
    // message names both the field and the method bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The library's debouncing listener filters rapid repeat clicks and then calls doClick, which
    // passes the clicked view to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.ivCodeImgQQ = Utils.findRequiredViewAsType(source, R.id.iv_code_img_qq, "field 'ivCodeImgQQ'", FrescoImage.class);
    target.tvQQNumber = Utils.findRequiredViewAsType(source, R.id.tv_qq_number, "field 'tvQQNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qq_number_copy, "field 'tvQQNumberCopy' and method 'onCopyQQ'");
    target.tvQQNumberCopy = Utils.castView(view, R.id.tv_qq_number_copy, "field 'tvQQNumberCopy'", TextView.class);
    tvQQNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyQQ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_qq_code_img, "field 'tvSaveQQCodeImg' and method 'onSaveQrCodeQQ'");
    target.tvSaveQQCodeImg = Utils.castView(view, R.id.tv_save_qq_code_img, "field 'tvSaveQQCodeImg'", TextView.class);
    tvSaveQQCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveQrCodeQQ(p0);
      }
    });
    target.ivCodeImgWechat = Utils.findRequiredViewAsType(source, R.id.iv_code_img_wechat, "field 'ivCodeImgWechat'", FrescoImage.class);
    target.tvWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'tvWechatNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_number_copy, "field 'tvWechatNumberCopy' and method 'onCopyWechat'");
    target.tvWechatNumberCopy = Utils.castView(view, R.id.tv_wechat_number_copy, "field 'tvWechatNumberCopy'", TextView.class);
    tvWechatNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWechat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_wechat_code_img, "field 'tvSaveWechatCodeImg' and method 'onSaveQrCodeWechat'");
    target.tvSaveWechatCodeImg = Utils.castView(view, R.id.tv_save_wechat_code_img, "field 'tvSaveWechatCodeImg'", TextView.class);
    tvSaveWechatCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveQrCodeWechat(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code must not use them after
    // unbind.
    target.ivBack = null;
    target.ivCodeImgQQ = null;
    target.tvQQNumber = null;
    target.tvQQNumberCopy = null;
    target.tvSaveQQCodeImg = null;
    target.ivCodeImgWechat = null;
    target.tvWechatNumber = null;
    target.tvWechatNumberCopy = null;
    target.tvSaveWechatCodeImg = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQQNumberCopyView.setOnClickListener(null);
    tvQQNumberCopyView = null;
    tvSaveQQCodeImgView.setOnClickListener(null);
    tvSaveQQCodeImgView = null;
    tvWechatNumberCopyView.setOnClickListener(null);
    tvWechatNumberCopyView = null;
    tvSaveWechatCodeImgView.setOnClickListener(null);
    tvSaveWechatCodeImgView = null;
  }
}
