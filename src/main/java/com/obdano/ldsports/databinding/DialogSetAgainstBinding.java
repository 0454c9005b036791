/*
 * Holds the four views of the set-against dialog layout: two team labels and the cancel and save
 * actions. Either inflate overload builds the tree from R.layout.dialog_set_against and hands it
 * to bind. bind checks each child in turn and fails on the first one that is absent, so a returned
 * binding always has every field set.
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

public final class DialogSetAgainstBinding implements ViewBinding {
  /**
   * Root view of the layout. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTeamGuest;

  @NonNull
  public final TextView tvTeamHome;

  private DialogSetAgainstBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull TextView tvTeamGuest, @NonNull TextView tvTeamHome) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTeamGuest = tvTeamGuest;
    this.tvTeamHome = tvTeamHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAgainstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAgainstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, which bind needs.
    // Adding the root to the parent is a separate step, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_against, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAgainstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order cancel, save, guest, home. The first view that is absent
    // decides which id is reported, even if later ones are absent too.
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

      id = R.id.tv_team_guest;
      TextView tvTeamGuest = rootView.findViewById(id);
      if (tvTeamGuest == null) {
        break missingId;
      }

      id = R.id.tv_team_home;
      TextView tvTeamHome = rootView.findViewById(id);
      if (tvTeamHome == null) {
        break missingId;
      }

      // All four views were found, so the constructor gets no nulls.
      return new DialogSetAgainstBinding((LinearLayout) rootView, tvCancel, tvSave, tvTeamGuest,
          tvTeamHome);
    }
    // Reports the name of the missing id rather than its number, then throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
