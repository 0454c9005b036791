/*
 * Binds the daily schedule item layout, a LinearLayout root with a single RecyclerView child.
 * Inflation from R.layout.item_schedule_daily goes through bind, which resolves that one child and
 * throws a NullPointerException naming R.id.rcv_list if it is absent.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ItemScheduleDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemScheduleDailyGameBinding looks up the same id name; each binding searches only under its
   * own root view.
   */
  @NonNull
  public final RecyclerView rcvList;

  private ItemScheduleDailyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException for a non-LinearLayout root even when
      // rcv_list is found.
      return new ItemScheduleDailyBinding((LinearLayout) rootView, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
