/*
 * Keeps the signed-in user's profile and login data as static getters and setters over the shared
 * settings store reached through AppPreferences, plus a separate private "UserConfig" store. Login
 * state comes only from whether a uid is stored, so saveUserData sets the session and
 * clearUserData ends it by removing the uid. getUserCookie reads the session cookie from the
 * OkHttp client's cookie jar, and only while a uid is stored. The class has no instance state; its
 * constructor is private, so it is used only through its static methods.
 */
package com.teltaria.framework.user;

import android.text.TextUtils;

import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.manager.BaseDataManager;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.preferences.PreferenceOperator;

import java.util.List;
import java.util.ListIterator;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONObject;

public class UserDataManager extends BaseDataManager {
    /**
     * Keys in the shared settings store. clearUserData removes only the token, mobile, avatar, uid
     * and nickname keys, so gender, account, area and the Weixin keys stay after logout.
     */
    private static final String KEY_ACCOUNT = "user_account";
    private static final String KEY_AREA = "user_area";
    private static final String KEY_AVATAR = "user_avatar";
    private static final String KEY_EMAIL = "user_email";
    private static final String KEY_GENDER = "user_gender";
    private static final String KEY_LOGIN_WEIXIN_ACCESSTOKEN = "user_login_weixin_accessToken";
    private static final String KEY_LOGIN_WEIXIN_OPENID = "user_login_weixin_openid";
    private static final String KEY_NICKNAME = "user_nickname";
    private static final String KEY_MOBILE = "user_phone";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_UID = "user_uid";
    /**
     * Public and never cleared by clearUserData, so the guide version a user has seen survives
     * logout.
     */
    public static final String KEY_SHOW_GUIDE_BY_VERSION = "show_guide_version";


    /**
     * Extra profile keys; clearUserData removes none of them.
     */
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_ID_CARD = "user_id_card";
    private static final String KEY_USER_SCHOOL = "user_school";
    private static final String KEY_USER_QQ = "user_qq";
    private static final String KEY_USER_WX = "user_wx";

    private UserDataManager() {
    }

    public static boolean isAnonymous() {
        return !isLogin();
    }

    /**
     * Only the stored uid decides login state; a token stored without a uid still counts as logged
     * out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserUid());
    }

    /**
     * 已登录但未保存手机号时返回true
     */
    public static boolean isBindMobile() {
        return isLogin() && TextUtils.isEmpty(getBindMobile());
    }

    //返回最后一个 hf_esports cookie 的值，未登录时返回空串
    public static String getUserCookie() {
        // An anonymous user gets "" without touching the cookie jar.
        if (isAnonymous()) {
            return "";
        }
        String cookie = "";
        // Cookies are loaded for BASE_URL, so only cookies the jar matches to that URL are
        // searched.
        HttpUrl httpUrl = HttpUrl.parse(AppNetworkManager.BASE_URL);
        List<Cookie> cookies = AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        ListIterator<Cookie> cookieListIterator = cookies.listIterator();
        // The loop never breaks early, so each later match overwrites the earlier one; with two
        // hf_esports cookies, the second one's value is returned.
        while (cookieListIterator.hasNext()) {
            Cookie c = cookieListIterator.next();
            if (c.name().equals("hf_esports")) {
                cookie = c.value();
            }
        }
        return cookie;
    }

    public static String getUserCookieStr() {
        // When anonymous, this yields "hf_esports=" with an empty value, not an empty string.
        return "hf_esports=" + getUserCookie();
    }


    public static String getUserToken() {
        // Token and guide-version reads pass "" as the explicit default; the other getters use the
        // one-argument getString.
        return AppPreferences.getSettings().getString(KEY_TOKEN, "");
    }

    public static void setUserToken(String token) {
        AppPreferences.getSettings().put(KEY_TOKEN, token);
    }

    public static void setShowGuideVersion(String showGuidByVersion) {
        AppPreferences.getSettings().put(KEY_SHOW_GUIDE_BY_VERSION, showGuidByVersion);
    }

    public static String getShowGuideVersion() {
        return AppPreferences.getSettings().getString(KEY_SHOW_GUIDE_BY_VERSION, "");
    }

    public static String getBindMobile() {
        return AppPreferences.getSettings().getString(KEY_MOBILE);
    }

    public static void setBindMobile(String number) {
        AppPreferences.getSettings().put(KEY_MOBILE, number);
    }

    public static String getUserAvatar() {
        return AppPreferences.getSettings().getString(KEY_AVATAR);
    }

    public static void setUserAvatar(String avatar) {
        AppPreferences.getSettings().put(KEY_AVATAR, avatar);
    }


    public static String getUserUid() {
        return AppPreferences.getSettings().getString(KEY_UID);
    }

