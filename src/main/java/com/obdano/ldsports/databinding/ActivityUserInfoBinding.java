/*
 * Binds the user-info layout, R.layout.activity_user_info, to nine typed child fields. Seven of
 * the fields are ItemView rows from the settings widget package, alongside navigationBar and the
 * ImageView userMainExit. inflate builds the tree and delegates to bind, which resolves each child
 * by id in a fixed order. If all are present, the private constructor stores them. The first
 * missing id stops the process and is reported in a NullPointerException, so a binding that has
 * been built has every field set.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.setting.widget.ItemView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemView matchInfo;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ItemView userInfoItemCancel;

  @NonNull
  public final ItemView userInfoItemIcon;

  @NonNull
  public final ItemView userInfoItemMobile;

  @NonNull
  public final ItemView userInfoItemNickname;

  @NonNull
  public final ItemView userInfoItemPassword;

  @NonNull
  public final ItemView userInfoItemWechat;

  @NonNull
  public final ImageView userMainExit;

  /**
   * Private and field-for-field: each parameter is stored unchanged, and only bind supplies the
   * values.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemView matchInfo, @NonNull RelativeLayout navigationBar,
      @NonNull ItemView userInfoItemCancel, @NonNull ItemView userInfoItemIcon,
      @NonNull ItemView userInfoItemMobile, @NonNull ItemView userInfoItemNickname,
      @NonNull ItemView userInfoItemPassword, @NonNull ItemView userInfoItemWechat,
      @NonNull ImageView userMainExit) {
    this.rootView = rootView;
    this.matchInfo = matchInfo;
    this.navigationBar = navigationBar;
    this.userInfoItemCancel = userInfoItemCancel;
    this.userInfoItemIcon = userInfoItemIcon;
    this.userInfoItemMobile = userInfoItemMobile;
    this.userInfoItemNickname = userInfoItemNickname;
    this.userInfoItemPassword = userInfoItemPassword;
    this.userInfoItemWechat = userInfoItemWechat;
    this.userMainExit = userMainExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent and false mean the returned root is detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so inflation can compute layout params, with false so the inflater itself
    // never attaches. The addView below attaches only when attachToParent is true, and parent is
    // used only in that case.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.match_info;
      ItemView matchInfo = rootView.findViewById(id);
      if (matchInfo == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.user_info_item_cancel;
      ItemView userInfoItemCancel = rootView.findViewById(id);
      if (userInfoItemCancel == null) {
        break missingId;
      }

      id = R.id.user_info_item_icon;
      ItemView userInfoItemIcon = rootView.findViewById(id);
      if (userInfoItemIcon == null) {
        break missingId;
      }

      id = R.id.user_info_item_mobile;
      ItemView userInfoItemMobile = rootView.findViewById(id);
      if (userInfoItemMobile == null) {
        break missingId;
      }

      id = R.id.user_info_item_nickname;
      ItemView userInfoItemNickname = rootView.findViewById(id);
      if (userInfoItemNickname == null) {
        break missingId;
      }

      id = R.id.user_info_item_password;
      ItemView userInfoItemPassword = rootView.findViewById(id);
      if (userInfoItemPassword == null) {
        break missingId;
      }

      id = R.id.user_info_item_wechat;
      ItemView userInfoItemWechat = rootView.findViewById(id);
      if (userInfoItemWechat == null) {
        break missingId;
      }

      id = R.id.user_main_exit;
      ImageView userMainExit = rootView.findViewById(id);
      if (userMainExit == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views. The RelativeLayout cast is the one check
      // left that can fail.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, matchInfo, navigationBar,
          userInfoItemCancel, userInfoItemIcon, userInfoItemMobile, userInfoItemNickname,
          userInfoItemPassword, userInfoItemWechat, userMainExit);
    }
    // Example: with user_info_item_mobile missing, match_info, navigation_bar,
    // user_info_item_cancel and user_info_item_icon pass, and the message ends with
    // id/user_info_item_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
