/*
 * Checks the app's ClientApi error path: a failing envelope code surfaces as ApiException with the
 * server's code and message, and only code 10002 clears the stored login.
 */
package com.obdano.ldsports.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.TestSupport;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's ClientApi against the API stand-in: ApiConverterFactory unwraps the envelope, turns a failing code into
 * ApiException, and the app's global handler clears the stored user on 10002 (and only then).
 */
@RunWith(AppTestRunner.class)
public class ObdanoNetworkManagerTest {

    /**
     * test() subscribes at once and records events; the first recorded error is cast to
     * ApiException.
     */
    private static ApiException error(Observable<?> call) {
        return (ApiException) call.test().errors().get(0);
    }

    @Test
    public void failingEnvelopeThrowsApiExceptionAndNotLoggedInClearsTheUser() {
        ClientApi api = ObdanoNetworkManager.getClientApi();
        TestSupport.login("13800000003");
        // A successful call returns the unwrapped user, not the envelope.
        assertEquals("小红", api.getUserInfo().blockingFirst().getNickname());

        Map<String, Object> wrong = new HashMap<>();
        wrong.put("mobile", "13800000003");
        wrong.put("password", "654321");
        ApiException e = error(api.getLoginUrl(wrong));
        assertEquals(1002, e.code);
        assertEquals("手机号或密码错误", e.message);
        // A wrong password (code 1002) leaves the stored login in place.
        assertTrue(UserDataManager.isLogin());

        // Ending the server session makes the next authenticated call fail with 10002.
        api.logout().blockingFirst();
        e = error(api.getUserInfo());
        assertEquals(10002, e.code);
        assertFalse(UserDataManager.isLogin());
        // The stored token is reset to an empty string.
        assertEquals("", UserDataManager.getUserToken());
    }
}
