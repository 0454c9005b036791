/*
 * Shows one purchase order. The screen opens with the order number and a status from the intent,
 * and picks which sections to show from that status. Each time it starts, it fetches the order
 * detail, fills the views and re-applies the sections using the server's status. While the server
 * reports seconds left to pay, a one-second timer counts down on the pay button and switches to
 * the closed section at zero. Buttons copy the code or the order number, request a payment URL for
 * the web view, cancel the order, or open the goods page; the network actions and the goods link
 * need orderData from a finished load.
 */
package com.obdano.ldsports.mall;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.TimeUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.mall.entity.OrderInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class BuyDetailActivity extends BaseZhanqiActivity {
    @BindView(R.id.fi_goods_img)
    FrescoImage goodsCover;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrive;
    @BindView(R.id.cdk_content)
    TextView tvCdkContent;
    @BindView(R.id.cdk_copy)
    TextView tvCdkCopy;
    @BindView(R.id.pay_num)
    TextView tvPayNum;

    @BindView(R.id.order_num)
    TextView tvOrderNum;
    @BindView(R.id.order_num_copy)
    TextView tvOrderNumCopy;
    @BindView(R.id.order_style)
    TextView tvOrderStyle;
    @BindView(R.id.order_time)
    TextView tvOrderTime;
    @BindView(R.id.pay_time)
    TextView tvPaytime;
    @BindView(R.id.go_pay)
    TextView tvGopay;
    @BindView(R.id.cancel_order)
    TextView tvCancelOrder;

    @BindView(R.id.order_style_layout)
    View orderStyleLayout;
    @BindView(R.id.pay_time_layout)
    View payTimeLayout;
    @BindView(R.id.wait_pay_layout)
    View waitPayLayout;
    @BindView(R.id.close_pay_layout)
    View closePayLayout;
    @BindView(R.id.cdk_layout)
    View cdkLayout;

    /**
     * Read from the orderId extra and used only as the key for the detail request.
     */
    private String orderNo;
    /**
     * Starts from the intent, or 0 if the extra is missing, which matches no case in initView;
     * each load replaces it with the server's value.
     */
    private int status; //订单状态

    /**
     * Handle of the running countdown, set in onSubscribe and cleared by stopCountDown, so that at
     * most one timer runs.
     */
    private Disposable mDisposable;
    /**
     * Seconds left to pay, copied from the order's countdown on each load and lowered by one on
     * each tick.
     */
    private int restTime = 0;
    private OrderInfo orderData;

    /**
     * The extra keys orderId and status must match the ones onCreate reads.
     */
    public static void start(Context context, String orderNo, int status) {
        Intent intent = new Intent(context, BuyDetailActivity.class);
        intent.putExtra("orderId", orderNo);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_buy_detail);
        // Binding has to follow setContentView, because the views are looked up in the content it
        // sets.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        // This first layout uses only the intent status, so the right sections show before the
        // first load returns.
        initView();
    }

    /**
     * Closed shows only the closed notice, waiting shows only the pay and cancel area, and done
     * shows the payment style, pay time and code sections. A status with no case leaves every
     * section as it was; the goods and price views are never changed here.
     */
    private void initView() {
        switch (status) {
            case BuyRecordActivity.CLOSE_PAY:
                orderStyleLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                cdkLayout.setVisibility(View.GONE);
                closePayLayout.setVisibility(View.VISIBLE);
                waitPayLayout.setVisibility(View.GONE);
                break;
            case BuyRecordActivity.WAIT_PAY:
                orderStyleLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                cdkLayout.setVisibility(View.GONE);
                closePayLayout.setVisibility(View.GONE);
                waitPayLayout.setVisibility(View.VISIBLE);
                break;
            case BuyRecordActivity.DONE_PAY:
                orderStyleLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                cdkLayout.setVisibility(View.VISIBLE);
                waitPayLayout.setVisibility(View.GONE);
                closePayLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The request runs on an io thread and the result is applied on the main thread. A failed
     * request goes only to the ApiSubscriber base handler, so orderData and the views keep their
     * earlier values.
     */
    private void loadData() {
        ObdanoNetworkManager.getClientApi()
                .getOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo orderInfo) {
                        super.onNext(orderInfo);
                        orderData = orderInfo;
                        restTime = orderInfo.getCountdown();

                        goodsCover.setImageURI(orderInfo.getGoods().getCoverImg());
                        tvGoodsName.setText(orderInfo.getGoods().getTitle());
                        // The same total price fills both the goods price and the paid amount,
                        // each prefixed with the yuan sign.
                        tvGoodsPrive.setText("¥ " + orderInfo.getTotalPrice());
                        tvCdkContent.setText(orderInfo.getCdk());
                        tvPayNum.setText("¥ " + orderInfo.getTotalPrice());
                        tvOrderNum.setText(orderInfo.getOrderNo());
                        tvOrderStyle.setText(orderInfo.getPayFrom());
                        tvOrderTime.setText(orderInfo.getCreatedDate());
                        tvPaytime.setText(orderInfo.getPayAt());
                        // The sections follow the order's current status, which may have changed
                        // since the screen opened (paid in the web view, or closed).
                        status = orderInfo.getStatus();
                        initView();

                        // Only a positive countdown starts a timer; startCountDown replaces any
                        // timer left from an earlier load.
                        if (restTime > 0) {
                            startCountDown();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the order each time the screen returns to
        // view, for example after the payment web view closes.
        loadData();
    }

    /**
     * Copies the text the view shows rather than reading orderData, so it works even before a load
     * finishes.
     */
    @OnClick(R.id.cdk_copy)
    public void cdkCopy(View view) {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvCdkContent.getText());
        showToast(getResources().getString(R.string.base_copy_suc));
    }

    /**
     * Like cdkCopy, this copies the displayed order number.
     */
    @OnClick(R.id.order_num_copy)
    public void orderCopy(View view) {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvOrderNum.getText());
        showToast(getResources().getString(R.string.base_copy_suc));
    }

    /**
     * orderData is set only after loadData succeeds. A tap before that, or after a failed load,
     * does nothing.
     */
    @OnClick(R.id.go_pay)
    public void goPay(View view) {
        if (orderData == null) {
            return;
        }
        // The pay request is keyed by the order number, while cancelOrder below uses the order id.
        ObdanoNetworkManager.getClientApi()
                .getRepayUrl(orderData.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // optString returns a default instead of throwing, so a reply without
                        // redirect_url still opens the web view.
                        String url = jsonObject.optString("redirect_url");
                        WebViewActivity.start(BuyDetailActivity.this, "订单支付", url, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.cancel_order)
    public void cancelOrder(View view) {
        if (orderData == null) {
            return;
        }
        // The request is keyed by the order id, not the order number used for the detail and pay
        // requests.
        ObdanoNetworkManager.getClientApi()
                .getCancelOrderUrl(orderData.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Only the sections are swapped here; status, orderData and any running
                        // timer stay as they are until the next load.
                        waitPayLayout.setVisibility(View.GONE);
                        closePayLayout.setVisibility(View.VISIBLE);
                        showToast(getResources().getString(R.string.cancel_order_suc));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Bound to the go_repay view; it passes the order's goods id under the key goodsId.
     */
    @OnClick(R.id.go_repay)
    public void goGoodsDetail(View view) {
        if (orderData == null) {
            return;
        }
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodsId", orderData.getGoods_id());
        startActivity(intent);
    }

    public void onExit(View v) {
        finish();
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler, so observeOn moves each tick to
     * the main thread before any view is touched. Example: with restTime 3, the first two ticks
     * show 2 and then 1 on the pay button, and the third tick reaches 0, swaps to the closed
     * section and disposes the timer.
     */
    private void startCountDown() {
        // Disposing first stops repeated loads from stacking timers that would each lower
        // restTime.
        stopCountDown();

        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        restTime--;
                        // restTime is positive when the timer starts and falls by exactly one per
                        // tick, so it reaches zero exactly.
                        if (restTime == 0) {
                            waitPayLayout.setVisibility(View.GONE);
                            closePayLayout.setVisibility(View.VISIBLE);
                            stopCountDown();
                        } else {
                            tvGopay.setText(getResources().getString(R.string.go_pay) + " " + TimeUtil.formatSecondsToMS(restTime));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when no timer is held or the held one is already disposed.
     */
    private void stopCountDown() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps ticks from reaching the views after the screen is destroyed.
        stopCountDown();
    }
}
