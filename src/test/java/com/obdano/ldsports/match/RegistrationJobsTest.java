/*
 * End-to-end Robolectric tests that drive the registration flows through the app's real screens:
 * identity verification, individual and team registration, joining a team by T-code, team
 * management, audit states and profile match info. Each test logs in a user, opens a screen
 * through a helper that waits for its asynchronous load, acts on views found by id or by row
 * label, and then reads the result back through ClientApi to confirm what reached the server.
 * Which user is logged in decides every server answer. Several tests change registrations and team
 * membership, and their fixed counts and names depend on the data the server starts with.
 */
package com.obdano.ldsports.match;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static com.obdano.ldsports.match.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.login.SelectCountryCodeActivity;
import com.obdano.ldsports.login.entity.Area;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mine.MineMatchInfoActivity;
import com.obdano.ldsports.net.ClientApi;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.setting.ui.IdentityVerifyActivity;
import com.obdano.ldsports.setting.ui.UserInfoActivity;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.user.UserDataManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, the registration jobs (22-30, 33), each through its screens against the backend stand-in. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")   // tall enough that every form row is laid out
public class RegistrationJobsTest {

    /**
     * Runs before every test and blocks until AppApplication.GLOBAL is set, so no test starts
     * while that global is still null.
     */
    @Before
    public void optionsLoaded() {
        waitUntil("options", () -> AppApplication.GLOBAL != null);
    }

    /**
     * Looked up on every call instead of being kept in a field, so each call uses whatever client
     * ObdanoNetworkManager returns after the latest login.
     */
    private static ClientApi api() { return ObdanoNetworkManager.getClientApi(); }

