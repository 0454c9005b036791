package com.obdano.ldsports.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;
import com.obdano.ldsports.login.widget.SuperEditText;

/**
 * Binds LoginActivity's @BindView fields and @OnClick methods; the views of the included
 * view_login_bottom are looked up through the same root.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvLoginType;
  private View viewTvSubmit;
  private View viewTvLoginByWechat;
  private View viewIcClose;
  private View viewLoginPasswordSwitch;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", CodeEditLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", SuperEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLogintype' and method 'onSwitchLoginType'");
    target.tvLogintype = Utils.castView(view, R.id.tv_login_type, "field 'tvLogintype'", TextView.class);
    viewTvLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchLoginType(p0);
      }
    });
    target.tvLoginRule = Utils.findRequiredViewAsType(source, R.id.tv_login_rule, "field 'tvLoginRule'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_wechat, "field 'tvLoginByWechat' and method 'onLoginByWeChat'");
    target.tvLoginByWechat = Utils.castView(view, R.id.tv_login_by_wechat, "field 'tvLoginByWechat'", TextView.class);
    viewTvLoginByWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginByWeChat(p0);
      }
    });
    target.rlPasswordView = Utils.findRequiredViewAsType(source, R.id.rl_password_view, "field 'rlPasswordView'", RelativeLayout.class);
    target.tvPhoneLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_login_hint, "field 'tvPhoneLoginHint'", TextView.class);
    target.llOtherLoginWay = Utils.findRequiredViewAsType(source, R.id.ll_other_login_way, "field 'llOtherLoginWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onClose'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    viewIcClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_password_switch, "field 'loginPasswordSwitch' and method 'onSwitchPassword'");
    target.loginPasswordSwitch = Utils.castView(view, R.id.login_password_switch, "field 'loginPasswordSwitch'", ToggleButton.class);
    viewLoginPasswordSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchPassword(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNumber = null;
    target.editPassword = null;
    target.tvLogintype = null;
    target.tvLoginRule = null;
    target.tvSubmit = null;
    target.tvLoginByWechat = null;
    target.rlPasswordView = null;
    target.tvPhoneLoginHint = null;
    target.llOtherLoginWay = null;
    target.icClose = null;
    target.titleBar = null;
    target.loginPasswordSwitch = null;

    viewTvLoginType.setOnClickListener(null);
    viewTvLoginType = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvLoginByWechat.setOnClickListener(null);
    viewTvLoginByWechat = null;
    viewIcClose.setOnClickListener(null);
    viewIcClose = null;
    viewLoginPasswordSwitch.setOnClickListener(null);
    viewLoginPasswordSwitch = null;
  }
}
