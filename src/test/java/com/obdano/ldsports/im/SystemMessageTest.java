/*
 * Checks that the app's MQTT client connects only while a user is logged in. It also checks that
 * messages published to that user raise the system row's unread badge in the IM list. connected
 * asks MqttBrokerStub for user 10004's client id, launchLoggedIn logs that user in and waits for
 * the connection, and badge reads the system row's counter. The @Before step resets user data and
 * SystemMessageManager before every test, since state from earlier tests carries over.
 */
package com.obdano.ldsports.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.main.MqttManager;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.setting.ui.SettingActivity;
import com.obdano.ldsports.stub.MqttBrokerStub;
import com.teltaria.framework.user.UserDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** System messages over MQTT and their unread count in the IM conversation list. */
@RunWith(AppTestRunner.class)
public class SystemMessageTest {
    /**
     * The client id the app is expected to use for user 10004, who logs in as mobile 13800000004.
     */
    private static final String CLIENT = "ldsports_10004";

    private static boolean connected() {
        return MqttBrokerStub.connectedClientIds().contains(CLIENT);
    }

    private static ActivityController<MainActivity> launchLoggedIn() {
        TestSupport.login("13800000004");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the connection makes sure later publishes reach a connected client.
        TestSupport.waitUntil("MQTT connection as the user", SystemMessageTest::connected);
        return main;
    }

    @Before
    public void loggedOut() {   // as after a logout, whatever earlier tests left
        UserDataManager.clearUserData();
        // unInit resets the manager, so each test starts from an uninitialised system-message
        // state.
        SystemMessageManager.getInstance().unInit();
    }

    @Test
    public void publishedMessageRaisesTheSystemRowAndLogoutDisconnects() throws Exception {
        ActivityController<MainActivity> main = launchLoggedIn();
        IMConversationActivity im = Robolectric.buildActivity(IMConversationActivity.class).setup().get();
        // The server already reports 2 unread for this user before anything is published.
        TestSupport.waitUntil("server unread count", () -> "2".equals(badge(im)));

        MqttBrokerStub.publishToUser("10004", "{\"title\":\"报名审核通过\"}");
        // One publish raises the count by one, from 2 to 3.
        TestSupport.waitUntil("count raised by MQTT", () -> "3".equals(badge(im)));

        // Logging out from the settings screen disconnects the client and zeroes the count.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.user_info_logout).performClick();
        TestSupport.waitUntil("disconnect on logout", () -> !connected());
        assertEquals("", badge(im));   // a zero count hides the badge

        // Destroying the first main screen and launching again must reconnect, since
        // launchLoggedIn waits for it; destroying the second screen then disconnects.
        main.pause().stop().destroy();
        launchLoggedIn().pause().stop().destroy();   // relaunch reconnects; onDestroy disconnects
        TestSupport.waitUntil("disconnect on destroy", () -> !connected());
    }

    @Test
    public void noConnectionWhileLoggedOutAndLostSessionClears() throws Exception {
        // Preparing MQTT and initialising system messages while logged out must not connect. The
        // 300 ms sleep is a fixed grace period, so this only shows that no connection appeared
        // within it.
        MqttManager.getInstance().prepare();
        SystemMessageManager.getInstance().init();
        Thread.sleep(300);
        assertFalse(connected());

        ActivityController<MainActivity> main = launchLoggedIn();
        TestSupport.waitUntil("server count", () -> SystemMessageManager.getInstance().getUnreadCount() == 2);
        // Ends the session on the server while the app still holds the user locally.
        ObdanoNetworkManager.getClientApi().logout().blockingFirst();   // the server ends the session
        // The next request answered with 10002 logs the app out: the client disconnects, the user
        // becomes anonymous and the count drops to 0.
        main.get().getViewBinding().mainBottomMineBtn.performClick();   // Mine asks v1/user: 10002
        TestSupport.waitUntil("disconnect(true) on 10002", () -> !connected());
        assertTrue(UserDataManager.isAnonymous());
        assertEquals(0, SystemMessageManager.getInstance().getUnreadCount());
        main.pause().stop().destroy();
    }

    private static String badge(IMConversationActivity im) {
        View row = im.findViewById(R.id.item_system_msg);
        TextView badge = row == null ? null : row.findViewById(R.id.badge_unread);
        // Returns null when the row or its badge is absent from the layout, "" when the badge is
        // not visible, and otherwise the count shown.
        return badge == null ? null : badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }
}