    /**
     * Only the most recent toast is compared. If a matching toast is followed by another one
     * before the check runs, the wait times out. Tests that expect several toasts use
     * ShadowToast.showedToast or reset the toasts first.
     */
    private static void toast(String text) { waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast())); }

    /**
     * dialog() is read again at each step, so the click goes to whichever dialog is showing once
     * the wait ends. The positive button confirms the alert.
     */
    private static void alertOk() {
        waitUntil("alert", () -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.zq_alert_dialog_positive_btn).performClick();
    }

    /**
     * For screens started asynchronously, for example after a server answer. It polls the
     * application's queue of started activities until one appears, then hands over to follow.
     * Screens started synchronously by a click use follow directly.
     */
    private static <T extends Activity> T followLater(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /** The value field of the form row with this name. */
    private static TextView field(View root, String name) {
        // Finds the label view by its text, moves up to its direct parent row, and returns that
        // row's et_info_value. This only works while label and value are siblings in one row. A
        // label that no row shows makes withText return null and the call throws.
        return ((View) withText(root, name).getParent()).findViewById(R.id.et_info_value);
    }

    /**
     * options is an array of groups, each with an identity and a list of items. The first group
     * whose identity matches is searched for an item with the wanted identity, and that item's
     * input_data is returned. Example: value(options, "player_detail", "game_account") returns the
     * nickname typed into the form. It returns null when the group or the item is missing.
     */
    private static String value(JSONArray options, String group, String item) {
        for (int i = 0; i < options.length(); i++) {
            JSONObject g = options.optJSONObject(i);
            if (!g.optString("identity").equals(group)) continue;
            for (int j = 0; j < g.optJSONArray("list").length(); j++) {
                JSONObject it = g.optJSONArray("list").optJSONObject(j);
                if (it.optString("identity").equals(item)) return it.optString("input_data");
            }
        }
        return null;
    }

    /**
     * Team 1 of match 4 is the team that the team tests read back and change.
     */
    private static JSONObject team() { return api().getRegisterInfoTeam(4, 1).blockingFirst(); }

    /**
     * Returns the resource id the ImageView's drawable was created from, so a status tag can be
     * compared with an R.drawable constant.
     */
    private static int drawable(View v) { return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId(); }

    /** Picks a picture from the gallery through the app's picture sheet and waits for its upload. */
    private static void pickPicture(Activity screen, View image) throws Exception {
        // Tapping the image opens the app's picture sheet. The wait also requires rcv_func, so a
        // different dialog that happens to be showing is not taken for the sheet.
        image.performClick();
        waitUntil("picture sheet", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rcv_func) != null);
        tap(dialog().findViewById(R.id.rcv_func), 1);   // 从相册选择
        // Writes a real 8×8 PNG into the cache directory, so the Uri handed back as the gallery
        // result points to a decodable file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery intent is taken from the screen's for-result queue so that the result can be
        // delivered to that exact request.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Left in the application's queue, this intent would make the next followLater return at
        // once and then fail on the wrong class.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the gallery is no screen of the app
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Upload completion is judged by no ProgressDialog being shown any more.
        waitUntil("uploaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    /**
     * Waits until the form list has rows, which means the server's form definition has arrived and
     * been bound.
     */
    private static RegisterActivity register(int matchId) {
        RegisterActivity a = open(RegisterActivity.class, intent(RegisterActivity.class).putExtra(RegisterActivity.MATCH_ID, matchId));
        waitUntil("form", () -> count(a.findViewById(R.id.rcv_register_form)) > 0);
        return a;
    }

    /**
     * Always opens team 1 of match 4 and returns once its member list has rows.
     */
    private static RegisterDetailTeamActivity teamScreen() {
        RegisterDetailTeamActivity a = open(RegisterDetailTeamActivity.class, intent(RegisterDetailTeamActivity.class)
                .putExtra(RegisterDetailTeamActivity.MATCH_ID, 4).putExtra(RegisterDetailTeamActivity.TEAM_ID, 1));
        waitUntil("team", () -> count(a.findViewById(R.id.rcv_list)) > 0);
        return a;
    }

    /**
     * Waits until the registration's form rows are bound, so later lookups by label find them.
     */
    private static RegisterDetailActivity detailScreen(int matchId) {
        RegisterDetailActivity a = open(RegisterDetailActivity.class, intent(RegisterDetailActivity.class).putExtra(RegisterDetailActivity.MATCH_ID, matchId));
        waitUntil("registration", () -> count(a.findViewById(R.id.rcv_register_form)) > 0);
        return a;
    }

    /**
     * The button is waited on until it reads 立即报名, so the click happens only after the fragment
     * has bound the match and the button has that text.
     */
    private static View registerButton(Activity matchDetail) {
        View button = fragment(((MatchDetailActivity) matchDetail).getSupportFragmentManager(), MatchDetailFragment.class).getView().findViewById(R.id.btn_register);
        waitUntil("register button", () -> "立即报名".contentEquals(((TextView) button).getText()));
        return button;
    }

    /**
     * The fragment is looked up through the activity's FragmentManager; helpers such as
     * registerButton need it attached before they can reach its views.
     */
    private static MatchDetailActivity matchDetail(int id) {
        MatchDetailActivity a = open(MatchDetailActivity.class, intent(MatchDetailActivity.class).putExtra(MatchDetailActivity.MATCH_ID, id));
        waitUntil("match " + id, () -> fragment(a.getSupportFragmentManager(), MatchDetailFragment.class) != null);
        return a;
    }

    // identity verification refuses an empty name, submits name and id number, and reads the verified state back
    @Test
    public void identityVerificationSubmitsAndReadsBack() {
        login("13800000005");
        // The activity is only created here, so the name field can be seeded before start and
        // resume trigger the identity load. Waiting for the field to become empty then shows that
        // the loaded, empty identity replaced the seeded text.
        ActivityController<IdentityVerifyActivity> c = Robolectric.buildActivity(IdentityVerifyActivity.class).create();
        IdentityVerifyActivity a = c.get();
        TextView name = a.findViewById(R.id.et_real_name);
        name.setText("?");   // the loaded (empty) identity replaces it
        c.start().resume().visible();
        waitUntil("identity loaded", () -> name.getText().length() == 0);
        TextView submit = a.findViewById(R.id.tv_submit);
        ((TextView) a.findViewById(R.id.et_id_code)).setText("110101200005051230");
        a.<android.widget.CheckBox>findViewById(R.id.cb_agreement).setChecked(true);
        // The button is disabled while the name is empty. performClick still reaches its listener,
        // which answers with the incomplete-information toast.
        assertFalse(submit.isEnabled());
        submit.performClick();
        toast("请填写完整认证信息");

        name.setText("钱小五");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Confirms the alert; only after that does the submission complete with the success toast,
        // and the full name can be read back from the user info.
        alertOk();
        toast("认证成功");
        assertEquals("钱小五", api().getUserInfo().blockingFirst().getEntry_info().getFull_name());

        // A new screen loads the identity that is now verified. The name is masked to its last
        // character, and the 18-character id number keeps its first 3 and last 4 characters with
        // 11 stars in between.
        IdentityVerifyActivity again = open(IdentityVerifyActivity.class, null);
        waitUntil("verified", () -> "已认证".contentEquals(((TextView) again.findViewById(R.id.tv_submit)).getText()));
        assertEquals("**五", text(again.getWindow().getDecorView(), R.id.et_real_name));
        assertEquals("110***********1230", text(again.getWindow().getDecorView(), R.id.et_id_code));
        assertFalse(again.findViewById(R.id.et_real_name).isEnabled());
    }

    // an individual registration fills the server's form, uploads a picture, syncs entry info and lands on the server
    @Test
    public void individualRegistrationUploadsAPictureAndSyncsEntryInfo() throws Exception {
        login("13800000005");
        RegisterActivity a = register(3);
        View form = a.findViewById(R.id.rcv_register_form);
        // The phone row arrives filled in with the mobile number the user logged in with.
        assertEquals("13800000005", field(form, "手机号").getText().toString());
        field(form, "游戏昵称").setText("五号玩家");
        field(form, "学校").setText("第三中学");
        field(form, "QQ").setText("100005");
        field(form, "微信").setText("wu_wx");
        // The picture row is found by its label, and its fi_image view is what opens the picture
        // sheet.
        pickPicture(a, ((View) withText(form, "段位截图").getParent()).findViewById(R.id.fi_image));
        a.findViewById(R.id.btn_submit).performClick();
        click(dialog().getWindow().getDecorView(), "同步并提交");   // the profile update and the registration answer in either order
        // showedToast accepts any toast shown so far, because the sync and the registration may
        // each raise a toast and this one need not be the latest.
        waitUntil("toast 报名成功", () -> ShadowToast.showedToast("报名成功"));

        RegisterResultActivity result = followLater(RegisterResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.panel_personal_share).getVisibility());
        JSONObject mine = api().getRegisterInfoPersonal(3).blockingFirst();
        // Status 2 is the state the rejected-registration test also reaches after resubmitting,
        // when it waits for the edit control to disappear.
        assertEquals(2, mine.optInt("status"));
        assertEquals("五号玩家", value(mine.optJSONArray("options"), "player_detail", "game_account"));
        // The stored picture value must be a URL under the API's file/ path, which shows that the
        // upload replaced the local file Uri before the form was sent.
        assertTrue(value(mine.optJSONArray("options"), "player_detail", "game_shot").startsWith(StubServers.api().baseUrl() + "file/"));
        // The entry-info update completes independently of the registration, so it is polled
        // rather than read once.
        waitUntil("entry info synced", () -> "wu_wx".equals(api().getUserInfo().blockingFirst().getEntry_info().getWx()));
    }

    // after a team registration the result screen shows the new T-code, copies and shares it, and opens the team
    @Test
    public void teamRegistrationResultShowsCopiesAndSharesTheTCode() throws Exception {
        login("13800000004");
        RegisterActivity r = register(4);
        View form = r.findViewById(R.id.rcv_register_form);
        field(form, "战队名称").setText("阿强战队");
        field(form, "游戏昵称").setText("阿强在峡谷");
        field(form, "QQ").setText("100004");
        pickPicture(r, ((View) withText(form, "战队logo").getParent()).findViewById(R.id.fi_image));
        r.findViewById(R.id.btn_submit).performClick();
        // This time the user declines the sync, so only the registration itself is sent.
        click(dialog().getWindow().getDecorView(), "不同步并提交");
        RegisterResultActivity a = followLater(RegisterResultActivity.class);
        // The new team is read back as team 2 of match 4, next to the existing team 1, and its
        // T-code is what the result screen must show.
        String tcode = api().getRegisterInfoTeam(4, 2).blockingFirst().optString("tcode");
        assertEquals(View.VISIBLE, a.findViewById(R.id.panel_t_code).getVisibility());
        assertEquals(tcode, text(a.getWindow().getDecorView(), R.id.tv_t_code));
        a.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the T-code into the clipboard's primary clip.
        assertEquals(tcode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.tv_share).performClick();
        // settle lets the share click finish before checking that the dialog showing is a
        // ShareDialog.
        settle();
        assertTrue(dialog() instanceof ShareDialog);
        a.findViewById(R.id.tv_register_info).performClick();
        // The registration-info link must open the newly created team (id 2), not team 1.
        assertEquals(2, followLater(RegisterDetailTeamActivity.class).getIntent().getIntExtra(RegisterDetailTeamActivity.TEAM_ID, 0));
    }

    // another user finds the team by T-code and joins it
    @Test
    public void joinATeamByTCode() {
        login("13800000004");
        TCodeActivity t = open(TCodeActivity.class, null);
        ((TextView) t.findViewById(R.id.et_t_code)).setText("abc123");
        t.findViewById(R.id.btn_submit).performClick();
        RegisterDetailTeamActivity team = followLater(RegisterDetailTeamActivity.class);
        // The team screen is ready once the name that the T-code resolves to is shown.
        waitUntil("team", () -> "闪电队".equals(text(team.getWindow().getDecorView(), R.id.et_team_name)));
        team.findViewById(R.id.btn_join_team).performClick();
        RegisterActivity a = followLater(RegisterActivity.class);
        // Joining passes the T-code on to the register screen, which then submits into that team
        // instead of creating one.
        assertEquals("ABC123", a.getIntent().getStringExtra(RegisterActivity.TCODE));
        waitUntil("form", () -> count(a.findViewById(R.id.rcv_register_form)) > 0);
        View form = a.findViewById(R.id.rcv_register_form);
        field(form, "游戏昵称").setText("阿强在峡谷");
        field(form, "QQ").setText("100004");
        a.findViewById(R.id.btn_submit).performClick();
        click(dialog().getWindow().getDecorView(), "不同步并提交");
        toast("报名成功");
        assertEquals("ABC123", followLater(RegisterResultActivity.class).getIntent().getStringExtra(RegisterResultActivity.TCODE));
        // The team had two members before, so the joining user becomes the third member at index
        // 2, and their nickname is in that member's team_member_contact group.
        JSONArray members = team().optJSONArray("member_list");
        assertEquals(3, members.length());
        assertEquals("阿强在峡谷", value(members.optJSONObject(2).optJSONArray("options"), "team_member_contact", "game_account"));
    }

    // my registrations list each match with its kind and state, and open the team
    @Test
    public void myRegistrationsListTheirMatches() {
        login("13800000002");
        RegisterManageActivity a = open(RegisterManageActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rcv_list);
        // Five registrations are expected for this user; the loop picks the team match by name
        // because the row order is not asserted.
        waitRows(list, 5);
        View team = null;
        for (int i = 0; i < 5; i++) if (text(row(list, i), R.id.tv_match_name).equals("战队争霸赛")) team = row(list, i);
        // The description combines the match kind with the team's member count out of its limit,
        // here 2 of 3.
        assertEquals("战队赛 2/3", text(team, R.id.tv_match_desc));
        assertEquals(R.drawable.ic_register_status_tag_ing, drawable(team.findViewById(R.id.iv_register_status_tag)));
        team.performClick();
        // Tapping the team registration opens team 1, which is the team the captain tests use.
        assertEquals(1, follow(RegisterDetailTeamActivity.class).getIntent().getIntExtra(RegisterDetailTeamActivity.TEAM_ID, 0));
        press(a.findViewById(R.id.tv_t_code));
        follow(TCodeActivity.class);
    }

    // joined matches list the matches my approved registrations are in
    @Test
    public void joinedMatchesListApprovedOnes() {
        login("13800000002");
        JoinedMatchActivity a = open(JoinedMatchActivity.class, null);
        RecyclerView list = fragment(a.getSupportFragmentManager(), MatchListFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(list, 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) titles.add(text(row(list, i), R.id.tv_name));
        assertEquals(List.of("城市杯个人淘汰赛", "周末联赛", "新手杯", "排位挑战赛"), titles);
    }

    // a rejected individual registration shows why, is edited, resubmitted and finally cancelled
    @Test
    public void rejectedRegistrationIsEditedResubmittedAndCancelled() {
        login("13800000004");
        RegisterDetailActivity a = detailScreen(3);
        // A rejected registration opens with a dialog giving the rejection reason; it is dismissed
        // so that later dialog() calls find the next alert.
        assertNotNull(withText(dialog().getWindow().getDecorView(), "游戏昵称与截图不符"));
        dialog().dismiss();
        View edit = a.findViewById(R.id.tv_edit);
        // tv_edit toggles the form: the first click makes the rows editable, the second saves and
        // raises the success toast.
        edit.performClick();
        field(a.findViewById(R.id.rcv_register_form), "游戏昵称").setText("阿强改名了");
        edit.performClick();
        toast("修改成功");
        assertEquals("阿强改名了", value(api().getRegisterInfoPersonal(3).blockingFirst().optJSONArray("options"), "player_detail", "game_account"));

        a.findViewById(R.id.btn_resubmit).performClick();
        alertOk();
        toast("已重新提交审核");
        // Once the registration is back under review, the edit control is hidden, and the server
        // reports status 2.
        waitUntil("under review", () -> edit.getVisibility() == View.GONE);
        assertEquals(2, api().getRegisterInfoPersonal(3).blockingFirst().optInt("status"));

        a.findViewById(R.id.btn_cancel_register).performClick();
        alertOk();
        toast("已取消报名");
        // Cancelling closes the screen. The registration must then be gone on the server.
        assertTrue(a.isFinishing());
        try {
            api().getRegisterInfoPersonal(3).blockingFirst();
            throw new AssertionError("still registered");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure wrapped in a RuntimeException, so the
            // ApiException and its 404 code are read from the cause.
            assertEquals(404, ((ApiException) e.getCause()).code);
        }
    }

    // the captain renames the team, changes its logo and kicks a member; a member leaves
    @Test
    public void captainManagesTheTeamAndAMemberLeaves() throws Exception {
        login("13800000001");   // the organiser approves the team, so it can be edited again
        // Approving the team's registration (target 10002) is what lets the captain edit it later
        // in this test.
        api().submitReview(Map.of("match_id", 4, "target", 10002, "status", 1)).blockingFirst();
        login("13800000004");
        // A third member joins through the API with an empty option list, so the kick below has a
        // member to remove after the second member leaves.
        api().submitRegisterForm(Map.of("match_id", 4, "tcode", "ABC123", "sign_record_options", List.of())).blockingFirst();

        login("13800000003");
        RegisterDetailTeamActivity member = teamScreen();
        // For a member who is not the captain, the action button reads 退出战队 and leaving uses the
        // same cancel flow.
        assertEquals("退出战队", text(member.getWindow().getDecorView(), R.id.btn_cancel_register));
        member.findViewById(R.id.btn_cancel_register).performClick();
        alertOk();
        toast("已取消报名");

        login("13800000002");
        RegisterDetailTeamActivity a = teamScreen();
        // The pencil icon makes the team name editable, and tv_save_team_name sends the new name.
        a.findViewById(R.id.iv_edit_team_name).performClick();
        ((TextView) a.findViewById(R.id.et_team_name)).setText("雷霆队");
        a.findViewById(R.id.tv_save_team_name).performClick();
        toast("修改成功");
        // Reset so that the wait after the logo upload cannot be met by the toast left over from
        // the rename.
        ShadowToast.reset();
        pickPicture(a, a.findViewById(R.id.fi_team_icon));
        toast("修改成功");
        // Team name and logo are kept in the captain's options, which is member 0 of the list.
        JSONArray options = team().optJSONArray("member_list").optJSONObject(0).optJSONArray("options");
        assertEquals("雷霆队", value(options, "team_detail", "team_name"));
        assertTrue(value(options, "team_detail", "team_logo").startsWith(StubServers.api().baseUrl() + "file/"));

        RecyclerView list = a.findViewById(R.id.rcv_list);
        waitRows(list, 2);
        // After the second member left, row 1 is the member who joined by T-code; kicking them
        // leaves only the captain.
        assertEquals("阿强", text(row(list, 1), R.id.tv_name));
        row(list, 1).findViewById(R.id.tv_kick_out).performClick();
        alertOk();
        toast("已清出");
        assertEquals(1, team().optJSONArray("member_list").length());
    }

    // my match info is saved from the profile and offered to fill the next registration form
    @Test
    public void myMatchInfoIsSavedAndAutofillsTheNextForm() {
        login("13800000005");
        open(UserInfoActivity.class, null).findViewById(R.id.match_info).performClick();   // before the Mine tab caches the profile
        MineMatchInfoActivity info = follow(MineMatchInfoActivity.class);
        // The school field starts empty for this user, so any value seen later was saved by this
        // test.
        assertEquals("", text(info.getWindow().getDecorView(), R.id.match_user_school_edit));
        ((TextView) info.findViewById(R.id.match_user_school_edit)).setText("第五中学");
        ((TextView) info.findViewById(R.id.match_user_qq_edit)).setText("555");
        ((TextView) info.findViewById(R.id.match_user_wx_edit)).setText("wu_wx");
        info.findViewById(R.id.user_info_logout).performClick();   // the save button
        toast("保存成功");
        assertEquals("第五中学", api().getUserInfo().blockingFirst().getEntry_info().getSchool());

        open(MainActivity.class, intent(MainActivity.class).putExtra("selected", 2));   // the Mine tab caches the profile
        // Autofill reads the cached profile, so the test waits until UserDataManager holds the
        // saved school before opening the form.
        waitUntil("profile cache", () -> "第五中学".equals(UserDataManager.getUserSchool()));
        RegisterActivity a = register(3);
        // The form offers to fill itself from the saved match info; accepting the offer fills the
        // school, QQ and WeChat rows.
        click(dialog().getWindow().getDecorView(), "自动填充");
        View form = a.findViewById(R.id.rcv_register_form);
        waitUntil("autofilled", () -> "第五中学".contentEquals(field(form, "学校").getText()));
        assertEquals("555", field(form, "QQ").getText().toString());
        assertEquals("wu_wx", field(form, "微信").getText().toString());
    }

    // an opponent's panel shows the contact fields the server returns; tapping the player opens the player card
    @Test
    public void opponentContactAndPlayerCard() {
        login("13800000002");
        MatchAgainstDetailActivity a = open(MatchAgainstDetailActivity.class, intent(MatchAgainstDetailActivity.class)
                .putExtra(MatchAgainstDetailActivity.MATCH_ID, 1).putExtra(MatchAgainstDetailActivity.AGAINST_ID, 101)
                .putExtra(MatchAgainstDetailActivity.SELF_UPLOAD, true));
        // panel_contestants_2 is the opponent's panel; SELF_UPLOAD is set in the extras that open
        // the screen.
        View panel = a.findViewById(R.id.panel_contestants_2);
        waitUntil("opponent", () -> "小红".equals(text(panel, R.id.tv_name)));
        // Each contact line carries its label prefix, and all three fields come from the server's
        // answer.
        assertEquals("手机：13800000003", text(panel, R.id.tv_mobile));
        assertEquals("微信：xiaohong_wx", text(panel, R.id.tv_wechat));
        assertEquals("QQ：100003", text(panel, R.id.tv_qq));
        // Tapping the avatar opens the player card as a dialog, which loads asynchronously; the
        // wait is on its user_name field.
        panel.findViewById(R.id.fi_avatar).performClick();
        View card = dialog().getWindow().getDecorView();
        waitUntil("card", () -> "小红".equals(text(card, R.id.user_name)));
        assertEquals("5", text(card, R.id.join_match));
        assertEquals("王者荣耀", text(card, R.id.match_good_at));
    }

    // the register button's gates: anonymous users log in, unverified users verify their identity first
    @Test
    public void registerEntryNeedsLoginAndVerifiedIdentity() {
        // Anonymous users are sent straight to the login screen without an alert.
        registerButton(matchDetail(4)).performClick();
        follow(LoginActivity.class);

        // A logged-in user without a verified identity first gets an alert, and confirming it
        // opens identity verification.
        login("13800000005");
        registerButton(matchDetail(4)).performClick();
        alertOk();
        follow(IdentityVerifyActivity.class);

        login("13800000004");
        registerButton(matchDetail(4)).performClick();
        // A verified user reaches the register screen for the same match, started after an
        // asynchronous check, hence followLater.
        assertEquals(4, followLater(RegisterActivity.class).getIntent().getIntExtra(RegisterActivity.MATCH_ID, 0));
    }

    // the form asks for every editable field, keeps read-only ones, and a country field takes the picked area
    @Test
    public void formChecksRequiredReadOnlyAndCountryFields() throws Exception {
        login("13800000005");
        RegisterActivity a = register(3);
        a.findViewById(R.id.btn_submit).performClick();
        // The first empty required field is named in a toast, and no submit dialog may appear.
        toast("游戏昵称还未填写");
        assertTrue(dialog() == null || !dialog().isShowing());

        // A hand-built form with one read-only input row and one editable country row replaces the
        // server's form, to check both row kinds in isolation.
        List<JSONObject> items = List.of(new JSONObject("{name:'学校',type:'input',is_editor:0,input_data:'第一中学'}"),
                new JSONObject("{name:'地区',type:'country',is_editor:1}"));
        MatchRegisterFormAdapter adapter = new MatchRegisterFormAdapter(a);
        adapter.setDataSource(items);
        // Edit mode is switched on, so the check below shows that the read-only row stays
        // read-only even then.
        adapter.setEditMode(true);
        RecyclerView list = a.findViewById(R.id.rcv_register_form);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        waitUntil("rows", () -> withText(list, "地区") != null);
        field(list, "学校").setText("别的学校");
        // Typing into the read-only row must leave its input_data untouched.
        assertEquals("第一中学", items.get(0).optString("input_data"));
        // The country row opens SelectCountryCodeActivity for a result instead of taking typed
        // input.
        field(list, "地区").performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SelectCountryCodeActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectArea", new Area("+852", "香港")));
        // The picked Area's name, not its dial code, is what ends up in the item's input_data.
        assertEquals("香港", items.get(1).optString("input_data"));
    }

    // an unfinished form survives the screen being recreated (its state goes through ApiGsonParser)
    @Test
    public void unfinishedFormSurvivesRecreation() {
        login("13800000005");
        // setup drives the activity to resumed, so recreate below goes through the full
        // save-and-restore cycle.
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class, intent(RegisterActivity.class).putExtra(RegisterActivity.MATCH_ID, 3)).setup();
        waitUntil("form", () -> count(c.get().findViewById(R.id.rcv_register_form)) > 0);
        field(c.get().findViewById(R.id.rcv_register_form), "游戏昵称").setText("半路保存");
        c.recreate();
        // settle lets the recreated screen rebind its form before the fields are read.
        settle();
        View form = c.get().findViewById(R.id.rcv_register_form);
        assertEquals("半路保存", field(form, "游戏昵称").getText().toString());
        // The phone row is also restored along with the typed nickname.
        assertEquals("13800000005", field(form, "手机号").getText().toString());
    }

    // team screen rights: the captain cancels and kicks, a member only leaves and sees their own form, others may join
    @Test
    public void teamScreenFollowsMemberRights() {
        String[][] users = {   // mobile, action button, join button, kick on the member row, member-info on the captain row
            {"13800000002", "取消报名", "GONE", "VISIBLE", "VISIBLE"},
            {"13800000003", "退出战队", "GONE", "GONE", "GONE"},
            {"13800000004", "GONE", "VISIBLE", "GONE", "GONE"}};
        for (String[] u : users) {
            login(u[0]);
            RegisterDetailTeamActivity a = teamScreen();
            TextView action = a.findViewById(R.id.btn_cancel_register);
            // The mobile number is passed as the assertion message, so a failing table row names
            // the user it belongs to.
            assertEquals(u[0], u[1], action.getVisibility() == View.VISIBLE ? action.getText().toString() : "GONE");
            assertEquals(u[0], u[2], a.findViewById(R.id.btn_join_team).getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
            RecyclerView list = a.findViewById(R.id.rcv_list);
            // Row 1 is the non-captain member; only the captain sees the kick control on it.
            assertEquals(u[0], u[3], row(list, 1).findViewById(R.id.tv_kick_out).getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
            // Row 0 is the captain's row; its member-info control is shown to the captain only.
            assertEquals(u[0], u[4], row(list, 0).findViewById(R.id.tv_member_info).getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        }
    }

    // a registration's audit state decides its tag and what may still be done
    @Test
    public void registrationAuditStates() {
        Object[][] cases = {   // mobile, match, tag, edit, resubmit, cancel shown
            {"13800000002", 3, R.drawable.ic_register_status_tag_success, true, false, true},
            {"13800000003", 3, R.drawable.ic_register_status_tag_ing, false, false, true},
            {"13800000004", 3, R.drawable.ic_register_status_tag_failed, true, true, true},
            {"13800000002", 1, R.drawable.ic_register_status_tag_success, false, false, false}};   // no longer signing
        for (Object[] c : cases) {
            login((String) c[0]);
            RegisterDetailActivity a = detailScreen((Integer) c[1]);
            String which = c[0] + " in " + c[1];
            // Each assertion is labelled with the user and the match, so a failure points to its
            // case.
            assertEquals(which, c[2], drawable(a.findViewById(R.id.iv_register_status_tag)));
            // isShown also requires every ancestor to be visible, so a control inside a hidden
            // panel counts as not shown.
            assertEquals(which, c[3], a.findViewById(R.id.tv_edit).isShown());
            assertEquals(which, c[4], a.findViewById(R.id.btn_resubmit).isShown());
            assertEquals(which, c[5], a.findViewById(R.id.btn_cancel_register).isShown());
        }
    }
}
