/*
 * Gives typed access to the eight child views of the item_im_conversation layout under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind, which resolves
 * every view by id in field order. It constructs the holder only once all are found, and otherwise
 * throws naming the first one not found. bind can also wrap a row view that was inflated
 * elsewhere.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemImConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeUnread;

  @NonNull
  public final LinearLayout contentTitle;

  @NonNull
  public final ImageView ivBlockSign;

  @NonNull
  public final ImageView ivOfficialSign;

  @NonNull
  public final FrescoImage sdvAvatar;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemImConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeUnread, @NonNull LinearLayout contentTitle,
      @NonNull ImageView ivBlockSign, @NonNull ImageView ivOfficialSign,
      @NonNull FrescoImage sdvAvatar, @NonNull TextView tvLastMsg, @NonNull TextView tvLastMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.badgeUnread = badgeUnread;
    this.contentTitle = contentTitle;
    this.ivBlockSign = ivBlockSign;
    this.ivOfficialSign = ivOfficialSign;
    this.sdvAvatar = sdvAvatar;
    this.tvLastMsg = tvLastMsg;
    this.tvLastMsgTime = tvLastMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment waits for the addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImConversationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Because id is reassigned before every lookup, the exception names the view that actually
    // failed. A tree lacking both iv_official_sign and tv_last_msg reports only iv_official_sign,
    // because that check comes first.
    missingId: {
      id = R.id.badge_unread;
      // findViewById's generic return is cast to BadgeView on assignment. A view with this id of
      // an unrelated class would therefore fail with ClassCastException here rather than yield
      // null.
      BadgeView badgeUnread = rootView.findViewById(id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.content_title;
      LinearLayout contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.iv_block_sign;
      ImageView ivBlockSign = rootView.findViewById(id);
      if (ivBlockSign == null) {
        break missingId;
      }

      id = R.id.iv_official_sign;
      ImageView ivOfficialSign = rootView.findViewById(id);
      if (ivOfficialSign == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      FrescoImage sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = rootView.findViewById(id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_msg_time;
      TextView tvLastMsgTime = rootView.findViewById(id);
      if (tvLastMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The cast requires the
      // root to be a RelativeLayout.
      return new ItemImConversationBinding((RelativeLayout) rootView, badgeUnread, contentTitle,
          ivBlockSign, ivOfficialSign, sdvAvatar, tvLastMsg, tvLastMsgTime, tvMsgTitle);
    }
    // getResourceName yields the full resource name of the failing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
