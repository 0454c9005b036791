/*
 * Gives typed access to the eight child views of the item_view layout, all under a RelativeLayout
 * root: four FrescoImage views, an ImageView, two text views and a divider. inflate creates the
 * tree and hands it to bind. bind looks the children up one by one and stops at the first id that
 * yields null, throwing a NullPointerException that names it; otherwise it passes all eight to the
 * private constructor. Fields are final and set once, so a binding points at the same views for
 * its whole life.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage homeItemAvatar;

  /**
   * Declared as plain View, so callers get no widget-specific methods, only generic ones such as
   * visibility.
   */
  @NonNull
  public final View homeItemDivider;

  @NonNull
  public final FrescoImage homeItemIcon;

  @NonNull
  public final TextView homeItemInfo;

  @NonNull
  public final FrescoImage homeItemMark;

  @NonNull
  public final ImageView homeItemMoreflag;

  @NonNull
  public final TextView homeItemName;

  @NonNull
  public final FrescoImage homeItemSelect;

  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImage homeItemAvatar,
      @NonNull View homeItemDivider, @NonNull FrescoImage homeItemIcon,
      @NonNull TextView homeItemInfo, @NonNull FrescoImage homeItemMark,
      @NonNull ImageView homeItemMoreflag, @NonNull TextView homeItemName,
      @NonNull FrescoImage homeItemSelect) {
    this.rootView = rootView;
    this.homeItemAvatar = homeItemAvatar;
    this.homeItemDivider = homeItemDivider;
    this.homeItemIcon = homeItemIcon;
    this.homeItemInfo = homeItemInfo;
    this.homeItemMark = homeItemMark;
    this.homeItemMoreflag = homeItemMoreflag;
    this.homeItemName = homeItemName;
    this.homeItemSelect = homeItemSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_item_avatar;
      FrescoImage homeItemAvatar = rootView.findViewById(id);
      if (homeItemAvatar == null) {
        break missingId;
      }

      id = R.id.home_item_divider;
      // Typed as View, so any view class carrying this id passes the check. The other lookups rely
      // on the declared type matching the layout, because findViewById's generic result is cast to
      // the variable's type.
      View homeItemDivider = rootView.findViewById(id);
      if (homeItemDivider == null) {
        break missingId;
      }

      id = R.id.home_item_icon;
      FrescoImage homeItemIcon = rootView.findViewById(id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.home_item_info;
      TextView homeItemInfo = rootView.findViewById(id);
      if (homeItemInfo == null) {
        break missingId;
      }

      id = R.id.home_item_mark;
      FrescoImage homeItemMark = rootView.findViewById(id);
      if (homeItemMark == null) {
        break missingId;
      }

      id = R.id.home_item_moreflag;
      ImageView homeItemMoreflag = rootView.findViewById(id);
      if (homeItemMoreflag == null) {
        break missingId;
      }

      id = R.id.home_item_name;
      TextView homeItemName = rootView.findViewById(id);
      if (homeItemName == null) {
        break missingId;
      }

      id = R.id.home_item_select;
      FrescoImage homeItemSelect = rootView.findViewById(id);
      if (homeItemSelect == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. homeItemAvatar, homeItemIcon,
      // homeItemMark and homeItemSelect share one type, so a swap among them would still compile.
      return new ItemViewBinding((RelativeLayout) rootView, homeItemAvatar, homeItemDivider,
          homeItemIcon, homeItemInfo, homeItemMark, homeItemMoreflag, homeItemName,
          homeItemSelect);
    }
    // If home_item_mark and home_item_select are both absent, home_item_mark is reported because
    // its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
