/*
 * Drives the account screens end to end under Robolectric. Each test opens activities with real
 * intents, types into their fields and clicks. It then checks the toasts, the user stored in
 * UserDataManager and the records kept by the StubServers API. Screens are chained by taking the
 * next started intent from the application shadow and building that activity from it, so a test
 * follows the app's own hand-offs: login to code entry, area picker back to the form, bind to
 * find-account. Helpers poll with waitUntil because network answers and UI updates arrive
 * asynchronously. The last tests exercise the area sorting, SideBar and VerifyEditText on their
 * own.
 */
package com.obdano.ldsports.login;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.entity.Config;
import com.obdano.ldsports.login.entity.SortModel;
import com.obdano.ldsports.login.widget.SideBar;
import com.obdano.ldsports.login.widget.VerifyEditText;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.setting.ui.SettingActivity;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Accounts, through the login, code, area, bind and setting screens. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist when it is returned.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts, once it has. */
    private static Intent started(Class<?> type) {
        // A one-slot array lets the lambda keep the intent it polled. Each poll pops the next
        // started intent, so the first one that turns up is taken even if it belongs to another
        // screen, and then fails the class check.
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static void click(Activity a, int id) {
        waitUntil("click", () -> true);   // ButterKnife's debouncer re-arms on the next frame
        a.findViewById(id).performClick();
    }

    /**
     * The id is resolved inside root. This lets a caller narrow the search to one compound widget,
     * as loginScreen does with the phone widget's inner code_edit field, or pass the whole decor
     * view.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, and it must match exactly. An earlier toast with the same
     * text would also satisfy this, so the tests check state next to it.
     */
    private static void toast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the login form with the phone typed in and the agreement box ticked, so a submit is
     * not refused for the agreement. Callers pass null for a default launch and an empty phone
     * where none is needed.
     */
    private static LoginActivity loginScreen(Intent intent, String phone) {
        LoginActivity login = open(LoginActivity.class, intent);
        type(login.findViewById(R.id.edit_phone_number), R.id.code_edit, phone);
        login.tvLoginRule.setChecked(true);
        return login;
    }

    /**
     * The push alias has no getter here, so the private field on the PushManager instance is read
     * by reflection.
     */
    private static String pushAlias() throws Exception {
        Field alias = PushManager.class.getDeclaredField("alias");
        alias.setAccessible(true);
        return (String) alias.get(PushManager.getInstance());
    }

    /**
     * Each entry of the server's user list is parsed from its string form into a JSONObject and
     * matched on uid. A uid that no entry has fails the test.
     */
    private static JSONObject serverUser(String uid) throws Exception {
        for (Object u : StubServers.api().users()) {   // the server's Gson classes are not the sandbox's
            JSONObject user = new JSONObject(u.toString());
            if (user.getString("uid").equals(uid)) return user;
        }
        throw new AssertionError("no user " + uid);
    }

    /** What LoginActivity stores after the Umeng step of a WeChat login (the stand-in never gets that far). */
    private static void weChatSignedIn(String openid) throws Exception {
        // Calls the third-party login endpoint with the openid as identity and an empty code. The
        // user it answers with is saved as the current user, which signs the app in as the account
        // the server maps to that openid.
        Map<String, Object> map = Map.of("provider", "wechat", "access_token", "token", "identity", openid, "code", "");
        UserDataManager.saveUserData(ObdanoNetworkManager.getClientApi().getThirdLoginUrl(map).blockingFirst());
    }

    /**
     * Takes the next CodeActivity intent and checks its from extra; -1 as the default makes a
     * missing extra fail. The tests expect 0 from login, 1 from bind and 2 from find-account. The
     * code the server last sent to that phone is then typed in, and filling the field is what
     * submits it.
     */
    private static void enterCode(String phone, int from) {
        Intent intent = started(CodeActivity.class);
        assertEquals(from, intent.getIntExtra("from", -1));
        type(open(CodeActivity.class, intent).getWindow().getDecorView(), R.id.edit_code, StubServers.api().lastSmsCode(phone));
    }

    // login gate -> password login; the mine tab shows the user, push alias is the uid
    @Test
    public void passwordLoginFromAGateShowsTheUserAndBindsPushAlias() throws Exception {
        // The selected extra of 2 opens the mine tab, whose join entry leads to LoginActivity
        // while nobody is signed in.
        Intent mineTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selected", 2);
        MainActivity main = open(MainActivity.class, mineTab);
        click(main, R.id.mine_join_manage);
        LoginActivity login = loginScreen(started(LoginActivity.class), "13800000002");
        // tv_login_type switches the form to password mode, which is what makes edit_password
        // usable for the next step.
        click(login, R.id.tv_login_type);
        type(login.getWindow().getDecorView(), R.id.edit_password, "654321");
        click(login, R.id.tv_submit);
        toast("手机号或密码错误");
        // The refusal must leave nobody signed in, not merely show a toast.
        assertFalse(UserDataManager.isLogin());

        // Retyping in the same form shows that a failed attempt leaves it usable.
        type(login.getWindow().getDecorView(), R.id.edit_password, "123456");
        click(login, R.id.tv_submit);
        toast("登录成功");
        assertEquals("10002", UserDataManager.getUserUid());
        // The stored token must be one the server maps to uid 10002, not only a local value.
        assertEquals("10002", StubServers.api().uidForToken(UserDataManager.getUserToken()));
        assertTrue(login.isFinishing());
        assertEquals("10002", pushAlias());
        // The MainActivity built earlier must update its nickname by itself after the login,
        // without being recreated.
        waitUntil("mine tab shows the user", () -> "小明".contentEquals(((TextView) main.findViewById(R.id.tv_nickname)).getText()));
        // A release build writes no request or answer (password, token) to the log.
        assertEquals(List.of(), ShadowLog.getLogsForTag("http_okhttp"));
    }

    // SMS login; a wrong code is refused, the code the server sent logs in
    @Test
    public void smsCodeLoginRefusesAWrongCode() {
        LoginActivity login = loginScreen(null, "13800000003");
        click(login, R.id.tv_submit);
        Intent intent = started(CodeActivity.class);
        String sent = StubServers.api().lastSmsCode("13800000003");
        CodeActivity code = open(CodeActivity.class, intent);
        VerifyEditText field = code.findViewById(R.id.edit_code);
        // Picks whichever of two fixed codes differs from the one sent, so the entry is wrong
        // whatever code the server generated.
        field.setText(sent.equals("000000") ? "111111" : "000000");
        toast("验证码错误或已过期");
        assertFalse(UserDataManager.isLogin());
        // A refused code empties the field, so the correct code set next is a fresh six-digit
        // entry.
        assertEquals("", field.getText().toString());

        // A complete code submits without any button press.
        field.setText(sent);
        toast("登录成功");
        assertEquals("10003", UserDataManager.getUserUid());
        // Success finishes both the code screen and the login screen under it.
        assertTrue(code.isFinishing() && login.isFinishing());
    }

    // the area picked in SelectCountryCodeActivity returns to the form and goes out with the login
    @Test
    public void pickedAreaCodeReachesTheServer() throws Exception {
        LoginActivity login = loginScreen(null, "61234567");
        click(login, R.id.code_edit_area_label);
        Intent pick = started(SelectCountryCodeActivity.class);
        SelectCountryCodeActivity select = open(SelectCountryCodeActivity.class, pick);
        // The ListView is reached as the first child of the country_lvcountry container rather
        // than by an id of its own.
        ListView list = (ListView) ((ViewGroup) select.findViewById(R.id.country_lvcountry)).getChildAt(0);
        int hk = 0;
        while (!((SortModel) list.getAdapter().getItem(hk)).getArea().getName().equals("香港")) hk++;
        // A position click with no view still runs the item listener, which sets the result and
        // finishes the picker.
        list.performItemClick(null, hk, hk);
        assertTrue(select.isFinishing());
        // The two activities were built separately, so the picker's result intent is handed to the
        // login form by hand.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The label shows the code with a leading plus, while the server stores it without one, as
        // the last check of this test shows.
        assertEquals("+852", ((TextView) login.findViewById(R.id.code_edit_area_label)).getText().toString());

        click(login, R.id.tv_submit);
        enterCode("61234567", 0);
        waitUntil("login", UserDataManager::isLogin);
        // Finding 852 on the server record proves the picked area went out with the login request,
        // not only into the label.
        assertEquals("852", serverUser(UserDataManager.getUserUid()).getString("area"));
    }

    // WeChat login goes through the Umeng stand-in, which signs nobody in: the failure shows
    @Test
    public void weChatLoginShowsTheFailedAuthorization() {
        LoginActivity login = loginScreen(null, "");
        assertEquals(View.GONE, login.findViewById(R.id.ll_other_login_way).getVisibility());   // WeChat not installed
        // The click goes through the third-party authorization step, which fails here.
        click(login, R.id.tv_login_by_wechat);
        toast("授权失败");
        assertFalse(UserDataManager.isLogin());
        // No started intent means the failed authorization opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // a WeChat account binds a number another account holds: BindPhone -> code -> FindAccount -> code
    @Test
    public void bindPhoneTakesOverANumberThroughFindAccount() throws Exception {
        // Starts signed in as account 10006, the one that should gain the number at the end.
        weChatSignedIn("wx-openid-10006");
        BindPhoneActivity bind = open(BindPhoneActivity.class, null);
        type(bind.findViewById(R.id.edit_phone_number), R.id.code_edit, "13800000004");
        click(bind, R.id.tv_submit);
        // from 1 marks this code screen as part of binding.
        enterCode("13800000004", 1);

        // The number is held by account 10004, so after the code the app opens FindAccountActivity
        // instead of binding directly.
        FindAccountActivity find = open(FindAccountActivity.class, started(FindAccountActivity.class));
        assertEquals("手机号：+86-13800000004", find.accountMobile.getText().toString());
        ArrayList<View> sure = new ArrayList<>();
        // The confirm button is located by its 确定 label within the decor view.
        find.getWindow().getDecorView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        // A second code, now from 2, confirms the takeover.
        enterCode("13800000004", 2);
        toast("绑定成功");
        assertEquals("13800000004", UserDataManager.getBindMobile());
        // The number moves: 10006 gains it and 10004 is left with an empty mobile.
        assertEquals("13800000004", serverUser("10006").getString("mobile"));
        assertEquals("", serverUser("10004").getString("mobile"));
    }

    // backing out of a login left without a mobile logs out on the server too
    @Test
    public void backingOutOfAHalfFinishedLoginLogsOut() throws Exception {
        weChatSignedIn("wx-openid-10006");
        // The token is read before the back press, because logging out clears it locally and the
        // server check needs it.
        String token = UserDataManager.getUserToken();
        LoginActivity login = open(LoginActivity.class, null);
        // Pressing back on the login screen in this state logs the account out, not just closes
        // the screen.
        login.onBackPressed();
        assertFalse(UserDataManager.isLogin());
        assertTrue(login.isFinishing());
        // The server side is polled because the logout request completes asynchronously.
        waitUntil("server logout", () -> StubServers.api().uidForToken(token) == null);
    }

    // logout in the settings clears the user and cookies and the mine tab resets
    @Test
    public void logoutFromSettingsClearsTheSession() {
        // Signs in directly through TestSupport, skipping the login screens.
        TestSupport.login("13800000002");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selected", 2));
        TextView nickname = main.findViewById(R.id.tv_nickname);
        waitUntil("user shown", () -> "小明".contentEquals(nickname.getText()));
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.user_info_logout);
        assertFalse(UserDataManager.isLogin());
        assertTrue(settings.isFinishing());
        waitUntil("mine tab reset", () -> "未登录".contentEquals(nickname.getText()));
        // An empty cookie list for the base URL shows that logout also cleared the shared OkHttp
        // client's cookie jar.
        assertTrue(AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(HttpUrl.parse(AppNetworkManager.BASE_URL)).isEmpty());
    }

    // the agreement and privacy links open the URLs of v1/open/options
    @Test
    public void agreementLinksOpenTheServerUrls() {
        // The link targets come from the options loaded into AppApplication.GLOBAL, so the test
        // waits for them before building the form.
        waitUntil("options", () -> AppApplication.GLOBAL != null);
        LoginActivity login = loginScreen(null, "");
        Spanned rule = (Spanned) login.tvLoginRule.getText();
        // The agreement text carries its links as ClickableSpans, agreement first and privacy
        // second. onClick is called directly instead of simulating a touch.
        ClickableSpan[] links = rule.getSpans(0, rule.length(), ClickableSpan.class);
        links[0].onClick(login.tvLoginRule);
        assertEquals(StubServers.api().baseUrl() + "h5/agreement", started(WebViewActivity.class).getStringExtra("url"));
        links[1].onClick(login.tvLoginRule);
        assertEquals(StubServers.api().baseUrl() + "h5/privacy", started(WebViewActivity.class).getStringExtra("url"));
        // The settings protocol entry must open the same agreement URL as the first link.
        click(open(SettingActivity.class, null), R.id.setting_item_protocol);
        assertEquals(StubServers.api().baseUrl() + "h5/agreement", started(WebViewActivity.class).getStringExtra("url"));
    }

    // LoginActivity's input checks: submit needs a phone (and a password in password mode) and the agreement
    @Test
    public void loginFormChecksItsInput() {
        LoginActivity login = open(LoginActivity.class, null);
        View submit = login.findViewById(R.id.tv_submit);
        // With an empty phone the submit button starts disabled.
        assertFalse(submit.isEnabled());
        type(login.findViewById(R.id.edit_phone_number), R.id.code_edit, "13800000002");
        assertTrue(submit.isEnabled());
        click(login, R.id.tv_login_type);
        // Password mode disables submit again until a password is typed.
        assertFalse(submit.isEnabled());
        type(login.getWindow().getDecorView(), R.id.edit_password, "123456");
        assertTrue(submit.isEnabled());
        // This form never had the agreement ticked, so even an enabled submit is refused before
        // any request.
        click(login, R.id.tv_submit);
        toast("请先勾选同意协议");
        assertFalse(UserDataManager.isLogin());
    }

    // the area list is sorted by pinyin initial, and the side bar maps a touch to a letter and a position
    @Test
    public void areaListSortsByPinyinAndSideBarFindsTheLetter() {
        List<SortModel> areas = SelectCountryCodeActivity.sortAreas(Config.AREA_LIST);
        // Each neighbouring pair is compared, which proves ascending order of the sort letters
        // over the whole list.
        for (int i = 1; i < areas.size(); i++) {
            assertTrue(areas.get(i - 1).getSortLetters().compareTo(areas.get(i).getSortLetters()) <= 0);
        }
        assertEquals("澳门", areas.get(SelectCountryCodeActivity.getPositionForLetter(areas, "A")).getArea().getName());
        assertEquals("香港", areas.get(SelectCountryCodeActivity.getPositionForLetter(areas, "X")).getArea().getName());
        // A letter that no area is filed under gives -1.
        assertEquals(-1, SelectCountryCodeActivity.getPositionForLetter(areas, "Q"));

        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        TextView overlay = new TextView(RuntimeEnvironment.getApplication());
        bar.setTextView(overlay);
        bar.layout(0, 0, 20, 270);   // 27 letters, 10 px each
        String[] touched = new String[1];
        bar.setOnTouchingLetterChangedListener(letter -> touched[0] = letter);
        // Worked example: y 235 on a 270 px bar of 27 letters gives 235 / 10 = 23.5, so index 23.
        // In A to Z followed by #, that is X, which the listener and the overlay both receive.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 235, 0));
        assertEquals("X", touched[0]);
        assertEquals("X", overlay.getText().toString());
        // A y far below the bar maps to the last entry, #, instead of running off the end.
        assertEquals("#", bar.letterAt(500));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 235, 0));
        // Lifting the finger hides the overlay again.
        assertEquals(View.GONE, overlay.getVisibility());
    }

    // VerifyEditText hands the code over only once six digits are in
    @Test
    public void verifyEditTextCompletesAtSixDigits() {
        VerifyEditText field = new VerifyEditText(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        field.setOnVerifyInputCompleteListener(codes::add);
        // Five digits are not enough, so the listener must not fire.
        field.setText("12345");
        assertTrue(codes.isEmpty());
        field.setText("1234567");
        // Seven digits are cut to the first six, and the listener fires once with them.
        assertEquals(List.of("123456"), codes);
    }
}
