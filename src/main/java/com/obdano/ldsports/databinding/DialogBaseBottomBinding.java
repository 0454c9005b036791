/*
 * Binds the dialog_base_bottom layout, exposing its LinearLayout root together with a RecyclerView
 * and a TextView. inflate builds the tree and calls bind, which requires rcv_func and then
 * tv_cancel. It throws a NullPointerException naming whichever of them is missing first.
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

import com.obdano.ldsports.R;

public final class DialogBaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFunc;

  @NonNull
  public final TextView tvCancel;

  private DialogBaseBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvFunc,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvFunc = rcvFunc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. The manual
    // addView below performs the attach and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_func;
      RecyclerView rcvFunc = rootView.findViewById(id);
      if (rcvFunc == null) {
        break missingId;
      }

      // Reached only when rcv_func was found. If both views are missing, the message names
      // rcv_func, not tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException after both lookups have passed.
      return new DialogBaseBottomBinding((LinearLayout) rootView, rcvFunc, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
