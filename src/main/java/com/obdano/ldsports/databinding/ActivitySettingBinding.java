/*
 * Binds the settings screen layout: a navigation bar, a group of setting rows, a debug switch and
 * a logout button. The inflate overloads build the view tree and hand it to bind. bind finds the
 * ten children in a fixed order and throws on the first one that is missing. Only when all ten are
 * found does it build the binding through the private constructor, so every public field is
 * non-null.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ItemSwitch;
import com.obdano.ldsports.R;
import com.obdano.ldsports.setting.widget.ItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ItemView settingItemAbout;

  @NonNull
  public final ItemView settingItemClear;

  /**
   * The only setting row of type ItemSwitch rather than ItemView; a layout that used ItemView for
   * setting_item_debug would fail at the assignment in bind.
   */
  @NonNull
  public final ItemSwitch settingItemDebug;

  @NonNull
  public final ItemView settingItemPermission;

  @NonNull
  public final ItemView settingItemPrivacy;

  @NonNull
  public final ItemView settingItemProfile;

  @NonNull
  public final ItemView settingItemProtocol;

  @NonNull
  public final ItemView settingItemTheme;

  @NonNull
  public final Button userInfoLogout;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull ItemView settingItemAbout,
      @NonNull ItemView settingItemClear, @NonNull ItemSwitch settingItemDebug,
      @NonNull ItemView settingItemPermission, @NonNull ItemView settingItemPrivacy,
      @NonNull ItemView settingItemProfile, @NonNull ItemView settingItemProtocol,
      @NonNull ItemView settingItemTheme, @NonNull Button userInfoLogout) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.settingItemAbout = settingItemAbout;
    this.settingItemClear = settingItemClear;
    this.settingItemDebug = settingItemDebug;
    this.settingItemPermission = settingItemPermission;
    this.settingItemPrivacy = settingItemPrivacy;
    this.settingItemProfile = settingItemProfile;
    this.settingItemProtocol = settingItemProtocol;
    this.settingItemTheme = settingItemTheme;
    this.userInfoLogout = userInfoLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the layout's own root, which bind then searches and
    // casts. Attachment, if requested, is done separately below, and only then is parent required
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The ten lookups run in declaration order. A break leaves this block with id set to the
    // failing lookup's id and skips the return.
    missingId: {
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.setting_item_about;
      ItemView settingItemAbout = rootView.findViewById(id);
      if (settingItemAbout == null) {
        break missingId;
      }

      id = R.id.setting_item_clear;
      ItemView settingItemClear = rootView.findViewById(id);
      if (settingItemClear == null) {
        break missingId;
      }

      id = R.id.setting_item_debug;
      // Assigned to ItemSwitch through findViewById's generic type, so a view with this id of
      // another class throws ClassCastException here instead of returning null.
      ItemSwitch settingItemDebug = rootView.findViewById(id);
      if (settingItemDebug == null) {
        break missingId;
      }

      id = R.id.setting_item_permission;
      ItemView settingItemPermission = rootView.findViewById(id);
      if (settingItemPermission == null) {
        break missingId;
      }

      id = R.id.setting_item_privacy;
      ItemView settingItemPrivacy = rootView.findViewById(id);
      if (settingItemPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_item_profile;
      ItemView settingItemProfile = rootView.findViewById(id);
      if (settingItemProfile == null) {
        break missingId;
      }

      id = R.id.setting_item_protocol;
      ItemView settingItemProtocol = rootView.findViewById(id);
      if (settingItemProtocol == null) {
        break missingId;
      }

      id = R.id.setting_item_theme;
      ItemView settingItemTheme = rootView.findViewById(id);
      if (settingItemTheme == null) {
        break missingId;
      }

      id = R.id.user_info_logout;
      Button userInfoLogout = rootView.findViewById(id);
      if (userInfoLogout == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout is the last step, so a root of the wrong type is
      // detected only after all ten children were found.
      return new ActivitySettingBinding((RelativeLayout) rootView, navigationBar, settingItemAbout,
          settingItemClear, settingItemDebug, settingItemPermission, settingItemPrivacy,
          settingItemProfile, settingItemProtocol, settingItemTheme, userInfoLogout);
    }
    // For example, if setting_item_theme is missing, the nine lookups before it succeed, id is
    // R.id.setting_item_theme, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
