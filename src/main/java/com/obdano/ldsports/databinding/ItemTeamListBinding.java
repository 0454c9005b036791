/*
 * Gives typed access to the team icon, country and name views of the item_team_list layout under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind is the only path to the
 * private constructor; it checks each of the three children in turn and throws as soon as one is
 * absent, so a returned binding never holds a null field.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemTeamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiTeamIcon;

  @NonNull
  public final TextView tvTeamCountry;

  @NonNull
  public final TextView tvTeamName;

  private ItemTeamListBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImage fiTeamIcon,
      @NonNull TextView tvTeamCountry, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.fiTeamIcon = fiTeamIcon;
    this.tvTeamCountry = tvTeamCountry;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root's layout_
    // attributes from the XML are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fi_team_icon;
      FrescoImage fiTeamIcon = rootView.findViewById(id);
      if (fiTeamIcon == null) {
        break missingId;
      }

      id = R.id.tv_team_country;
      TextView tvTeamCountry = rootView.findViewById(id);
      if (tvTeamCountry == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ItemTeamListBinding((RelativeLayout) rootView, fiTeamIcon, tvTeamCountry,
          tvTeamName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
