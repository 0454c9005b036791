/*
 * Each instance carries its order status in the arguments bundle and loads pages from one of two
 * endpoints depending on it. loadList is the single path for first load, pull-to-refresh, retry
 * and scrolling: reload resets the page counter and replaces orderList on success, while scrolling
 * appends the next page. The refresh spinner and loading view are settled in both the success and
 * error callbacks. Row buttons either open the order detail or request a payment link and open it
 * in a web view.
 */
package com.obdano.ldsports.mall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.databinding.FragmentBuyRecordBinding;
import com.obdano.ldsports.databinding.ItemBuyRecordBinding;
import com.obdano.ldsports.mall.entity.OrderInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One tab of the purchase history: the orders of one status (BuyRecordActivity.ALL_PAY for all),
 * paged, with pull-to-refresh. A row opens the order; an unpaid one can be paid again.
 */
public class BuyRecordFragment extends SimpleViewBindingFragment<FragmentBuyRecordBinding> {
    private final List<OrderInfo> orderList = new ArrayList<>();
    private final PageLoadCounter counter = new PageLoadCounter(20);
    private RecordAdapter adapter;

    /**
     * The empty constructor lets the system recreate the fragment; status then comes back from the
     * saved arguments, or falls back to the all-orders tab when there are none.
     */
    public BuyRecordFragment() {
    }

    public BuyRecordFragment(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    private int getStatus() {
        return getArguments() == null ? BuyRecordActivity.ALL_PAY : getArguments().getInt("status");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        getViewBinding().refreshLayout.setOnRefreshListener(() -> loadList(true));
        // Retrying from the error view shows the spinner again and starts over from the first
        // page.
        getViewBinding().loadingView.setOnReloadingListener(v -> {
            v.showLoading();
            loadList(true);
        });
        adapter = new RecordAdapter(requireActivity());
        adapter.setDataSource(orderList);
        // A tap on the row body opens the same detail screen as the detail button.
        adapter.setOnItemClickListener((a, v, position) -> openDetail(orderList.get(position)));
        getViewBinding().rcvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getViewBinding().rcvGoodsList.setAdapter(adapter);
        // Paging asks the counter whether more pages exist, and when triggered appends the next
        // page through loadList(false).
        getViewBinding().rcvGoodsList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadList(false);
            }
        });
        getViewBinding().loadingView.showLoading();
        loadList(true);
    }

    private void loadList(boolean reload) {
        if (reload) {
            // Resetting before nextPage is called makes a reload request the first page again.
            counter.reset();
        }
        // The "all" tab leaves the status parameter out.
        Observable<JSONObject> request = getStatus() == BuyRecordActivity.ALL_PAY
                ? ObdanoNetworkManager.getClientApi().getAllBuyRecordList(counter.nextPage(), counter.getPageSize())
                : ObdanoNetworkManager.getClientApi().getBuyRecordList(counter.nextPage(), counter.getPageSize(), getStatus());
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        if (reload) {
                            // The old rows are dropped only once the new first page has arrived,
                            // so a failed refresh leaves the previous list on screen.
                            orderList.clear();
                        }
                        List<OrderInfo> list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), OrderInfo.class);
                        // The page size just received is handed to the counter before isEmpty and
                        // hasMore are read, so both reflect this page.
                        counter.checkHasMore(list.size());
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                        getViewBinding().refreshLayout.setRefreshing(false);
                        // An empty result shows the loading view's none state instead of a blank
                        // list.
                        if (counter.isEmpty()) {
                            getViewBinding().loadingView.showNone();
                        } else {
                            getViewBinding().loadingView.cancelLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewBinding().refreshLayout.setRefreshing(false);
                        // The error state is shown for a failed later page too, not only for the
                        // first load.
                        getViewBinding().loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private void openDetail(OrderInfo order) {
        BuyDetailActivity.start(requireActivity(), order.getOrderNo(), order.getStatus());
    }

    private void repay(OrderInfo order) {
        // Payment happens on a web page: the server returns a redirect_url for the order, opened
        // in a web view titled for order payment.
        ObdanoNetworkManager.getClientApi().getRepayUrl(order.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        WebViewActivity.start(requireActivity(), "订单支付", data.optString("redirect_url"), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private class RecordAdapter extends ViewBindingSingleItemAdapter<OrderInfo, ItemBuyRecordBinding> {
        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemBuyRecordBinding> holder, int position, OrderInfo data) {
            ItemBuyRecordBinding binding = holder.getViewBinding();
            OrderInfo.Goods goods = data.getGoods();
            // Orders without goods show no image, an empty name and a bare currency sign.
            binding.fiGoodsImg.setImageURI(goods == null ? null : goods.getCoverImg());
            binding.tvGoodsName.setText(goods == null ? "" : goods.getTitle());
            binding.tvGoodsPrice.setText("¥ " + (goods == null ? "" : goods.getPrice()));
            binding.tvGoodsTotal.setText("共" + data.getBuyCnt() + "件 合计 ¥ " + data.getTotalPrice());
            binding.buyStatus.setText(getStatusName(data.getStatus()));
            boolean waitPay = data.getStatus() == BuyRecordActivity.WAIT_PAY;
            // Only orders awaiting payment show the pay button.
            binding.goPay.setVisibility(waitPay ? View.VISIBLE : View.GONE);
            // Listeners are set on every bind because holders are recycled; otherwise a reused row
            // would act on the order it showed earlier.
            binding.goPay.setOnClickListener(v -> repay(data));
            binding.orderDetail.setOnClickListener(v -> openDetail(data));
        }
    }

    /**
     * Label of an order status: closed, awaiting payment, or completed for any later status.
     */
    private String getStatusName(int status) {
        // Unknown status values also reach the default branch and are labelled completed.
        switch (status) {
            case BuyRecordActivity.CLOSE_PAY:
                return getString(R.string.order_status_closed);
            case BuyRecordActivity.WAIT_PAY:
                return getString(R.string.wait_pay);
            default:
                return getString(R.string.base_completed);
        }
    }
}
