/*
 * Stores a login's user JSON, an account and a user-scoped "draft" preference, reads each back
 * through UserDataManager, then checks that clearUserData empties the user fields and the draft
 * but keeps the account.
 */
package com.teltaria.framework.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.obdano.ldsports.AppTestRunner;
import com.teltaria.framework.user.UserDataManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Preferences round trip through UserDataManager: what login stores reads back, and logout clears only its keys. */
@RunWith(AppTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void userDataReadsBackAndLogoutClearsOnlyItsKeys() throws Exception {
        UserDataManager.saveUserData(new JSONObject("{\"uid\":10004,\"nickname\":\"阿强\",\"mobile\":\"13800000004\","
                + "\"gender\":1,\"token\":\"t-1\"}"));
        UserDataManager.setUserAccount("13800000004");
        UserDataManager.getUserPref().put("draft", "x");
        assertTrue(UserDataManager.isLogin());
        assertEquals(10004, UserDataManager.getUidAsInteger());
        assertEquals("阿强", UserDataManager.getUserNickName());
        assertEquals("t-1", UserDataManager.getUserToken());
        assertEquals("13800000004", UserDataManager.getBindMobile());

        UserDataManager.clearUserData();
        assertFalse(UserDataManager.isLogin());
        assertTrue(TextUtils.isEmpty(UserDataManager.getUserNickName()));
        // After clearing, the token reads back as "" exactly, while the nickname and the draft are
        // only checked as empty, which also accepts null.
        assertEquals("", UserDataManager.getUserToken());
        assertTrue(TextUtils.isEmpty(UserDataManager.getUserPref().getString("draft")));
        // The account, saved apart from the user JSON, is not among the keys that are cleared.
        assertEquals("13800000004", UserDataManager.getUserAccount());
    }
}
