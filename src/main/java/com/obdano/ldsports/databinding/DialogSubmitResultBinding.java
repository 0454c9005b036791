/*
 * Holds the six text views of the result-submission dialog: the cancel and save actions plus name
 * and score labels for the guest and home teams. Either inflate overload builds the tree from
 * R.layout.dialog_submit_result and passes it to bind. bind looks up each child in turn and
 * constructs the binding only once every one has been found. The guest and home fields come in
 * parallel pairs, so names and scores must be written to the same side.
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

import com.obdano.ldsports.R;

public final class DialogSubmitResultBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind. This type has to match the layout's top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  private DialogSubmitResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvTeamNameGuest,
      @NonNull TextView tvTeamNameHome, @NonNull TextView tvTeamScoreGuest,
      @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is its own root. With
    // attachToParent true, the parent must be non-null because it is attached through addView.
    View root = inflater.inflate(R.layout.dialog_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each of the six searches, so if tv_team_name_home is the first absent view,
    // id holds that id when the block is left. Later lookups do not run.
    missingId: {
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

      id = R.id.tv_team_name_guest;
      TextView tvTeamNameGuest = rootView.findViewById(id);
      if (tvTeamNameGuest == null) {
        break missingId;
      }

      id = R.id.tv_team_name_home;
      TextView tvTeamNameHome = rootView.findViewById(id);
      if (tvTeamNameHome == null) {
        break missingId;
      }

      id = R.id.tv_team_score_guest;
      TextView tvTeamScoreGuest = rootView.findViewById(id);
      if (tvTeamScoreGuest == null) {
        break missingId;
      }

      id = R.id.tv_team_score_home;
      TextView tvTeamScoreHome = rootView.findViewById(id);
      if (tvTeamScoreHome == null) {
        break missingId;
      }

      // All six lookups passed. Arguments follow the constructor's order, where the guest fields
      // come before the home fields.
      return new DialogSubmitResultBinding((LinearLayout) rootView, tvCancel, tvSave,
          tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest, tvTeamScoreHome);
    }
    // Uses the resource name of the failing id in the message and throws, so no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
