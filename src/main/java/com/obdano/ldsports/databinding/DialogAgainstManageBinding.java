/*
 * Binds the dialog_against_manage layout, a LinearLayout root holding a close ImageView, a
 * RecyclerView and two TextViews. inflate creates the tree and hands it to bind, which resolves
 * the four ids in field order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The binding sets no adapter or
 * listeners; it only holds references.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class DialogAgainstManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvStageList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGenerate;

  private DialogAgainstManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvStageList, @NonNull TextView tvDelete,
      @NonNull TextView tvGenerate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvStageList = rcvStageList;
    this.tvDelete = tvDelete;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainstManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainstManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. The explicit addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_against_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainstManageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Found under the root like any other view. This class attaches no adapter, so the list
      // shows nothing until one is set elsewhere.
      id = R.id.rcv_stage_list;
      RecyclerView rcvStageList = rootView.findViewById(id);
      if (rcvStageList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = rootView.findViewById(id);
      if (tvGenerate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new DialogAgainstManageBinding((LinearLayout) rootView, ivClose, rcvStageList,
          tvDelete, tvGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
