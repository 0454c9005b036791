/*
 * Binds the five profile views of FindAccountActivity by id and clears them again. The
 * two-argument constructor looks up each id under the source view and casts it, while the
 * one-argument form uses the activity's window decor view as the source. unbind nulls its target
 * reference before clearing the fields, so a second call throws IllegalStateException.
 */
package com.obdano.ldsports.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class FindAccountActivity_ViewBinding implements Unbinder {
  private FindAccountActivity target;

  public FindAccountActivity_ViewBinding(FindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountActivity_ViewBinding(FindAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must keep these ids and types.
    target.wechatAvatar = Utils.findRequiredViewAsType(source, R.id.wechat_avatar, "field 'wechatAvatar'", FrescoImage.class);
    target.wechatNickname = Utils.findRequiredViewAsType(source, R.id.wechat_nickname, "field 'wechatNickname'", TextView.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", FrescoImage.class);
    target.accountNickname = Utils.findRequiredViewAsType(source, R.id.account_nickname, "field 'accountNickname'", TextView.class);
    target.accountMobile = Utils.findRequiredViewAsType(source, R.id.account_moblie, "field 'accountMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatAvatar = null;
    target.wechatNickname = null;
    target.accountAvatar = null;
    target.accountNickname = null;
    target.accountMobile = null;
  }
}
