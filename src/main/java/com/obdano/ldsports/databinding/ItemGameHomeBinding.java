/*
 * Gives typed access to the game icon and game name views of the item_game_home layout. The
 * inflate overloads build the tree and delegate to bind, which resolves both views by id and
 * throws if either is absent. A returned holder therefore always has both fields set.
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

public final class ItemGameHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiGameIcon;

  @NonNull
  public final TextView tvGameName;

  private ItemGameHomeBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiGameIcon,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.fiGameIcon = fiGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.item_game_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fi_game_icon;
      FrescoImage fiGameIcon = rootView.findViewById(id);
      if (fiGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemGameHomeBinding((LinearLayout) rootView, fiGameIcon, tvGameName);
    }
    // id still holds the lookup that failed, so the message carries its resource name, for example
    // the tv_game_name entry when only fi_game_icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
