/*
 * Binds the item_chat_message_qiniang layout, a LinearLayout root with a FrescoImage, a nested
 * LinearLayout and four TextViews. The inflate overloads create the tree and delegate to bind,
 * which finds the six children in order and builds the holder only when none is missing.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemChatMessageQiniangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiMsgImg;

  /**
   * Typed as LinearLayout like the root. If the root itself carried the item_link ID, findViewById
   * would return the root, since the search checks a view before its descendants.
   */
  @NonNull
  public final LinearLayout itemLink;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgMore;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemChatMessageQiniangBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiMsgImg, @NonNull LinearLayout itemLink,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgMore, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.fiMsgImg = fiMsgImg;
    this.itemLink = itemLink;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgMore = tvMsgMore;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageQiniangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not applied until the caller
    // attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageQiniangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_qiniang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageQiniangBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fi_msg_img;
      FrescoImage fiMsgImg = rootView.findViewById(id);
      if (fiMsgImg == null) {
        break missingId;
      }

      id = R.id.item_link;
      LinearLayout itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_more;
      TextView tvMsgMore = rootView.findViewById(id);
      if (tvMsgMore == null) {
        break missingId;
      }

      // ItemChatMessageBinding also looks up R.id.tv_msg_time. IDs are shared across the app, so a
      // search starting from a root above both layouts could return either view, while binding
      // from this layout's own root avoids that.
      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The root is not checked as a LinearLayout until this cast, so a different root type throws
      // ClassCastException after all six lookups succeed.
      return new ItemChatMessageQiniangBinding((LinearLayout) rootView, fiMsgImg, itemLink,
          tvMsgContent, tvMsgMore, tvMsgTime, tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
