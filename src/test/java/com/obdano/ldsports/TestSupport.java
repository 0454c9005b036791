/*
 * Holds steps shared by the tests. waitUntil polls a condition while draining the main looper.
 * networkIdle reads the OkHttp client's dispatcher. login first waits on networkIdle through
 * waitUntil, then calls the login API synchronously and stores the returned user, so anything a
 * test does after login sees a logged-in app.
 */
package com.obdano.ldsports;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.json.JSONObject;

/** Shared steps of the app's tests. */
public final class TestSupport {
    private TestSupport() { }

    /**
     * Idles the main looper until the condition holds: network replies arrive on Rx threads. The limit only decides
     * how long a failing test takes, so it leaves a loaded machine room.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle and before the deadline, so a condition
            // that holds at the deadline still passes; fail throws, which ends the loop.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The sleep gives background threads time to post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** True once the app has no HTTP request in flight. */
    public static boolean networkIdle() {
        Dispatcher requests = AppNetworkManager.getOKHttpClient().dispatcher();
        // Both counts must be zero: a call still waiting in the dispatcher's queue counts as in
        // flight just like a running one.
        return requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0;
    }

    /**
     * Logs in by password through the app's API client and stores the user as LoginActivity does, once the requests
     * of the screens opened so far are answered: an answer of 10002 (not logged in) logs the app out, as on a phone.
     */
    public static void login(String mobile) {
        waitUntil("earlier requests answered", TestSupport::networkIdle);
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", "86");
        map.put("mobile", mobile);
        map.put("password", "123456");
        // Seconds since the epoch, not milliseconds.
        map.put("timestamp", System.currentTimeMillis() / 1000);
        // blockingFirst waits on this thread for the first reply, so the user is stored before
        // login returns.
        JSONObject data = ObdanoNetworkManager.getClientApi().getLoginUrl(map).blockingFirst();
        UserDataManager.saveUserData(data);
        UserDataManager.setUserAccount(mobile);
    }
}
