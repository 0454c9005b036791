/*
 * Gives typed access to the avatar, nickname and review views of the item_player_review layout
 * under a FrameLayout root. Both inflate overloads funnel into bind. bind looks up the three
 * children by id and either builds the binding or throws, naming the first one missing.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemPlayerReviewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a FrameLayout or a
   * ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReview;

  private ItemPlayerReviewBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage fiAvatar,
      @NonNull TextView tvNickname, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.tvNickname = tvNickname;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent, if any, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.item_player_review, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerReviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id tracks the view being looked up so the message after the block names the one not found;
      // for example, a missing tv_review leaves id as R.id.tv_review after the avatar and nickname
      // were found.
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      return new ItemPlayerReviewBinding((FrameLayout) rootView, fiAvatar, tvNickname, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
