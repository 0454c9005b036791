/*
 * Binds the team member row layout: a RelativeLayout root with an avatar image and four TextViews.
 * Both inflate overloads create the tree from R.layout.item_register_team_member and delegate to
 * bind, which fetches the five children by id and builds the binding only when none is missing. A
 * missing child raises a NullPointerException whose message names that resource, for example the
 * name resolved for R.id.tv_kick_out when only that view is absent.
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

public final class ItemRegisterTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamleaderTag;

  private ItemRegisterTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiAvatar, @NonNull TextView tvKickOut,
      @NonNull TextView tvMemberInfo, @NonNull TextView tvName, @NonNull TextView tvTeamleaderTag) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.tvKickOut = tvKickOut;
    this.tvMemberInfo = tvMemberInfo;
    this.tvName = tvName;
    this.tvTeamleaderTag = tvTeamleaderTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives the root layout params suited to
    // that parent; addView then attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_register_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterTeamMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked in field declaration order, so if two are missing the error names the
    // earlier one, fi_avatar before tv_kick_out.
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = rootView.findViewById(id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_member_info;
      TextView tvMemberInfo = rootView.findViewById(id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teamleader_tag;
      TextView tvTeamleaderTag = rootView.findViewById(id);
      if (tvTeamleaderTag == null) {
        break missingId;
      }

      return new ItemRegisterTeamMemberBinding((RelativeLayout) rootView, fiAvatar, tvKickOut,
          tvMemberInfo, tvName, tvTeamleaderTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
