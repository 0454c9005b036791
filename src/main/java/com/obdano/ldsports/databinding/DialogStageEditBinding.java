/*
 * Holds the views of the stage-editing dialog: three text fields for the stage name and its start
 * and end times, a horizontal number picker, and the cancel and save actions. The inflate
 * overloads create the tree from R.layout.dialog_stage_edit and give it to bind. bind finds the
 * six children in order and builds the binding only when none is missing.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.HorizontalNumberPicker;
import com.obdano.ldsports.R;

public final class DialogStageEditBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to LinearLayout, which fails for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStageName;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final HorizontalNumberPicker hnpBo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogStageEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndTime,
      @NonNull EditText etStageName, @NonNull EditText etStartTime,
      @NonNull HorizontalNumberPicker hnpBo, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStageName = etStageName;
    this.etStartTime = etStartTime;
    this.hnpBo = hnpBo;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the dialog root itself. The parent is used for
    // attachment only through the addView call below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_stage_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go end time, stage name, start time, picker, cancel, save. If both end and start
    // time fields were missing, only et_end_time would be reported, because it is checked first.
    missingId: {
      id = R.id.et_end_time;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_stage_name;
      EditText etStageName = rootView.findViewById(id);
      if (etStageName == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.hnp_bo;
      HorizontalNumberPicker hnpBo = rootView.findViewById(id);
      if (hnpBo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached with all six views found, so each field of the new binding is non-null.
      return new DialogStageEditBinding((LinearLayout) rootView, etEndTime, etStageName,
          etStartTime, hnpBo, tvCancel, tvSave);
    }
    // Maps the last assigned id to its resource name for the message, then aborts binding with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
