/*
 * Holds the fourteen views of the match-result sharing dialog: a cover image, an icon per team, a
 * download icon, two result images, and text for the match, round, team names and scores. Both
 * inflate overloads build the tree from R.layout.dialog_share_result and pass it to bind. bind
 * checks the children one after another, in the same order the constructor takes them. Views for
 * the two sides come in guest and home pairs, so code that fills the dialog has to write each
 * value to the field for the matching side.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class DialogShareResultBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout. bind casts the root to FrameLayout, so any other
   * root type throws ClassCastException before a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiGameCover;

  @NonNull
  public final FrescoImage fiTeamIconGuest;

  @NonNull
  public final FrescoImage fiTeamIconHome;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivResultDesc;

  @NonNull
  public final ImageView ivResultTag;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvRoundDesc;

  @NonNull
  public final TextView tvTeamNameGuest;

  @NonNull
  public final TextView tvTeamNameHome;

  @NonNull
  public final TextView tvTeamScoreGuest;

  @NonNull
  public final TextView tvTeamScoreHome;

  /**
   * Private and reached only from bind. This keeps the rule that all thirteen child fields and the
   * root are non-null.
   */
  private DialogShareResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrescoImage fiGameCover, @NonNull FrescoImage fiTeamIconGuest,
      @NonNull FrescoImage fiTeamIconHome, @NonNull ImageView ivDownload,
      @NonNull ImageView ivResultDesc, @NonNull ImageView ivResultTag,
      @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchName, @NonNull TextView tvRoundDesc,
      @NonNull TextView tvTeamNameGuest, @NonNull TextView tvTeamNameHome,
      @NonNull TextView tvTeamScoreGuest, @NonNull TextView tvTeamScoreHome) {
    this.rootView = rootView;
    this.fiGameCover = fiGameCover;
    this.fiTeamIconGuest = fiTeamIconGuest;
    this.fiTeamIconHome = fiTeamIconHome;
    this.ivDownload = ivDownload;
    this.ivResultDesc = ivResultDesc;
    this.ivResultTag = ivResultTag;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvRoundDesc = tvRoundDesc;
    this.tvTeamNameGuest = tvTeamNameGuest;
    this.tvTeamNameHome = tvTeamNameHome;
    this.tvTeamScoreGuest = tvTeamScoreGuest;
    this.tvTeamScoreHome = tvTeamScoreHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attachment happens
    // afterwards through addView, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Thirteen lookups, each guarded by its own break. Because id is assigned just before each
    // search, the value left when the block exits always belongs to the first absent view. For
    // example, if both team icons and the download icon are found but iv_result_desc is not, then
    // id equals R.id.iv_result_desc and the remaining lookups are skipped.
    missingId: {
      id = R.id.fi_game_cover;
      FrescoImage fiGameCover = rootView.findViewById(id);
      if (fiGameCover == null) {
        break missingId;
      }

      id = R.id.fi_team_icon_guest;
      FrescoImage fiTeamIconGuest = rootView.findViewById(id);
      if (fiTeamIconGuest == null) {
        break missingId;
      }

      id = R.id.fi_team_icon_home;
      FrescoImage fiTeamIconHome = rootView.findViewById(id);
      if (fiTeamIconHome == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_result_desc;
      ImageView ivResultDesc = rootView.findViewById(id);
      if (ivResultDesc == null) {
        break missingId;
      }

      id = R.id.iv_result_tag;
      ImageView ivResultTag = rootView.findViewById(id);
      if (ivResultTag == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_round_desc;
      TextView tvRoundDesc = rootView.findViewById(id);
      if (tvRoundDesc == null) {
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

      // Only reached after all thirteen lookups succeeded. The argument order must match the
      // constructor's parameter order, since several arguments share the same type and a swap
      // would still compile.
      return new DialogShareResultBinding((FrameLayout) rootView, fiGameCover, fiTeamIconGuest,
          fiTeamIconHome, ivDownload, ivResultDesc, ivResultTag, tvMatchDesc, tvMatchName,
          tvRoundDesc, tvTeamNameGuest, tvTeamNameHome, tvTeamScoreGuest, tvTeamScoreHome);
    }
    // Builds the error text from the resource name of the missing id, so a mismatched layout can
    // be found by name. It throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
