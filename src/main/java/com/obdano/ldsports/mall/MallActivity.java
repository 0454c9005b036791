/*
 * Shows goods in a two-column grid, loaded page by page from the client API, and opens
 * GoodsDetailActivity with the tapped item's id. Pull-to-refresh and the loading view's reload
 * both call loadList(true), which restarts from the first page. Scrolling near the end calls
 * loadList(false) to append the next page. goodsList is the data source given to the adapter and
 * is also filled by the load callback. pageLoadCounter tracks the page and whether more data
 * exists. The buy-history button leads to the purchase record only for a logged-in user.
 */
package com.obdano.ldsports.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.mall.entity.MallListInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MallActivity extends BaseZhanqiActivity {
  @BindView(R.id.refresh_layout)
  PullRefreshLayout refreshLayout;
  @BindView(R.id.loading_view)
  LoadingView loadingView;
  @BindView(R.id.rcv_goods_list)
  RecyclerView rcvGoodsList;

  private GoodsListAdapter goodsListAdapter;
  private List<MallListInfo> goodsList = new ArrayList<>();
  /**
   * The 20 passed here is the page size sent with every goods-list request.
   */
  private PageLoadCounter pageLoadCounter = new PageLoadCounter(20);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBar(R.color.base_title_bar, true);
    setContentView(R.layout.activity_mall_layout);
    // Must run before initView, which uses the bound views.
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    refreshLayout.setOnRefreshListener(() -> loadList(true));
    loadingView.setOnReloadingListener(view -> loadList(true));
    rcvGoodsList.setLayoutManager(new GridLayoutManager(this, 2));
    rcvGoodsList.addOnScrollListener(new ScrollPageLoader() {
      @Override
      public boolean hasMoreData() {
        // While this returns false, scrolling no longer triggers page loads.
        return pageLoadCounter.hasMore();
      }

      @Override
      public void onPageLoadEnabled() {
        loadList(false);
      }
    });
    goodsListAdapter = new GoodsListAdapter(this);
    goodsListAdapter.setDataSource(goodsList);
    goodsListAdapter.setOnItemClickListener((adapter, v, position) -> {
      Intent intent = new Intent(this, GoodsDetailActivity.class);
      // position indexes goodsList directly, so the adapter must show the same list in the same
      // order.
      intent.putExtra("goodsId", goodsList.get(position).getId());
      startActivity(intent);
    });
    rcvGoodsList.setAdapter(goodsListAdapter);
    // The loading state shows until the first response calls showNone or cancelLoading, or until
    // an error calls showError.
    loadingView.showLoading();
    loadList(true);
  }

  private void loadList(boolean reload) {
    if (reload) {
      // Resetting before nextPage makes a reload request the first page again.
      pageLoadCounter.reset();
    }

    // nextPage is read when the request is built, so each call moves the counter forward.
    // bindToLifecycle ties the subscription to the activity's lifecycle.
    ObdanoNetworkManager.getClientApi().getGoodsList(pageLoadCounter.nextPage(), pageLoadCounter.getPageSize())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new ApiSubscriber<JSONObject>() {
          @Override
          public void onNext(JSONObject data) {
            if (reload) {
              // The list is cleared only once new data has arrived. On a failed reload the old
              // items stay on screen.
              goodsList.clear();
            }
            List<MallListInfo> list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), MallListInfo.class);
            // The number of items received is given to the counter. Its hasMore and isEmpty
            // answers then decide whether paging continues and whether the empty state is shown.
            pageLoadCounter.checkHasMore(list.size());
            if (pageLoadCounter.isEmpty()) {
              loadingView.showNone();
            } else {
              loadingView.cancelLoading();
            }
            refreshLayout.setRefreshing(false);
            // Items are appended after any clear. A reload therefore replaces the list, and a page
            // load extends it.
            goodsList.addAll(list);
            goodsListAdapter.notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
            refreshLayout.setRefreshing(false);
            // The loading view shows the error and offers the reload that calls loadList(true).
            loadingView.showError(e);
            showToast(getErrorMessage(e));
          }
        });
  }

  /**
   * Closes the screen. The View parameter lets it act as a click handler.
   */
  public void onExit(View view) {
    finish();
  }

  @OnClick(R.id.btn_buy_history)
  void buyRecordClick() {
    // When the user is anonymous, isLogin has already opened the login screen, so nothing more
    // happens here.
    if(isLogin()) {
      startActivity(new Intent(this, BuyRecordActivity.class));
    }
  }

  /**
   * Not a pure check: it starts LoginActivity as a side effect whenever it returns false.
   */
  private boolean isLogin() {
    if(UserDataManager.isAnonymous()) {
      startActivity(new Intent(this, LoginActivity.class));
      return false;
    }
    return true;
  }
}
