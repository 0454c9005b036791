/*
 * Drives the organiser-side screens under Robolectric against StubServers.api(). It covers entry
 * points that check login and real-name identity, created-match lists, closing a match, reviewing
 * registrations, building and editing brackets, entering and arbitrating results, and players
 * reporting their own results. Tests log in with TestSupport.login, then act through clicks,
 * pickers and dialogs using the Screens helpers. Outcomes are confirmed on screen and, where it
 * matters, by calling the client API directly with blockingFirst. Several tests log in as a
 * different user partway through to check what the other side sees.
 */
package com.obdano.ldsports.match;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static com.obdano.ldsports.match.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mine.MineFragment;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.net.URLFactory;
import com.obdano.ldsports.setting.ui.IdentityVerifyActivity;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.net.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9, the organiser jobs (32, 34-41), each through its screens against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class OrganiserJobsTest {

    /**
     * Waits until more than one fragment is attached, meaning the tab pages were added after the
     * match loaded. Callers look up tab fragments right away and rely on this wait.
     */
    private static MatchDetailActivity detail(int matchId) {
        MatchDetailActivity a = open(MatchDetailActivity.class, intent(MatchDetailActivity.class).putExtra(MatchDetailActivity.MATCH_ID, matchId));
        waitUntil("match " + matchId, () -> a.getSupportFragmentManager().getFragments().size() > 1);
        return a;
    }

    /**
     * Opens a fresh main screen on every call, so the home fragment reflects whoever is logged in
     * at that moment.
     */
    private static View home() {
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        return fragment(main.getSupportFragmentManager(), MatchHomeFragment.class).getView();
    }

    /**
     * Returns the resource id the drawable was created from, so badge and tag icons can be
     * compared with R.drawable constants.
     */
    private static int drawable(ImageView v) { return shadowOf(v.getDrawable()).getCreatedFromResId(); }

    /**
     * Waits instead of reading once, because these toasts only appear after an asynchronous
     * answer.
     */
    private static void toast(String text) { waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast())); }

    /**
     * Reads one fixture straight from the server, synchronously, so stored results can be checked
     * apart from the screen.
     */
    private static JSONObject battle(int matchId, int battleId) {
        return ObdanoNetworkManager.getClientApi().getAgainstDetail(matchId, battleId).blockingFirst();
    }

    /** Sets a time field of the stage dialog through its date and time pickers, days from now. */
    private static void pickTime(View field, int days) {
        // The date picker comes first, and confirming it opens the time picker. The time is fixed
        // at 12:00, so every pick lands on midday of the target day; for example, days 4 and 6 end
        // up exactly 48 hours apart.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DATE, days);
        press(field);
        DatePickerDialog date = (DatePickerDialog) dialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        press(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(12, 0);
        press(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for the against detail to load; its submit button is enabled by the layout until then. */
    private static MatchAgainstDetailActivity loaded(MatchAgainstDetailActivity a) {
        // The round description only gains its BO text from loaded data, so it serves as the load
        // signal.
        waitUntil("against detail", () -> text(a.findViewById(android.R.id.content), R.id.tv_round_desc).contains("BO"));
        return a;
    }

    /** The score picker of the main score area: on screen, not the copy inside a contestant panel. */
    private static TextView score(Activity a, int id) {
        // The same id also exists inside the contestant panels, and findViewById returns the first
        // match in tree order. The checks prove the returned view is visible and has neither panel
        // among its ancestors, so clicks reach the main picker.
        TextView v = a.findViewById(id);
        assertTrue(a.getResources().getResourceEntryName(id) + " is on screen", v.isShown());
        for (int panel : new int[]{R.id.panel_contestants_1, R.id.panel_contestants_2}) {
            View p = a.findViewById(panel);
            for (android.view.ViewParent up = v.getParent(); up != null; up = up.getParent()) {
                assertFalse(a.getResources().getResourceEntryName(id) + " sits in a contestant panel", up == p);
            }
        }
        return v;
    }

    /**
     * Confirms the app's own alert dialog through its positive button id.
     */
    private static void alertOk() {
        press(dialog().findViewById(R.id.zq_alert_dialog_positive_btn));
    }

    @Test
    public void createMatchEntryChecksLoginAndIdentityThenOpensItsPage() {
        // Logged out, the create-match entry leads to the login screen.
        home().findViewById(R.id.item_match_hold).performClick();
        follow(LoginActivity.class);

        login("13800000005");   // no real-name identity yet
        home().findViewById(R.id.item_match_hold).performClick();
        waitUntil("identity alert", () -> dialog() != null && dialog().isShowing());
        // Confirming the identity alert opens identity verification.
        alertOk();
        follow(IdentityVerifyActivity.class);

        login("13800000001");
        home().findViewById(R.id.item_match_hold).performClick();
        // The create page opens only after an asynchronous check, so the test waits for a started
        // activity before following it.
        waitUntil("create page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewActivity web = follow(WebViewActivity.class);
        // The loaded URL carries a status_bar_height query parameter, so only the prefix is
        // compared.
        waitUntil("matchbuild page", () -> String.valueOf(shadowOf(web.getViewBinding().zqWebview).getLastLoadedUrl())
                .startsWith(URLFactory.getMatchCreatePage() + "?status_bar_height="));
    }

    @Test
    public void eventBiddingOpensFromHomeAndMine() {
        home().findViewById(R.id.item_league_hold).performClick();
        follow(LoginActivity.class);
        login("13800000002");
        home().findViewById(R.id.item_league_hold).performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        waitUntil("bidding page", () -> String.valueOf(shadowOf(web.getViewBinding().zqWebview).getLastLoadedUrl())
                .startsWith(URLFactory.matchHoldPage()));
        // The Mine tab (selected index 2) has a second entry to the same bidding page, which it
        // passes as the url extra.
        MainActivity main = open(MainActivity.class, intent(MainActivity.class).putExtra("selected", 2));
        fragment(main.getSupportFragmentManager(), MineFragment.class).getView().findViewById(R.id.mine_match_hold).performClick();
        assertEquals(URLFactory.matchHoldPage(), follow(WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void createdMatchesWithReviewBadges() {
        login("13800000001");
        home().findViewById(R.id.item_match_created).performClick();
        RecyclerView list = follow(CreatedMatchActivity.class).findViewById(R.id.rcv_list);
        // The owner has six created matches, and the first row's badge is the passed-review icon.
        waitRows(list, 6);
        assertEquals(R.drawable.ic_match_review_status_passed, drawable(row(list, 0).findViewById(R.id.iv_match_review_status)));

        login("13800000002");   // 小明's own match still awaits the platform's review
        // The screen is built through an ActivityController so it can be recreated, as it would be
        // on rotation.
        ActivityController<CreatedMatchActivity> screen = Robolectric.buildActivity(CreatedMatchActivity.class, intent(CreatedMatchActivity.class)).setup();
        screen.recreate();   // rotated: still the matches he created, not the four he joined
        RecyclerView mine = screen.get().findViewById(R.id.rcv_list);
        waitRows(mine, 1);
        assertEquals("小明的友谊赛", text(row(mine, 0), R.id.tv_name));
        assertEquals(R.drawable.ic_match_review_status_ing, drawable(row(mine, 0).findViewById(R.id.iv_match_review_status)));
    }

    @Test
    public void ownerClosesAMatchOnlyWhileReady() {
        login("13800000001");
        RecyclerView created = open(CreatedMatchActivity.class, intent(CreatedMatchActivity.class)).findViewById(R.id.rcv_list);
        waitRows(created, 6);
        // Match 3 is signing, so its button reads as the close action but stays disabled. Match
        // 5's close button is enabled.
        TextView signing = fragment(detail(3).getSupportFragmentManager(), MatchDetailFragment.class).getView().findViewById(R.id.btn_register);
        assertEquals("关闭赛事", signing.getText().toString());
        assertFalse(signing.isEnabled());

        MatchDetailActivity a = detail(5);
        TextView close = fragment(a.getSupportFragmentManager(), MatchDetailFragment.class).getView().findViewById(R.id.btn_register);
        assertTrue(close.isEnabled());
        // Closing asks for confirmation, then shows a toast and finishes the detail screen. The
        // created list, still open, drops from six rows to five.
        close.performClick();
        alertOk();
        toast("已关闭赛事");
        assertTrue(a.isFinishing());
        waitRows(created, 5);   // the list reloads on the close event
        // The API call for the signing match must fail. The test expects a RuntimeException whose
        // cause is an ApiException with code 400. AssertionError is not a RuntimeException, so it
        // escapes the catch only if the call succeeds.
        try {
            ObdanoNetworkManager.getClientApi().closeMatch(3).blockingFirst();
            throw new AssertionError("closed a match that is signing");
        } catch (RuntimeException e) {
            assertEquals(400, ((ApiException) e.getCause()).code);
        }
    }

    @Test
    public void ownerApprovesOneRegistrationRejectsAnotherAndApplicantsSeeIt() {
        login("13800000001");
        RecyclerView players = fragment(detail(3).getSupportFragmentManager(), PlayerReviewFragment.class).getView().findViewById(R.id.rcv_list);
        // There are three registrations, and the second row is still pending.
        waitRows(players, 3);
        assertEquals("待审核", text(row(players, 1), R.id.tv_review));   // 小红

        tap(players, 1);
        RegisterReviewPersonActivity red = follow(RegisterReviewPersonActivity.class);
        waitUntil("小红's form", () -> text(red.findViewById(android.R.id.content), R.id.tv_user_nickname).equals("小红"));
        // Opening a pending form pops up a reason dialog by itself. It must be dismissed so that
        // dialog() then returns the review dialog.
        dialog().dismiss();   // the pending reason pops up by itself
        red.findViewById(R.id.btn_review).performClick();
        dialog().findViewById(R.id.tv_save).performClick();   // 通过 is chosen by default
        toast("提交成功");

        tap(players, 0);
        RegisterReviewPersonActivity ming = follow(RegisterReviewPersonActivity.class);
        waitUntil("小明's form", () -> text(ming.findViewById(android.R.id.content), R.id.tv_user_nickname).equals("小明"));
        assertEquals(View.VISIBLE, ming.findViewById(R.id.panel_review_manage).getVisibility());
        ming.findViewById(R.id.btn_review).performClick();
        View review = dialog().findViewById(R.id.tv_save).getRootView();
        ((android.widget.RadioButton) review.findViewById(R.id.rb_refuse)).setChecked(true);
        // Refusing with an empty reason is rejected with a toast. The second save, made after a
        // reason is typed, goes through.
        review.findViewById(R.id.tv_save).performClick();
        assertEquals("必须填写审核不通过理由", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_reason)).setText("截图不清晰");
        review.findViewById(R.id.tv_save).performClick();
        toast("提交成功");
        // After both reviews the list reloads: the refused row shows the failed label and the
        // approved row shows the details label.
        waitUntil("list reloaded", () -> text(row(players, 0), R.id.tv_review).equals("审核不通过") && text(row(players, 1), R.id.tv_review).equals("报名详情"));

        // Each applicant then queries their own registration. The approved one gets status 1 and
        // empty tips; the refused one gets status 0 and the refusal reason as tips.
        for (String[] applicant : new String[][]{{"13800000003", "1", ""}, {"13800000002", "0", "截图不清晰"}}) {
            login(applicant[0]);
            JSONObject mine = ObdanoNetworkManager.getClientApi().getRegisterInfoPersonal(3).blockingFirst();
            assertEquals(applicant[1], mine.optString("status"));
            assertEquals(applicant[2], mine.optString("tips"));
        }

        login("13800000001");   // a team registration is reviewed on the team screen
        RecyclerView teams = fragment(detail(4).getSupportFragmentManager(), PlayerReviewFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(teams, 1);
        assertEquals("闪电队", text(row(teams, 0), R.id.tv_nickname));
        tap(teams, 0);
        RegisterReviewTeamActivity team = follow(RegisterReviewTeamActivity.class);
        waitUntil("team form", () -> ((EditText) team.findViewById(R.id.et_team_name)).getText().toString().equals("闪电队"));
        assertEquals(View.VISIBLE, team.findViewById(R.id.panel_review_manage).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.tv_status_desc).getVisibility());   // in review, not failed
        team.findViewById(R.id.btn_review).performClick();
        // Saving with the default choice approves the team, and the list row switches to the
        // details label.
        dialog().findViewById(R.id.tv_save).performClick();
        toast("提交成功");
        waitUntil("team approved", () -> text(row(teams, 0), R.id.tv_review).equals("报名详情"));
    }

    @Test
    public void ownerGeneratesEditsAdjustsAndDeletesAgainsts() {
        login("13800000001");
        View against = fragment(detail(6).getSupportFragmentManager(), AgainstManageFragment.class).getView();
        RecyclerView stages = against.findViewById(R.id.rcv_against_stage), matches = against.findViewById(R.id.rcv_match_list);
        // Match 6 is in the scheduling state, so the owner sees the management panel.
        assertEquals(View.VISIBLE, against.findViewById(R.id.panel_against_manage).getVisibility());

        against.findViewById(R.id.tv_against_manage).performClick();
        RecyclerView planned = dialog().findViewById(R.id.rcv_stage_list);
        waitRows(planned, 2);   // 4 players: two knockout rounds
        assertEquals("半决赛", text(row(planned, 0), R.id.tv_name));
        assertEquals("决赛", text(row(planned, 1), R.id.tv_name));
        View generate = dialog().findViewById(R.id.tv_generate);
        // The final is edited first and given days 5 to 6. The semi-final's end, day 6 at 12:00,
        // falls after the final's start on day 5, so it is refused. Ending on day 4 passes and
        // closes the dialog.
        tap(planned, 1);
        View edit = dialog().getWindow().getDecorView();
        pickTime(edit.findViewById(R.id.et_start_time), 5);
        pickTime(edit.findViewById(R.id.et_end_time), 6);
        edit.findViewById(R.id.tv_save).performClick();
        tap(planned, 0);
        android.app.Dialog semi = dialog();
        edit = semi.getWindow().getDecorView();
        pickTime(edit.findViewById(R.id.et_start_time), 3);
        pickTime(edit.findViewById(R.id.et_end_time), 5 + 1);   // runs into the final
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("开始时间必须小于下一阶段赛事时间", ShadowToast.getTextOfLatestToast());
        pickTime(edit.findViewById(R.id.et_end_time), 4);
        edit.findViewById(R.id.tv_save).performClick();
        assertFalse(semi.isShowing());
        // Generating creates both stages and the first stage's fixtures. The first fixture pairs
        // the first two players.
        generate.performClick();
        waitRows(stages, 2);
        waitRows(matches, 2);
        assertEquals("小明", text(row(matches, 0), R.id.tv_team_name_home));
        assertEquals("小红", text(row(matches, 0), R.id.tv_team_name_guest));
        // Until results exist, each fixture shows the adjust action where a status would be.
        assertEquals("调整对阵", text(row(matches, 0), R.id.tv_match_status));

        against.findViewById(R.id.tv_against_manage).performClick();   // rename a stage that exists
        RecyclerView existing = dialog().findViewById(R.id.rcv_stage_list);
        tap(existing, 1);
        ((EditText) dialog().findViewById(R.id.et_stage_name)).setText("总决赛");
        dialog().findViewById(R.id.tv_save).performClick();
        waitUntil("renamed", () -> text(row(stages, 1), R.id.tv_name).equals("总决赛"));
        // Every open dialog is dismissed so that later dialog() calls return the adjustment dialog
        // and not a leftover.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();

        tap(matches, 0);   // 阿强 takes 小明's place
        View set = dialog().findViewById(R.id.tv_team_home).getRootView();
        // The adjust dialog fills its player slots asynchronously.
        waitUntil("players", () -> text(set, R.id.tv_team_home).equals("小明"));
        set.findViewById(R.id.tv_team_home).performClick();
        pick("阿强");
        set.findViewById(R.id.tv_save).performClick();
        waitUntil("adjusted", () -> text(row(matches, 0), R.id.tv_team_name_home).equals("阿强"));

        // Deleting from the management dialog, once the alert is confirmed, removes every stage;
        // this is checked both on screen and on the server.
        against.findViewById(R.id.tv_against_manage).performClick();
        dialog().findViewById(R.id.tv_delete).performClick();
        alertOk();
        waitRows(stages, 0);
        assertEquals(0, ObdanoNetworkManager.getClientApi().getMatchAgainstStageList(6).blockingFirst().size());
    }

    @Test
    public void ownerEntersARoundsResultsInsideItsWindow() {
        login("13800000001");
        View against = fragment(detail(2).getSupportFragmentManager(), AgainstManageFragment.class).getView();
        RecyclerView stages = against.findViewById(R.id.rcv_against_stage), matches = against.findViewById(R.id.rcv_match_list);
        waitRows(stages, 3);
        waitRows(matches, 2);   // round 1's, loaded before round 2 is picked
        assertEquals(View.GONE, against.findViewById(R.id.panel_against_manage).getVisibility());   // round 1 is over
        tap(stages, 1);   // round 2 is on now
        TextView manage = against.findViewById(R.id.tv_against_manage);
        assertEquals("成绩管理", manage.getText().toString());
        manage.performClick();
        waitUntil("round 2's rows", () -> count(matches) == 2 && "阿强".equals(text(row(matches, 0), R.id.tv_team_name_guest)));
        tap(matches, 1);   // a score entered, then cancelled, is not submitted later
        View cancelled = dialog().findViewById(R.id.tv_save).getRootView();
        cancelled.findViewById(R.id.tv_team_score_home).performClick();
        pick("1");
        cancelled.findViewById(R.id.tv_save).performClick();
        // Cancelling the submission discards the score entered locally. Opening management again
        // reloads the rows.
        against.findViewById(R.id.tv_cancel_submit_result).performClick();
        manage.performClick();
        waitUntil("round 2's rows", () -> count(matches) == 2);
        tap(matches, 0);   // 小明 v 阿强
        View entry = dialog().findViewById(R.id.tv_save).getRootView();
        // Both scores start at 0, and equal scores are refused.
        entry.findViewById(R.id.tv_save).performClick();
        assertEquals("两队比分不能相同", ShadowToast.getTextOfLatestToast());   // 0:0
        entry.findViewById(R.id.tv_team_score_home).performClick();
        pick("2");
        entry.findViewById(R.id.tv_team_score_guest).performClick();
        pick("1");
        entry.findViewById(R.id.tv_team_score_home).performClick();
        pick("弃权");
        entry.findViewById(R.id.tv_save).performClick();
        assertEquals("一方弃权，另一方只能选择0或弃权", ShadowToast.getTextOfLatestToast());
        entry.findViewById(R.id.tv_team_score_home).performClick();
        pick("2");
        entry.findViewById(R.id.tv_save).performClick();
        tap(matches, 0);   // reopened, only the guest's score changes: the home side keeps its 2
        View reopened = dialog().findViewById(R.id.tv_save).getRootView();
        reopened.findViewById(R.id.tv_team_score_guest).performClick();
        pick("0");
        reopened.findViewById(R.id.tv_save).performClick();
        // Submitting sends the round's entered results. Only the edited fixture ends; the other
        // keeps a status other than ended.
        against.findViewById(R.id.tv_submit_result).performClick();
        toast("提交成功");
        waitUntil("result shown", () -> text(row(matches, 0), R.id.tv_team_score_home).equals("2")
                && text(row(matches, 0), R.id.tv_team_score_guest).equals("0")
                && text(row(matches, 0), R.id.tv_match_status).equals("已结束"));
        assertNotEquals("已结束", text(row(matches, 1), R.id.tv_match_status));
        // The first ranking entry must have 6 points: 3 per win, as in the league test's tally of
        // 3 points for one win, times two wins.
        JSONObject top = ObdanoNetworkManager.getClientApi().getMatchRankList(2).blockingFirst().get(0);
        assertEquals("小明", top.optJSONObject("team").optString("nickname"));
        assertEquals(6, top.optInt("score"));   // two wins
    }

    @Test
    public void disputedResultIsArbitrated() {
        login("13800000001");
        MatchDetailActivity a = detail(1);
        RecyclerView list = fragment(a.getSupportFragmentManager(), MatchArbitrationFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(list, 1);   // 阿强 and 新玩家 each claimed the win
        assertEquals("阿强", text(row(list, 0), R.id.tv_team_name_home));
        tap(list, 0);
        MatchAgainstDetailActivity judge = loaded(follow(MatchAgainstDetailActivity.class));
        // Opening from the arbitration list puts the screen in arbitration mode, which its title
        // shows.
        assertEquals("成绩仲裁", text(judge.findViewById(android.R.id.content), R.id.tv_title));
        View submit = judge.findViewById(R.id.btn_submit);
        assertTrue(submit.isEnabled());
        assertEquals(View.VISIBLE, judge.findViewById(R.id.panel_contestants_1).getVisibility());   // both claims shown
        // score() makes sure the main pickers are used and not the copies inside the contestant
        // claim panels.
        score(judge, R.id.tv_team_score_home).performClick();
        pick("1");
        score(judge, R.id.tv_team_score_guest).performClick();
        pick("0");
        assertEquals("1", text(judge.findViewById(android.R.id.content), R.id.tv_team_score_home));
        submit.performClick();
        toast("提交成功");
        // Arbitration marks fixture 102 with status 2 and places its winner as the guest of
        // fixture 103.
        JSONObject done = battle(1, 102), fin = battle(1, 103);
        assertEquals(2, done.optInt("status"));
        assertEquals("阿强", fin.optJSONObject("guest").optString("nickname"));   // the winner moves on to the final
        // Reopening with the same intent must show the finished label on the submit button.
        View again = open(MatchAgainstDetailActivity.class, judge.getIntent()).findViewById(android.R.id.content);
        waitUntil("arbitrated", () -> text(again, R.id.btn_submit).equals("已完成修改"));
    }

    @Test
    public void playerSubmitsAResultWithAScreenshotAndSharesTheCard() throws Exception {
        login("13800000002");
        MatchDetailActivity a = detail(1);
        RecyclerView mine = fragment(a.getSupportFragmentManager(), MyScheduleFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(mine, 1);
        tap(mine, 0);   // 小明 v 小红, self-judged
        MatchAgainstDetailActivity detail = loaded(follow(MatchAgainstDetailActivity.class));
        View submit = detail.findViewById(R.id.btn_submit);
        assertTrue(submit.isEnabled());
        TextView home = score(detail, R.id.tv_team_score_home), guest = score(detail, R.id.tv_team_score_guest);
        assertEquals("小明", text(detail.findViewById(android.R.id.content), R.id.tv_team_name_home));
        home.performClick();
        pick("1");
        guest.performClick();
        pick("0");
        assertEquals("1", home.getText().toString());
        assertEquals("0", guest.getText().toString());
        submit.performClick();
        toast("请上传比赛截图");   // the server wants the screenshot

        // The upload sheet's second item picks from the gallery. A small PNG is written to the
        // cache directory and handed back as the gallery result through the shadow activity, which
        // starts the upload.
        press(detail.findViewById(R.id.fi_upload_result));
        RecyclerView sheet = dialog().findViewById(R.id.rcv_func);
        tap(sheet, 1);   // 从相册选择
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // The upload counts as finished once no progress dialog is showing.
        waitUntil("uploaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        submit.performClick();
        toast("提交成功");
        // After submitting, the button is disabled, and the stored home snapshot URL must point
        // under the server's file path.
        assertFalse(submit.isEnabled());
        String url = battle(1, 101).optJSONObject("home_snapshot").optString("shot");
        assertTrue(url.startsWith(StubServers.api().baseUrl() + "file/"));

        login("13800000003");   // 小红 agrees: the result stands
        MatchAgainstDetailActivity other = loaded(open(MatchAgainstDetailActivity.class, detail.getIntent()));
        assertTrue(other.findViewById(R.id.btn_submit).isEnabled());
        // The other player sees the first player's claim in the first contestant panel. Its label
        // prefix is stripped before comparing.
        assertEquals("已提交成绩", text(other.findViewById(R.id.panel_contestants_1), R.id.tv_judge_status).replace("选手自判：", ""));
        // The agreement is sent through the API with the same scores and screenshot URL.
        ObdanoNetworkManager.getClientApi().submitResultByPlayer(1, 101, java.util.Map.of("home", 1, "guest", 0, "shot", url)).blockingFirst();

        login("13800000002");
        // Once the result stands, the winner's reopened detail offers sharing. Sharing shows a
        // ShareDialog and a ShareResultDialog card that carries the win tag and fills its match
        // name asynchronously.
        MatchAgainstDetailActivity result = open(MatchAgainstDetailActivity.class, detail.getIntent());
        View share = result.findViewById(R.id.ib_share);
        waitUntil("share offered", () -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        settle();
        assertTrue(dialog() instanceof ShareDialog);
        ShareResultDialog card = (ShareResultDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareResultDialog).findFirst().get();
        assertEquals(R.drawable.ic_share_tag_win, drawable(card.findViewById(R.id.iv_result_tag)));
        waitUntil("card filled", () -> ((TextView) card.findViewById(R.id.tv_match_name)).getText().toString().equals("城市杯个人淘汰赛"));
    }

    @Test
    public void ownerActionsFollowTheMatchState() {
        login("13800000001");
        String[][] states = {   // state of 排位挑战赛 (judged by the organiser), close enabled, bracket panel, review tab loads
            {"ready", "true", "GONE"}, {"signing", "false", "GONE"}, {"scheduling", "false", "VISIBLE"},
            {"scheduled", "false", "GONE"}, {"over", "false", "GONE"}};
        // Each pass sets match 6's state on the server and opens a fresh detail screen. The state
        // name is the assertion message, so a failure names its state. Only ready enables closing,
        // and only scheduling shows the bracket panel.
        for (String[] s : states) {
            StubServers.api().setMatchStatus(6, s[0]);
            MatchDetailActivity a = detail(6);
            assertEquals(s[0], Boolean.parseBoolean(s[1]), fragment(a.getSupportFragmentManager(), MatchDetailFragment.class).getView().findViewById(R.id.btn_register).isEnabled());
            View panel = fragment(a.getSupportFragmentManager(), AgainstManageFragment.class).getView().findViewById(R.id.panel_against_manage);
            assertEquals(s[0], s[2], panel.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        }
        // Self-judged matches have no organiser result entry, even inside a round's window.
        View selfJudged = fragment(detail(1).getSupportFragmentManager(), AgainstManageFragment.class).getView();
        // Waiting for the stages lets the fragment finish deciding the panel's visibility before
        // it is checked.
        waitRows(selfJudged.findViewById(R.id.rcv_against_stage), 2);
        assertEquals(View.GONE, selfJudged.findViewById(R.id.panel_against_manage).getVisibility());
        // Generating needs two approved sides.
        StubServers.api().setMatchStatus(3, "scheduling");
        // In the scheduling state, match 3 has fewer than two approved registrations. The
        // management tap therefore shows an alert instead of the stage dialog.
        fragment(detail(3).getSupportFragmentManager(), AgainstManageFragment.class).getView().findViewById(R.id.tv_against_manage).performClick();
        assertEquals("已报名规模小于2，无法进行生成对阵", ((TextView) dialog().findViewById(R.id.zq_alert_dialog_message)).getText().toString());
    }
}
