/*
 * End-to-end Robolectric tests of the mine tab, the feedback and customer-service screens and the
 * share poster, run against the StubServers backend. Each test logs in through TestSupport.login
 * and builds the screen. It presses views with the MineScreens helpers, then checks the next
 * started intent, the views, or what the server recorded. Server data is read back as JSON, and
 * several steps wait because loading and uploads finish after the press returns.
 */
package com.obdano.ldsports.mine;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static com.obdano.ldsports.mine.MineScreens.next;
import static com.obdano.ldsports.mine.MineScreens.opened;
import static com.obdano.ldsports.mine.MineScreens.pickFromGallery;
import static com.obdano.ldsports.mine.MineScreens.press;
import static com.obdano.ldsports.mine.MineScreens.row;
import static com.obdano.ldsports.mine.MineScreens.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.databinding.ZqFeedbackActivityBinding;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.im.IMConversationActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.match.CreatedMatchActivity;
import com.obdano.ldsports.match.JoinedMatchActivity;
import com.obdano.ldsports.match.RegisterManageActivity;
import com.obdano.ldsports.setting.ui.SettingActivity;
import com.obdano.ldsports.setting.ui.UserInfoActivity;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: profile header, ad banner and rows; feedback and customer service; sharing the app. */
@RunWith(AppTestRunner.class)
public class MineJobsTest {

    /**
     * Taps the bottom mine button so the tab's fragment is added, then finds it by its "Mine" tag;
     * the press idles the looper first, so the transaction has run.
     */
    private static MineFragment mineTab(MainActivity main) {
        press(main.getViewBinding().mainBottomMineBtn);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("Mine");
    }

    @Test
    public void mineTabShowsTheUserAfterLoginTheAdBannerAndOpensItsScreens() throws Exception {
        AppNetworkManager.clearCookie();   // no session left by an earlier test
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Before login the nickname shows the logged-out text.
        assertEquals("未登录", mine.mNickNameView.getText().toString());
        // The banner's adapter is set once its data arrives, so the test waits for it before
        // checking the banner is visible.
        waitUntil("ad banner", () -> mine.mActivityViewPager.getAdapter() != null);
        assertEquals(View.VISIBLE, mine.mActivityView.getVisibility());
        // While logged out, the first row leads to the login screen instead of its own.
        press(row(mine.itemRv, 0));
        assertEquals(LoginActivity.class.getName(), next());

        login("13800000002");
        EventBus.getDefault().post(new LoginEvent());   // as LoginActivity does
        waitUntil("nickname", () -> "小明".contentEquals(mine.mNickNameView.getText()));
        // After the refresh, the locally stored avatar equals the one the server holds for uid
        // 10002.
        assertEquals(serverUser(10002).getString("avatar"), UserDataManager.getUserAvatar());
        // LinkedHashMap keeps insertion order, so views are pressed in the listed order and each
        // next() reads the intent that press started.
        Map<View, Class<?>> screens = new LinkedHashMap<>();
        screens.put(row(mine.itemRv, 0), LikeMatchActivity.class);
        screens.put(row(mine.itemRv, 1), ShareAppActivity.class);
        screens.put(row(mine.itemRv, 2), FeedBackActivity.class);
        screens.put(mine.mNickNameView, UserInfoActivity.class);
        screens.put(mine.messageCenter, IMConversationActivity.class);
        // requireView throws if the fragment has no view.
        View root = mine.requireView();
        screens.put(root.findViewById(com.obdano.ldsports.R.id.ib_settings), SettingActivity.class);
        screens.put(root.findViewById(com.obdano.ldsports.R.id.mine_join_manage), JoinedMatchActivity.class);
        screens.put(root.findViewById(com.obdano.ldsports.R.id.mine_sign_up_manage), RegisterManageActivity.class);
        screens.put(root.findViewById(com.obdano.ldsports.R.id.match_manage), CreatedMatchActivity.class);
        for (Map.Entry<View, Class<?>> e : screens.entrySet()) {
            press(e.getKey());
            assertEquals(e.getValue().getName(), next());
        }
    }

    @Test
    public void signedInUserSeesThemselvesWhenTheTabOpens() {
        // Logging in before the activity is built means the tab shows the user when it is created,
        // with no LoginEvent posted.
        login("13800000003");
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitUntil("nickname", () -> "小红".contentEquals(mine.mNickNameView.getText()));
    }

    @Test
    public void feedbackWithTextAndPictureReachesTheServerAndCustomerServiceShowsContacts() throws Exception {
        login("13800000003");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ZqFeedbackActivityBinding b = feedback.getViewBinding();
        press(b.zqCustomerService);
        // opened skips any other screen started before the customer-service one.
        CustomerServiceActivity service = opened(CustomerServiceActivity.class);
        assertEquals("微信号：111111", service.tvWechatNumber.getText().toString());
        assertEquals("QQ号：22222", service.tvQQNumber.getText().toString());

        b.zqFeedbackQuestionEdit.setText("报名页面打不开");
        // The counter shows typed length out of 200; the text entered is 7 characters, giving
        // "7/200".
        assertEquals("7/200", b.textCount.getText().toString());
        // Position 0 of the picture grid is the add cell while no picture is attached.
        press(row(b.zqFeedbackImageGridview, 0));   // the "add" cell
        pickFromGallery(feedback);
        // The grid grows from 1 cell (add only) to 2 once the picked picture is uploaded.
        waitUntil("picture uploaded", () -> b.zqFeedbackImageGridview.getAdapter().getItemCount() == 2);
        b.zqFeedbackUserInfo.setText("13800000003");
        press(b.zqFeedbackUserSubmit);
        // The screen finishes itself after the submit completes, which marks that the request was
        // sent.
        waitUntil("sent", feedback::isFinishing);
        // The stored list accumulates over the run, so the last entry is the one this test sent.
        List<?> stored = StubServers.api().feedback();
        // Each entry is re-parsed from its string form rather than cast, as serverUser also does.
        JSONObject sent = new JSONObject(stored.get(stored.size() - 1).toString());
        assertEquals("报名页面打不开", sent.getString("content"));
        assertEquals("13800000003", sent.getString("phone"));
        assertEquals(10003, sent.getInt("uid"));
        // The picture URL points under the server's file path, showing the upload result was sent
        // with the feedback.
        assertTrue(sent.getString("pic").startsWith(StubServers.api().baseUrl() + "file/"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        login("13800000003");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Counting first keeps feedback stored by earlier tests from affecting the check.
        int before = StubServers.api().feedback().size();
        // Only spaces count as empty content.
        feedback.getViewBinding().zqFeedbackQuestionEdit.setText("   ");
        press(feedback.getViewBinding().zqFeedbackUserSubmit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServers.api().feedback().size());
    }

    /**
     * Native graphics mode makes the QR bitmap hold real drawn pixels that the decoder can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareAppPosterShowsTheQrCodeOfTheShareUrl() throws Exception {
        login("13800000002");
        // Waits until AppApplication.GLOBAL is set before the share screen is built.
        waitUntil("options", () -> AppApplication.GLOBAL != null);
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        assertEquals("LDSports", share.getViewBinding().shareAppName.getText().toString());
        assertEquals("小明", share.getViewBinding().shareNickname.getText().toString());
        Bitmap qr = ((BitmapDrawable) share.getViewBinding().ivQrcode.getDrawable()).getBitmap();
        // One ARGB int per pixel: a 300 by 300 code needs 90000 entries.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white for the reader; decode throws
        // if no code is found, which the test's throws clause lets through.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(StubServers.api().baseUrl() + "h5/share", url);
    }
}
