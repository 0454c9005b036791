/*
 * Runs the mall screens under Robolectric against the StubServers API. It covers the goods list
 * reached by a deep link, goods detail, the order form with its quantity limits and payment
 * choice, the purchase history tabs and one order's detail. Screens are chained by draining the
 * application's started intents until one of the wanted class appears, then building that activity
 * from it. Orders are made either through the UI or directly through ObdanoNetworkManager's client
 * API, and checked back with getOrderDetail. The countdown test swaps RxJava's computation
 * scheduler for a TestScheduler and restores it in a finally block.
 */
package com.obdano.ldsports.mall;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mall.entity.OrderInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.stub.StubServers;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The mall: goods list, goods detail, buying, purchase history, one order. */
@RunWith(AppTestRunner.class)
public class MallTest {
    private static final String BUYER = "13800000002";   // 小明, who has a paid and a closed order seeded

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen the app opened, which must be of this class, started with its intent. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        Intent intent;
        do {
            // Intents of other classes, or with no component such as an ACTION_VIEW, are popped
            // and dropped. Running out of intents fails with the wanted class name.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " opened", intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void layout(Activity activity) {
        // Measures and lays out the window at 720 by 4000 px, so the RecyclerViews bind rows.
        // Without a layout, findViewHolderForAdapterPosition has no holders to return.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // Only positions laid out by a prior layout call have a holder, so callers run layout
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** GoodsDetailActivity ignores a buy tap until its goods have loaded. */
    private static boolean loaded(GoodsDetailActivity detail) {
        // The activity has no public loaded flag, so the private goodsData field is read by
        // reflection.
        return ReflectionHelpers.getField(detail, "goodsData") != null;
    }

    private ActivityController<OrderConfigActivity> orderForm(int goodsId) {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goodsId", goodsId)).setup().get();
        // Waiting for both the loaded goods and an enabled button avoids a tap the detail screen
        // would ignore.
        waitUntil("goods " + goodsId, () -> loaded(detail) && detail.btnSubmit.isEnabled());
        detail.btnSubmit.performClick();
        // Returns the controller rather than the activity, so a caller can later drive pause and
        // resume.
        return opened(OrderConfigActivity.class);
    }

    /** Places an order of one goods 1 through the app's API client, as the order form does; returns its number. */
    private static String placeOrder() {
        // One unit of goods 1 paid by alipay, with a game zone and role as the form would send
        // them.
        Map<String, Object> order = new HashMap<>();
        order.put("goods_id", 1);
        order.put("buy_cnt", 1);
        order.put("pay_from", "alipay");
        order.put("game_zone", Map.of("zone", "QQ1区", "role", "小明", "mark", ""));
        // optString yields an empty string if the answer lacks order_no.
        return ObdanoNetworkManager.getClientApi().getGoodsOrder(order).blockingFirst().optString("order_no");
    }

    private static OrderInfo serverOrder(String orderNo) {
        // blockingFirst waits on the calling thread for the first answer.
        return ObdanoNetworkManager.getClientApi().getOrderDetail(orderNo).blockingFirst();
    }

    private BuyDetailActivity orderScreen(String orderNo, int status) {
        // The status extra sets the screen's starting state. The wait is on the order number,
        // which appears only once the detail has loaded.
        BuyDetailActivity screen = Robolectric.buildActivity(BuyDetailActivity.class, new Intent(app, BuyDetailActivity.class)
                .putExtra("orderId", orderNo).putExtra("status", status)).setup().get();
        waitUntil("order " + orderNo, () -> orderNo.contentEquals(screen.tvOrderNum.getText()));
        return screen;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // past the double-click guards
    }

    @Test
    public void mallDeepLinkListsTheGoodsAndOpensOne() {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setData(Uri.parse("zhanqi://mall"))).setup();
        MallActivity mall = opened(MallActivity.class).get();
        // Three goods are on the server; waiting for that count covers the asynchronous load.
        waitUntil("goods list", () -> mall.rcvGoodsList.getAdapter().getItemCount() == 3);
        layout(mall);
        View first = row(mall.rcvGoodsList, 0);
        assertEquals("游戏点卡100元", text(first, R.id.tv_name));
        assertEquals("¥ 95", text(first, R.id.tv_price));
        // The second goods carries the time-limit sign.
        assertEquals(View.VISIBLE, row(mall.rcvGoodsList, 1).findViewById(R.id.tv_time_limit_sign).getVisibility());
        first.performClick();
        assertEquals(1, opened(GoodsDetailActivity.class).get().getIntent().getIntExtra("goodsId", 0));
    }

