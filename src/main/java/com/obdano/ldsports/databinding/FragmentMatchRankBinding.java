/*
 * Holds typed references to the views of the fragment_match_rank layout, whose root must be a
 * FrameLayout. Both inflate methods end in bind, and a caller holding an already inflated view can
 * call bind directly. bind looks up seven views by id in a fixed order and stops at the first
 * absent one, so an instance exists only when every field is non-null. The fields are final and
 * set once in the private constructor, so they point at the views found when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class FragmentMatchRankBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root container rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Only bind calls this, and only after all seven lookups succeeded.
   */
  private FragmentMatchRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llData, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llData = llData;
    this.loadingView = loadingView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so attaching happens at most once, just below.
    View root = inflater.inflate(R.layout.fragment_match_rank, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchRankBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this block with id still set to that view's id; the block ends in
    // a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // The cast needs the layout root itself to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentMatchRankBinding((FrameLayout) rootView, ivShare, llData, loadingView,
          rcvList, refreshLayout, tvName, tvRank);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_rank
    // is reported with a name ending in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
