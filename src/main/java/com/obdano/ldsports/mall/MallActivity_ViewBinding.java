/*
 * Wires MallActivity's fields to views found by id under a source view, and hooks the
 * purchase-history button to buyRecordClick. unbind undoes this exactly once. The binding keeps
 * the target and the button view only to undo that work, and it nulls both so the activity is no
 * longer referenced afterwards.
 */
package com.obdano.ldsports.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

/**
 * Binds the views and the purchase-history click handler of MallActivity, and clears them again
 * in unbind.
 */
public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  private View btnBuyHistoryView;

  public MallActivity_ViewBinding(MallActivity target) {
    // With no source given, views are searched in the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.rcvGoodsList = Utils.findRequiredViewAsType(source, R.id.rcv_goods_list, "field 'rcvGoodsList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_buy_history, "method 'buyRecordClick'");
    btnBuyHistoryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps reach
    // buyRecordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRecordClick();
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.loadingView = null;
    target.rcvGoodsList = null;

    btnBuyHistoryView.setOnClickListener(null);
    btnBuyHistoryView = null;
  }
}
