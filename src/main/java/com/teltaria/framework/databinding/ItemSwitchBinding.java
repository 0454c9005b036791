/*
 * Binds the item_switch layout, a RelativeLayout root with name and description TextViews, a
 * divider View and a CheckBox. The two inflate overloads differ only in whether a parent is
 * involved, and both end in bind. bind looks up the four children in the order description,
 * divider, name, switch, and returns a binding only when all four exist. The public final fields
 * let callers set text and read or change the CheckBox state directly.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ItemSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSwitchDescription;

  @NonNull
  public final View itemSwitchDivider;

  @NonNull
  public final TextView itemSwitchName;

  @NonNull
  public final CheckBox itemSwitchSwitch;

  private ItemSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSwitchDescription, @NonNull View itemSwitchDivider,
      @NonNull TextView itemSwitchName, @NonNull CheckBox itemSwitchSwitch) {
    this.rootView = rootView;
    this.itemSwitchDescription = itemSwitchDescription;
    this.itemSwitchDivider = itemSwitchDivider;
    this.itemSwitchName = itemSwitchName;
    this.itemSwitchSwitch = itemSwitchSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below attaches it only when
    // attachToParent is true, so in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_switch_description;
      TextView itemSwitchDescription = rootView.findViewById(id);
      if (itemSwitchDescription == null) {
        break missingId;
      }

      id = R.id.item_switch_divider;
      View itemSwitchDivider = rootView.findViewById(id);
      if (itemSwitchDivider == null) {
        break missingId;
      }

      id = R.id.item_switch_name;
      TextView itemSwitchName = rootView.findViewById(id);
      if (itemSwitchName == null) {
        break missingId;
      }

      id = R.id.item_switch_switch;
      CheckBox itemSwitchSwitch = rootView.findViewById(id);
      if (itemSwitchSwitch == null) {
        break missingId;
      }

      return new ItemSwitchBinding((RelativeLayout) rootView, itemSwitchDescription,
          itemSwitchDivider, itemSwitchName, itemSwitchSwitch);
    }
    // For example, if item_switch_name is absent, the first two lookups succeed and the break
    // leaves id at R.id.item_switch_name. That resource's name then goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
