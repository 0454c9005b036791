/*
 * Drives MainActivity with app-scheme URIs as intent data and checks which activity, extras or
 * dialog each one produces. It covers both a link that launches the activity and a link that
 * reaches one already running.
 */
package com.obdano.ldsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mall.BuyDetailActivity;
import com.obdano.ldsports.mall.MallActivity;
import com.obdano.ldsports.match.MatchAwardActivity;
import com.obdano.ldsports.match.MatchDetailActivity;
import com.obdano.ldsports.match.MatchListActivity;
import com.obdano.ldsports.match.PlayerListActivity;
import com.obdano.ldsports.match.TCodeActivity;
import com.obdano.ldsports.mine.UserMarkDialog;
import com.obdano.ldsports.stub.StubServers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Deep links (AppSchemeHandler's table) from MainActivity's intent data. */
@RunWith(AppTestRunner.class)
public class SchemeTest {

    private static Intent main(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse(url));
    }

    /** Routes the URL as a notification tap on the running MainActivity and returns what it started. */
    private static Intent open(ActivityController<MainActivity> controller, String url) {
        // getNextStartedActivity removes what it returns, so each call sees only what its own link
        // started, or null when nothing was started.
        controller.newIntent(main(url));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        // Compares by the class name of the intent's explicit component.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void coldStartLinkOpensTheMatch() {
        // setup runs the activity through create, start and resume, so the link is handled at
        // launch.
        Robolectric.buildActivity(MainActivity.class, main("zhanqi://openEventDetail?id=4")).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertOpens(MatchDetailActivity.class, started);
        // The default 0 differs from the expected id, so a missing extra fails.
        assertEquals(4, started.getIntExtra("matchId", 0));
    }

    @Test
    public void eachSchemeOpensItsScreenAndOthersAreIgnored() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The page has its own query, a=1&b=2, so it is URL-encoded to keep its & from splitting
        // the outer query.
        String page = StubServers.api().baseUrl() + "h5/mall?a=1&b=2";
        // openWebView is tried first, so a page URL that holds another key still opens the page.
        Intent web = open(c, "zhanqi://openWebView?app_url=" + URLEncoder.encode(page, StandardCharsets.UTF_8)
                + "&title=%E5%95%86%E5%9F%8E&hide_nav=1&hide_more_btn=1");
        assertOpens(WebViewActivity.class, web);
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("商城", web.getStringExtra("title"));
        // Defaults opposite to the expected values make a missing extra fail: hide_nav=1 must give
        // showNavigation false, and hide_more_btn=1 must give showShare false.
        assertFalse(web.getBooleanExtra("showNavigation", true));
        assertFalse(web.getBooleanExtra("showShare", true));
        web = open(c, "zhanqi://openWebView?app_url=" + URLEncoder.encode(page, StandardCharsets.UTF_8));
        // Without title or hide flags, the title falls back to a fixed text and both flags are
        // true.
        assertEquals("网页", web.getStringExtra("title"));
        assertTrue(web.getBooleanExtra("showNavigation", false) && web.getBooleanExtra("showShare", false));

        Intent browser = open(c, "zhanqi://openUrl?app_url=" + URLEncoder.encode(page, StandardCharsets.UTF_8));
        // openUrl hands the page to an outside viewer with ACTION_VIEW and the page as data, not
        // to WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());

        // The test starts with no session cookie, so this goes to LoginActivity; the same link is
        // tried again after login at the end.
        assertOpens(LoginActivity.class, open(c, "zhanqi://tCode"));   // T-code needs a login
        assertOpens(MallActivity.class, open(c, "zhanqi://mall"));
        assertOpens(MatchListActivity.class, open(c, "zhanqi://openEventList"));
        Intent players = open(c, "zhanqi://openContestants?id=2&type=1");
        assertOpens(PlayerListActivity.class, players);
        assertEquals(2, players.getIntExtra("matchId", 0));
        assertEquals(1, players.getIntExtra("matchType", 0));
        assertEquals(3, open(c, "zhanqi://openEventRewards?id=3").getIntExtra("matchId", 0));
        // orderNo arrives as the orderId extra, and status as an int.
        Intent paid = open(c, "zhanqi://paySuccess?orderNo=NO1&status=2");
        assertOpens(BuyDetailActivity.class, paid);
        assertEquals("NO1", paid.getStringExtra("orderId"));
        assertEquals(2, paid.getIntExtra("status", 0));

        // The card link starts no activity but shows a dialog; its user name fills in once the API
        // answers, so waitUntil polls for it.
        assertNull(open(c, "zhanqi://user/card?uid=10001"));
        UserMarkDialog card = (UserMarkDialog) ShadowDialog.getLatestDialog();
        TestSupport.waitUntil("player card", () ->
                "赛事主办方".equals(((TextView) card.findViewById(R.id.user_name)).getText().toString()));

        assertNull(open(c, "zhanqi://im?conversationId=abc"));   // no handler takes it
        assertNull(open(c, "https://127.0.0.1/openEventDetail?id=1"));   // not the app's scheme

        // After login the session exists, so the same tCode link now reaches TCodeActivity.
        TestSupport.login("13800000002");
        assertOpens(TCodeActivity.class, open(c, "zhanqi://tCode"));
    }
}
