/*
 * Binds the daily game item layout, a LinearLayout root holding a game icon, a nested RecyclerView
 * and three TextViews. The inflate overloads build the tree from R.layout.item_schedule_daily_game
 * and always return through bind, which looks up the five children in declaration order and
 * constructs the binding only if every lookup succeeds. When one is absent, bind stops at it and
 * throws a NullPointerException with its resource name, so later views are never searched.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemScheduleDailyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiGameIcon;

  /**
   * Found by searching this row's root, so it refers to the RecyclerView inside this layout and
   * not to one in an enclosing list.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvShowAll;

  private ItemScheduleDailyGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiGameIcon, @NonNull RecyclerView rcvList,
      @NonNull TextView tvGameName, @NonNull TextView tvMatchDesc, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.fiGameIcon = fiGameIcon;
    this.rcvList = rcvList;
    this.tvGameName = tvGameName;
    this.tvMatchDesc = tvMatchDesc;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDailyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDailyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_daily_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDailyGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fi_game_icon;
      FrescoImage fiGameIcon = rootView.findViewById(id);
      if (fiGameIcon == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      // All five references are non-null here; the root is cast, not looked up, so its type must
      // match the layout's root.
      return new ItemScheduleDailyGameBinding((LinearLayout) rootView, fiGameIcon, rcvList,
          tvGameName, tvMatchDesc, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
