/*
 * Binds the activity_mall_layout layout, a LinearLayout root that holds a text link, a loading
 * view, a navigation bar, a pull-to-refresh container and a RecyclerView. inflate creates the tree
 * and bind resolves the five children by id. bind fails fast with a NullPointerException naming
 * the first id it cannot find. The binding only holds these references and adds no behaviour of
 * its own.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;

public final class ActivityMallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyRecord;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private ActivityMallLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buyRecord,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView rcvGoodsList, @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.buyRecord = buyRecord;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvGoodsList = rcvGoodsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. The optional manual addView
    // attaches it afterwards, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // The order is fixed: buy_record, loading_view, navigation_bar, rcv_goods_list,
    // refresh_layout. id always holds the id of the latest lookup, so a break reports exactly the
    // missing one.
    missingId: {
      id = R.id.buy_record;
      TextView buyRecord = rootView.findViewById(id);
      if (buyRecord == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findViewById is generic and the result is cast to the variable's type. A view with this id
      // but a different class throws a ClassCastException instead of reaching the missingId path.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcv_goods_list;
      RecyclerView rcvGoodsList = rootView.findViewById(id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout or the cast
      // fails.
      return new ActivityMallLayoutBinding((LinearLayout) rootView, buyRecord, loadingView,
          navigationBar, rcvGoodsList, refreshLayout);
    }
    // The message carries the resource name rather than the raw integer. getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