    @Test
    public void goodsDetailShowsTitlePriceDescriptionAndLimit() {
        // Signing in first makes the buy tap open the order form; signed out, it opens
        // LoginActivity, as the refusal test shows.
        login(BUYER);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goodsId", 2)).setup().get();
        waitUntil("goods detail", () -> "限定皮肤兑换码".contentEquals(detail.goodsTitle.getText()));
        assertEquals("¥ 30", detail.goodsPrice.getText().toString());
        assertEquals("¥ 60", detail.goodsPriceAgo.getText().toString());
        // The discount is derived from the two prices: 30 of 60 is shown as 5折.
        assertEquals("5折", detail.goodsDiscount.getText().toString());
        // The description is loaded into the WebView as HTML data, so the check reads the data
        // Robolectric recorded for that call.
        assertTrue(shadowOf(detail.wvGoodsDetail).getLastLoadDataWithBaseURL().data.contains("限定皮肤兑换码，每人限购1件"));
        detail.btnSubmit.performClick();
        OrderConfigActivity form = opened(OrderConfigActivity.class).get();
        assertEquals("每人限购1件", form.tvGoodsLimitCount.getText().toString());
    }

    @Test
    public void buyingWithWeChatCreatesAnOrderThatStaysUnpaid() {
        login(BUYER);
        ActivityController<OrderConfigActivity> controller = orderForm(1);
        OrderConfigActivity form = controller.get();
        // The helper idles past the double-click guard after the tap, so it counts once.
        click(form.countAddImage);
        assertEquals("2", form.goodsCountView.getText().toString());
        // 2 × 95 gives 190.
        assertEquals("¥ 190", form.moneyCountView.getText().toString());
        form.areaEdit.setText("微信1区");
        form.roleEdit.setText("小明");
        // The wx radio button changes the payment method, sent as pay_from wx, which is checked
        // below.
        form.crbWxpay.performClick();
        form.submitButton.performClick();
        Intent[] pay = new Intent[1];
        waitUntil("payment page", () -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        // This payment method leaves the app through an ACTION_VIEW intent whose URI ends in the
        // order number.
        assertEquals(Intent.ACTION_VIEW, pay[0].getAction());
        String orderNo = pay[0].getData().getLastPathSegment();
        OrderInfo order = serverOrder(orderNo);
        assertEquals(BuyRecordActivity.WAIT_PAY, order.getStatus());
        assertEquals(2, order.getBuyCnt());
        assertEquals("wx", order.getPayFrom());

        // Back from the payment app: the order opens, still awaiting payment.
        controller.pause().resume();
        // Resuming after payment makes the form finish itself and open the order's detail.
        waitUntil("order detail opened", form::isFinishing);
        BuyDetailActivity detail = opened(BuyDetailActivity.class).get();
        assertEquals(orderNo, detail.getIntent().getStringExtra("orderId"));
        assertEquals(BuyRecordActivity.WAIT_PAY, detail.getIntent().getIntExtra("status", 0));
    }

    @Test
    public void alipayOpensThePaymentPageInTheApp() {
        login(BUYER);
        OrderConfigActivity form = orderForm(1).get();
        form.areaEdit.setText("QQ1区");
        form.roleEdit.setText("小明");
        // No payment radio is touched, so the default alipay path is taken.
        form.submitButton.performClick();
        Intent[] pay = new Intent[1];
        waitUntil("payment page", () -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The default payment opens inside the app's WebViewActivity, with the method in the URL
        // query.
        assertEquals(WebViewActivity.class.getName(), pay[0].getComponent().getClassName());
        assertTrue(pay[0].getStringExtra("url").endsWith("?pay_from=alipay"));
    }

    @Test
    public void quantityStaysBetweenOneAndTheLimit() {
        login(BUYER);
        // Goods 2 allows one per person, so both buttons must hold the count at 1.
        OrderConfigActivity limitOne = orderForm(2).get();
        click(limitOne.countCutImage);
        assertEquals("至少购买1件", ShadowToast.getTextOfLatestToast());
        click(limitOne.countAddImage);
        assertEquals("超过限购数量", ShadowToast.getTextOfLatestToast());
        assertEquals("1", limitOne.goodsCountView.getText().toString());

        OrderConfigActivity noLimit = orderForm(3).get();   // limit_cnt 0: no upper bound, no limit text
        assertEquals(View.GONE, noLimit.tvGoodsLimitCount.getVisibility());
        // Six adds starting from 1 reach 7.
        for (int i = 0; i < 6; i++) click(noLimit.countAddImage);
        assertEquals("7", noLimit.goodsCountView.getText().toString());
        click(noLimit.countCutImage);
        // One cut brings the count back to 6, and 6 × 79 gives 474, so each unit of goods 3 costs
        // 79.
        assertEquals("¥ 474", noLimit.moneyCountView.getText().toString());
    }

    @Test
    public void buyingIsRefusedWithoutLoginZoneOrRoleAndWhenTheServerSaysNo() {
        // Signed out here, so the buy tap must lead to LoginActivity.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("goodsId", 3)).setup().get();
        waitUntil("goods detail", () -> loaded(detail));
        detail.btnSubmit.performClick();
        opened(LoginActivity.class);

        login(BUYER);
        OrderConfigActivity form = orderForm(3).get();   // out of stock
        form.roleEdit.setText("小明");
        // With only the role filled, the form refuses locally before sending anything.
        click(form.submitButton);
        assertEquals("请填写游戏角色账号", ShadowToast.getTextOfLatestToast());
        form.areaEdit.setText("QQ1区");
        click(form.submitButton);
        // With both fields filled the request goes out, and the server's stock refusal comes back
        // as a toast.
        waitUntil("server refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // No payment page may open after a refusal.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void purchaseHistoryShowsAllAwaitingAndCompletedOrders() {
        login(BUYER);
        // Adds an awaiting order to the buyer's paid and closed ones, so every tab has a row.
        placeOrder();
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        mall.findViewById(R.id.btn_buy_history).performClick();
        BuyRecordActivity history = opened(BuyRecordActivity.class).get();
        BuyRecordFragment[] tabs = new BuyRecordFragment[3];   // all, awaiting payment, completed
        // Each fragment is placed by its status argument, not by its order in the fragment
        // manager.
        history.getSupportFragmentManager().getFragments().forEach(f ->
                tabs[List.of(BuyRecordActivity.ALL_PAY, BuyRecordActivity.WAIT_PAY, BuyRecordActivity.DONE_PAY)
                        .indexOf(f.requireArguments().getInt("status"))] = (BuyRecordFragment) f);
        for (BuyRecordFragment tab : tabs) {
            // Each tab loads its orders on its own, so each is waited for separately.
            waitUntil("orders", () -> tab.getViewBinding().rcvGoodsList.getAdapter().getItemCount() > 0);
        }
        layout(history);
        assertEquals(Set.of("已完成", "已关闭", "待支付"), statuses(tabs[0]));
        assertEquals(Set.of("待支付"), statuses(tabs[1]));
        assertEquals(Set.of("已完成"), statuses(tabs[2]));
        // Only awaiting orders show the pay button.
        assertEquals(View.VISIBLE, row(tabs[1].getViewBinding().rcvGoodsList, 0).findViewById(R.id.go_pay).getVisibility());
        assertEquals(View.GONE, row(tabs[2].getViewBinding().rcvGoodsList, 0).findViewById(R.id.go_pay).getVisibility());
    }

    /**
     * Collects the status label of every row; a set ignores duplicates and row order.
     */
    private static Set<String> statuses(BuyRecordFragment tab) {
        RecyclerView list = tab.getViewBinding().rcvGoodsList;
        Set<String> set = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) set.add(text(row(list, i), R.id.buy_status));
        return set;
    }

    @Test
    public void anAwaitingOrderShowsItsDetailsCountsDownAndCanBeCancelled() {
        login(BUYER);
        String orderNo = placeOrder();
        BuyDetailActivity detail = orderScreen(orderNo, BuyRecordActivity.WAIT_PAY);
        assertEquals("¥ 95", detail.tvPayNum.getText().toString());
        assertEquals(View.VISIBLE, detail.waitPayLayout.getVisibility());
        // The countdown starts near fifteen minutes, so right after opening it reads 14 or 15
        // minutes.
        waitUntil("countdown", () -> detail.tvGopay.getText().toString().matches("去支付 1[45]:\\d\\d"));

        click(detail.tvOrderNumCopy);
        assertEquals(orderNo, clipboard());
        // Paying again opens the in-app payment page for this order number.
        click(detail.tvGopay);
        Intent[] pay = new Intent[1];
        waitUntil("payment page", () -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), pay[0].getComponent().getClassName());
        assertTrue(pay[0].getStringExtra("url").contains("pay/" + orderNo));

        // Cancelling closes the order on the server and swaps the sections without reopening the
        // screen.
        click(detail.tvCancelOrder);
        waitUntil("order closed", () -> detail.closePayLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.waitPayLayout.getVisibility());
        assertEquals(BuyRecordActivity.CLOSE_PAY, serverOrder(orderNo).getStatus());
    }

    @Test
    public void paidAndClosedOrdersShowTheirOwnSections() {
        login(BUYER);
        String orderNo = placeOrder();
        // Kept as a controller so the screen can be cycled through stop and restart later.
        ActivityController<BuyDetailActivity> screen = Robolectric.buildActivity(BuyDetailActivity.class, new Intent(app, BuyDetailActivity.class)
                .putExtra("orderId", orderNo).putExtra("status", BuyRecordActivity.WAIT_PAY)).setup();
        BuyDetailActivity paid = screen.get();
        waitUntil("awaiting payment", () -> orderNo.contentEquals(paid.tvOrderNum.getText()));
        StubServers.api().markPaid(orderNo);   // paid in the web view, then back: the sections follow the order
        // The full lifecycle cycle makes the screen fetch the order again and pick up the paid
        // status.
        screen.pause().stop().restart().start().resume();
        waitUntil("paid sections", () -> paid.waitPayLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, paid.cdkLayout.getVisibility());
        assertEquals(View.VISIBLE, paid.payTimeLayout.getVisibility());
        assertEquals(View.GONE, paid.waitPayLayout.getVisibility());
        assertEquals(View.GONE, paid.closePayLayout.getVisibility());
        // The code on screen must equal the cdk the server holds for the order.
        String cdk = serverOrder(orderNo).getCdk();
        assertFalse(cdk.isEmpty());
        assertEquals(cdk, paid.tvCdkContent.getText().toString());
        click(paid.tvCdkCopy);
        assertEquals(cdk, clipboard());

        // One of the buyer's closed orders that already exists on the server.
        BuyDetailActivity closed = orderScreen("LD202401010002", BuyRecordActivity.CLOSE_PAY);
        assertEquals(View.VISIBLE, closed.closePayLayout.getVisibility());
        assertEquals(View.GONE, closed.cdkLayout.getVisibility());
        // Repaying a closed order opens the detail of its goods, id 2.
        closed.findViewById(R.id.go_repay).performClick();
        assertEquals(2, opened(GoodsDetailActivity.class).get().getIntent().getIntExtra("goodsId", 0));
    }

    @Test
    public void countdownClosesTheOrderAtZero() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now gets the virtual clock, so the countdown ticks
        // only when advanced. It must be set before the screen starts its timer.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            login(BUYER);
            BuyDetailActivity detail = orderScreen(placeOrder(), BuyRecordActivity.WAIT_PAY);
            // Sixty virtual seconds take the display down by one minute, to 14 or 13 minutes.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            // Idling the main looper delivers the ticks that are observed there.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(detail.tvGopay.getText().toString().matches("去支付 1[34]:\\d\\d"));
            // Fifteen more minutes run past zero, which closes the order and swaps the sections.
            clock.advanceTimeBy(15, TimeUnit.MINUTES);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, detail.waitPayLayout.getVisibility());
            assertEquals(View.VISIBLE, detail.closePayLayout.getVisibility());
        } finally {
            // Clearing the handler gives later tests the normal scheduler again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
