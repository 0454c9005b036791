/*
 * Attaches the views of one item view to the fields of an
 * IMConversationAdapter.ConversationItemHolder and detaches them again. The constructor fills
 * seven fields from source; unbind nulls them and forgets the holder, and may succeed only once.
 */
package com.obdano.ldsports.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class IMConversationAdapter$ConversationItemHolder_ViewBinding implements Unbinder {
  private IMConversationAdapter.ConversationItemHolder target;

  public IMConversationAdapter$ConversationItemHolder_ViewBinding(
      IMConversationAdapter.ConversationItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field description, if
    // an id is absent or has the wrong type, so a bound holder never has these fields null.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
    target.ivOfficialSign = Utils.findRequiredViewAsType(source, R.id.iv_official_sign, "field 'ivOfficialSign'", ImageView.class);
    target.ivBlackSign = Utils.findRequiredViewAsType(source, R.id.iv_block_sign, "field 'ivBlackSign'", ImageView.class);
    target.tvLastMsg = Utils.findRequiredViewAsType(source, R.id.tv_last_msg, "field 'tvLastMsg'", TextView.class);
    target.tvLastMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_last_msg_time, "field 'tvLastMsgTime'", TextView.class);
    target.badgeUnread = Utils.findRequiredViewAsType(source, R.id.badge_unread, "field 'badgeUnread'", BadgeView.class);
  }

  @Override
  public void unbind() {
    IMConversationAdapter.ConversationItemHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvAvatar = null;
    target.tvTitle = null;
    target.ivOfficialSign = null;
    target.ivBlackSign = null;
    target.tvLastMsg = null;
    target.tvLastMsgTime = null;
    target.badgeUnread = null;
  }
}
