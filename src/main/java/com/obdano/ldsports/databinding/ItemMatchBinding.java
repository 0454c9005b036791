/*
 * Holds typed references to the views of the item_match layout so callers can reach them without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or call bind on a view they already hold. bind resolves ten child views by id under the given
 * root. Once all ten are found, it passes them with the root to the private constructor, and the
 * resulting final fields are never reassigned.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final FrescoImage fiGameIcon;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final ImageView ivMatchReviewStatus;

  @NonNull
  public final ImageView ivMatchStatus;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchPeopleNum;

  @NonNull
  public final TextView tvMatchPrise;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only through bind, which has already looked up every child view and confirmed it
   * non-null.
   */
  private ItemMatchBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage fiCover,
      @NonNull FrescoImage fiGameIcon, @NonNull LinearLayout itemTitle,
      @NonNull ImageView ivMatchReviewStatus, @NonNull ImageView ivMatchStatus,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchPeopleNum,
      @NonNull TextView tvMatchPrise, @NonNull TextView tvMatchStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fiCover = fiCover;
    this.fiGameIcon = fiGameIcon;
    this.itemTitle = itemTitle;
    this.ivMatchReviewStatus = ivMatchReviewStatus;
    this.ivMatchStatus = ivMatchStatus;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchPeopleNum = tvMatchPeopleNum;
    this.tvMatchPrise = tvMatchPrise;
    this.tvMatchStatus = tvMatchStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is what bind must search; attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; for
      // example, if tv_match_date is absent, id holds R.id.tv_match_date when control leaves the
      // block.
      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.fi_game_icon;
      FrescoImage fiGameIcon = rootView.findViewById(id);
      if (fiGameIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_match_review_status;
      ImageView ivMatchReviewStatus = rootView.findViewById(id);
      if (ivMatchReviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_match_status;
      ImageView ivMatchStatus = rootView.findViewById(id);
      if (ivMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = rootView.findViewById(id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_people_num;
      TextView tvMatchPeopleNum = rootView.findViewById(id);
      if (tvMatchPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_match_prise;
      TextView tvMatchPrise = rootView.findViewById(id);
      if (tvMatchPrise == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMatchBinding((FrameLayout) rootView, fiCover, fiGameIcon, itemTitle,
          ivMatchReviewStatus, ivMatchStatus, tvMatchDate, tvMatchPeopleNum, tvMatchPrise,
          tvMatchStatus, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
