/*
 * Holds the views of the rank-sharing dialog: a cover image, a download icon, a data row, a list,
 * a card and four text labels under a scrolling root. The inflate overloads create the tree from
 * R.layout.dialog_share_rank and pass it to bind. bind resolves nine children one after another
 * and constructs the binding only once all nine are present. Callers then fill the labels, set up
 * the list and use the card through the public final fields, which always refer to the views of
 * this one tree.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class DialogShareRankBinding implements ViewBinding {
  /**
   * Top of the tree, typed as NestedScrollView. bind casts the given root to this type, so binding
   * a layout with a different root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrescoImage fiGameCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llData;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager have to be attached
   * by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private DialogShareRankBinding(@NonNull NestedScrollView rootView,
      @NonNull FrescoImage fiGameCover, @NonNull ImageView ivDownload, @NonNull LinearLayout llData,
      @NonNull RecyclerView rcvList, @NonNull CardView shareCard, @NonNull TextView tvMatchDesc,
      @NonNull TextView tvMatchName, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.fiGameCover = fiGameCover;
    this.ivDownload = ivDownload;
    this.llData = llData;
    this.rcvList = rcvList;
    this.shareCard = shareCard;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Nine lookups run in declaration order, and id is updated before each one. If, say,
    // everything up to share_card is found but tv_match_desc is missing, the block exits with id
    // set to tv_match_desc. That name then appears in the exception.
    missingId: {
      id = R.id.fi_game_cover;
      FrescoImage fiGameCover = rootView.findViewById(id);
      if (fiGameCover == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.share_card;
      CardView shareCard = rootView.findViewById(id);
      if (shareCard == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Every lookup succeeded, so all nine fields receive non-null views.
      return new DialogShareRankBinding((NestedScrollView) rootView, fiGameCover, ivDownload,
          llData, rcvList, shareCard, tvMatchDesc, tvMatchName, tvName, tvRank);
    }
    // getResourceName gives a readable package:id/name string for the id left by the break. The
    // NullPointerException stops the caller from using a binding with holes in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
