/*
 * Binds the item_award layout: a RelativeLayout root with one ImageView and two TextViews. The
 * inflate overloads create the tree and call bind. bind finds the three children in order, throws
 * naming the first absent one, and otherwise packs them with the root into an unchanging holder.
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

import com.obdano.ldsports.R;

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvRank;

  private ItemAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRankIcon,
      @NonNull TextView tvAwardName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.tvAwardName = tvAwardName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to the inflater.
    // With true, the inflater would return the parent rather than this layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run icon, name, then rank. With only tv_rank missing, id ends as R.id.tv_rank and
      // the message carries its resource name.
      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = rootView.findViewById(id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemAwardBinding((RelativeLayout) rootView, ivRankIcon, tvAwardName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
