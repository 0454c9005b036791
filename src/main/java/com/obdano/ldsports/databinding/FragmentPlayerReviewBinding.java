/*
 * Holds typed references to five views of the fragment_player_review layout, whose root must be a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind, which looks up
 * the five views by id in a fixed order and throws on the first one absent. All fields are final
 * and set once by the private constructor, which bind calls only after every lookup succeeded, so
 * none is ever null.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class FragmentPlayerReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReviewPeriod;

  @NonNull
  public final TextView tvScaleDesc;

  /**
   * Argument order matches the lookup order in bind; nothing else calls this.
   */
  private FragmentPlayerReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvList,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView tvReviewPeriod,
      @NonNull TextView tvScaleDesc) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvReviewPeriod = tvReviewPeriod;
    this.tvScaleDesc = tvScaleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no layout params from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so that the optional addView below is the only
    // place the view joins parent.
    View root = inflater.inflate(R.layout.fragment_player_review, parent, false);
    // parent must not be null here; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerReviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view; for example, with
    // tv_review_period missing, tv_scale_desc is never looked up and the message names
    // tv_review_period.
    missingId: {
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

      id = R.id.tv_review_period;
      TextView tvReviewPeriod = rootView.findViewById(id);
      if (tvReviewPeriod == null) {
        break missingId;
      }

      id = R.id.tv_scale_desc;
      TextView tvScaleDesc = rootView.findViewById(id);
      if (tvScaleDesc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentPlayerReviewBinding((LinearLayout) rootView, loadingView, rcvList,
          refreshLayout, tvReviewPeriod, tvScaleDesc);
    }
    // Turns the numeric id of the missing view into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