    public static void setUserUid(String uid) {
        AppPreferences.getSettings().put(KEY_UID, uid);
    }

    public static String getUserArea(){
        return AppPreferences.getSettings().getString(KEY_AREA);
    }

    public static void setUserArea(String areaCode){
        AppPreferences.getSettings().put(KEY_AREA,areaCode);
    }

    /**
     * Parses the stored uid through ZqTextUtils.optInt, passing 0 as the fallback.
     */
    public static int getUidAsInteger() {
        return ZqTextUtils.optInt(getUserUid(), 0);
    }

    public static String getUserNickName() {
        return AppPreferences.getSettings().getString(KEY_NICKNAME);
    }

    public static void setUserNickName(String nickname) {
        AppPreferences.getSettings().put(KEY_NICKNAME, nickname);
    }

    public static String getUserGender() {
        return AppPreferences.getSettings().getString(KEY_GENDER);
    }

    /**
     * The gender is written as an int under KEY_GENDER, while getUserGender reads that key through
     * getString.
     */
    public static void setUserGender(int user_gender) {
        AppPreferences.getSettings().put(KEY_GENDER, user_gender);
    }

    public static String getUserAccount() {
        return AppPreferences.getSettings().getString(KEY_ACCOUNT);
    }

    public static void setUserAccount(String account) {
        AppPreferences.getSettings().put(KEY_ACCOUNT, account);
    }


    public static String getLoginWeixinOpenid() {
        return AppPreferences.getSettings().getString(KEY_LOGIN_WEIXIN_OPENID);
    }

    public static void setLoginWeixinOpenid(String openid) {
        AppPreferences.getSettings().put(KEY_LOGIN_WEIXIN_OPENID, openid);
    }

    public static String getLoginWeixinAccesstoken() {
        return AppPreferences.getSettings().getString(KEY_LOGIN_WEIXIN_ACCESSTOKEN);
    }

    public static void setLoginWeixinAccesstoken(String accesstoken) {
        AppPreferences.getSettings().put(KEY_LOGIN_WEIXIN_ACCESSTOKEN, accesstoken);
    }

    public static String getUserName() {
        return AppPreferences.getSettings().getString(KEY_USER_NAME);
    }

    public static void setUserName(String userName) {
        AppPreferences.getSettings().put(KEY_USER_NAME, userName);
    }

    public static String getUserIdCard() {
        return AppPreferences.getSettings().getString(KEY_USER_ID_CARD);
    }

    public static void setUserIdCard(String userIdCard) {
        AppPreferences.getSettings().put(KEY_USER_ID_CARD, userIdCard);
    }

    public static String getUserSchool() {
        return AppPreferences.getSettings().getString(KEY_USER_SCHOOL);
    }

    public static void setUserSchool(String userSchool) {
        AppPreferences.getSettings().put(KEY_USER_SCHOOL, userSchool);
    }

    public static String getUserQQ() {
        return AppPreferences.getSettings().getString(KEY_USER_QQ);
    }

    public static void setUserQQ(String userQQ) {
        AppPreferences.getSettings().put(KEY_USER_QQ, userQQ);
    }

    public static String getUserWX() {
        return AppPreferences.getSettings().getString(KEY_USER_WX);
    }

    public static void setUserWX(String userWX) {
        AppPreferences.getSettings().put(KEY_USER_WX, userWX);
    }


    /**
     * Fields are written in this order, and the uid is set before the mobile and token. optString
     * gives "" for a missing key, so a response without "uid" stores "" and isLogin then reports
     * logged out. A missing "gender" stores 0 through optInt.
     */
    public static void saveUserData(JSONObject obj) {
        setUserNickName(obj.optString("nickname"));
        setUserAvatar(obj.optString("avatar"));
        setUserUid(obj.optString("uid"));
        setBindMobile(obj.optString("mobile"));
        setUserGender(obj.optInt("gender"));
        setUserToken(obj.optString("token"));
    }

    /**
     * A separate private store named "UserConfig", kept apart from the settings keys above;
     * clearUserData wipes all of it.
     */
    public static PreferenceOperator getUserPref() {
        return AppPreferences.getPrivate("UserConfig");
    }

    /**
     * Removing KEY_UID is what makes isLogin false and getUserCookie return "" afterward.
     */
    public static void clearUserData() {
        AppPreferences.getSettings().remove(KEY_TOKEN);
        AppPreferences.getSettings().remove(KEY_MOBILE);
        AppPreferences.getSettings().remove(KEY_AVATAR);
        AppPreferences.getSettings().remove(KEY_UID);
        AppPreferences.getSettings().remove(KEY_NICKNAME);
        // The private store is cleared completely, unlike the settings store, where only the five
        // keys above are removed.
        AppPreferences.getPrivate("UserConfig").clear();
    }
}
