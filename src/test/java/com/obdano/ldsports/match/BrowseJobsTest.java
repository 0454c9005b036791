/*
 * Drives the app's browsing screens under Robolectric and checks what each one shows against the
 * data seeded in StubServers.api(). Each test opens an activity or fragment through the Screens
 * helpers and waits with waitUntil or waitRows for the asynchronous loads. It then taps rows or
 * views and follows the activity that gets started. Tests that need a user call TestSupport.login
 * before opening the screen; the home test instead posts a LoginEvent so that a fragment already
 * on screen reloads. Seeded stage times are relative to the current clock, so the schedule test
 * works out how many fixtures fall today instead of assuming a count.
 */
package com.obdano.ldsports.match;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static com.obdano.ldsports.match.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.provider.CalendarContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mine.LikeMatchActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.net.URLFactory;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.widgets.LoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 7, the browsing jobs (9-21, 31), each through its screens against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class BrowseJobsTest {

    /**
     * The match id travels as the MATCH_ID extra. The activity is returned before its tabs exist,
     * so callers that look up tab fragments call tabs first to wait for the load.
     */
    private static MatchDetailActivity detail(int matchId) {
        return open(MatchDetailActivity.class, intent(MatchDetailActivity.class).putExtra(MatchDetailActivity.MATCH_ID, matchId));
    }

    /**
     * The pager only gets an adapter once the match detail has loaded, so this wait doubles as the
     * load signal. Titles are read in adapter order, so the list matches the tab strip from left
     * to right, and the expected tab lists in the detail test depend on that order.
     */
    private static List<String> tabs(MatchDetailActivity a) {
        ViewPager pager = a.findViewById(R.id.vp_container);
        waitUntil("tabs", () -> pager.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    /**
     * Asks the server directly for the logged-in user's collected matches through the client API,
     * so a test can check the stored state rather than the screen. blockingFirst makes the call
     * synchronous, and the ids are read from the "list" array of the answer.
     */
    private static List<Integer> favourites() {
        List<Integer> ids = new ArrayList<>();
        JSONObject data = ObdanoNetworkManager.getClientApi().getMatchListCollected().blockingFirst();
        for (int i = 0; i < data.optJSONArray("list").length(); i++) ids.add(data.optJSONArray("list").optJSONObject(i).optInt("id"));
        return ids;
    }

    /** True when now + offset seconds falls on today (seeded stage times are relative to now). */
    private static boolean today(long offsetSeconds) {
        // Compares the day of the year before and after adding the offset. For example, at 01:00
        // an offset of -7200 lands at 23:00 on the previous day and gives false. Across a year
        // boundary the numbers differ too: 1 January minus two hours gives day 365 or 366, not 1,
        // so the check still holds.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.SECOND, (int) offsetSeconds);
        return c.get(Calendar.DAY_OF_YEAR) == day;
    }

    @Test
    public void homeShowsSectionsAndMyRecentMatchesOnceLoggedIn() {
        // Logged out, the my-matches request comes back with the not-logged-in answer. The test
        // first waits for the loading view to leave STATE_LOADING and only then expects the
        // not-logged-in panel.
        MainActivity a = open(MainActivity.class, intent(MainActivity.class));
        View home = fragment(a.getSupportFragmentManager(), MatchHomeFragment.class).getView();
        LoadingView loading = home.findViewById(R.id.loading_view);
        waitUntil("my matches answered", () -> loading.getState() != LoadingView.STATE_LOADING);
        assertEquals(View.VISIBLE, home.findViewById(R.id.panel_not_login).getVisibility());   // code 10002: not logged in
        RecyclerView hot = home.findViewById(R.id.rcv_hot_list), games = home.findViewById(R.id.rcv_team_list);
        // The hot list and the game list load whether or not anyone is logged in, so both are
        // checked before the login.
        waitRows(hot, 2);
        waitRows(games, 2);   // the games with is_asia=1
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_indicator).getVisibility());   // two banners
        assertEquals(View.VISIBLE, home.findViewById(R.id.section_recommend_activity).getVisibility());
        assertEquals("周末联赛", text(row(hot, 0), R.id.tv_title));

        // Logging in does not by itself refresh a fragment that is already built. Posting
        // LoginEvent makes the home fragment fetch the user's matches again.
        login("13800000002");
        EventBus.getDefault().post(new LoginEvent());
        RecyclerView list = home.findViewById(R.id.rcv_list);
        waitRows(list, 1 + 4);   // the header and the four matches 小明 was approved for
        assertEquals(View.GONE, home.findViewById(R.id.panel_not_login).getVisibility());
        // Row 0 is the header, so position 1 is the first match, and tapping it must start the
        // match detail screen.
        tap(list, 1);
        follow(MatchDetailActivity.class);
    }

    @Test
    public void matchListPagesAndFiltersByStatusAndGame() {
        StubServers.api().addMatches(3, 20);   // 27 public matches: more than a page of 20
        MatchListActivity a = open(MatchListActivity.class, intent(MatchListActivity.class));
        RecyclerView list = a.findViewById(R.id.rcv_list);
        // The first page holds 20 rows. Scrolling far past the end triggers the next page request,
        // and settle lets the scroll and its load run before the wait for all 27 rows.
        waitRows(list, 20);
        list.smoothScrollBy(0, 1_000_000);
        settle();
        waitRows(list, 27);

        a.findViewById(R.id.iv_filter).performClick();
        View filter = popup().getContentView();
        RecyclerView status = filter.findViewById(R.id.rcv_status_filter), game = filter.findViewById(R.id.rcv_game_filter);
        waitRows(game, 3);
        String[] labels = {"报名准备", "正在报名", "确认对阵", "正在比赛", "比赛结束"};
        int[] rows = {1, 22, 1, 2, 1};   // 报名准备: 高校联赛 (match 7 is not public); 正在报名: 新手杯 + 20 copies, 战队争霸赛
        // Applies each status filter in turn and checks that the first row carries that status
        // label.
        for (int i = 0; i < labels.length; i++) {
            // Confirming can close the filter popup, so it is reopened only when it is no longer
            // showing.
            if (!popup().isShowing()) a.findViewById(R.id.iv_filter).performClick();
            tap(status, i);
            filter.findViewById(R.id.btn_confirm).performClick();
            // After a filter change only the first page is loaded, so the expected count is capped
            // at 20. For example, 22 signing matches show as 20 rows.
            waitRows(list, Math.min(rows[i], 20));
            assertEquals(labels[i], text(row(list, 0), R.id.tv_match_status));
        }
        // The status picked in the last loop pass stays selected, so choosing the third game
        // combines both filters and narrows the list to a single match.
        a.findViewById(R.id.iv_filter).performClick();
        tap(game, 2);   // 和平精英, with 比赛结束 still chosen
        filter.findViewById(R.id.btn_confirm).performClick();
        waitUntil("往届冠军赛 only", () -> count(list) == 1 && text(row(list, 0), R.id.tv_name).equals("往届冠军赛"));
        a.findViewById(R.id.iv_filter).performClick();
        // Reset clears both filters, so the list goes back to the first unfiltered page of 20.
        filter.findViewById(R.id.btn_reset).performClick();
        waitRows(list, 20);
    }

    @Test
    public void searchFindsByKeywordAndKeepsTheLastTenKeywords() {
        MatchListActivity list = open(MatchListActivity.class, intent(MatchListActivity.class));
        list.findViewById(R.id.iv_search).performClick();
        MatchSearchActivity a = follow(MatchSearchActivity.class);
        EditText bar = a.findViewById(R.id.et_search_bar);
        RecyclerView results = a.findViewById(R.id.rcv_list), history = a.findViewById(R.id.rcv_search_history);
        LoadingView loading = a.findViewById(R.id.loading_view);

        // An empty bar is refused before any request, with a toast and no history entry.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(history));

        // Thirteen searches: eleven k keywords, one keyword that matches seeded matches, and a
        // repeat of k5. That makes twelve distinct keywords against a history limit of ten, so the
        // oldest fall out. The repeated k5 takes no new slot.
        for (String keyword : new String[]{"k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10", "k11", "杯", "k5"}) {
            bar.setText(keyword);
            bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Waiting for the loading view to leave STATE_LOADING makes each count reflect this
            // keyword's answer and not the one before it.
            waitUntil("results of " + keyword, () -> loading.getState() != LoadingView.STATE_LOADING);
            assertEquals(keyword.equals("杯") ? 2 : 0, count(results));   // 城市杯个人淘汰赛 and 新手杯
        }
        assertEquals(10, count(history));   // k5, 杯, k11 … k4: the oldest dropped

        // A newly opened search screen must show the same ten keywords, so the history outlives
        // the screen that recorded it.
        MatchSearchActivity again = open(MatchSearchActivity.class, intent(MatchSearchActivity.class));
        RecyclerView kept = again.findViewById(R.id.rcv_search_history);
        waitRows(kept, 10);   // a repeated keyword moves to the front instead of being added twice
        assertEquals("k5", text(row(kept, 0), R.id.tv_item));
        assertEquals("杯", text(row(kept, 1), R.id.tv_item));

        StubServers.api().addMatches(3, 20);   // 21 新手杯, all in the one answer: scrolling adds no copies
        EditText againBar = again.findViewById(R.id.et_search_bar);
        againBar.setText("新手杯");
        againBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = again.findViewById(R.id.rcv_list);
        waitRows(found, 21);
        // If the results paged, scrolling to the end would request another page. The count staying
        // at 21 shows the single answer was shown exactly once.
        scrollToEnd(found);
        assertEquals(21, count(found));
    }

    @Test
    public void detailTabsFollowOwnershipAndMatchRule() {
        // Logged out, a plain match has three tabs and a league match adds a ranking tab last.
        // After logging in as the owner, the same matches show player info and arbitration in
        // place of the viewer tabs, and the league still ends with ranking.
        assertEquals(List.of("赛事详情", "对阵分组", "我的比赛"), tabs(detail(1)));
        assertEquals(List.of("赛事详情", "对阵分组", "我的比赛", "积分排名"), tabs(detail(2)));   // league
        login("13800000001");
        assertEquals(List.of("赛事详情", "选手信息", "对阵分组", "比赛仲裁"), tabs(detail(1)));
        assertEquals(List.of("赛事详情", "选手信息", "对阵分组", "比赛仲裁", "积分排名"), tabs(detail(2)));
    }

    @Test
    public void favouriteTogglesOnTheServerAndShareOpensTheSheet() {
        login("13800000002");
        MatchDetailActivity a = detail(3);
        // Called only to wait for the detail to load before the menu is used.
        tabs(a);
        // There are two passes. In the first, the sheet's fourth item must read as not yet
        // favourited, and tapping it adds match 3 on the server. In the second, it must read as
        // favourited, and tapping it removes the match. The toast text waited for is the same both
        // times, so only the server check after dismissing tells the two passes apart.
        for (String expected : new String[]{"收藏", "已收藏"}) {
            click(a.getWindow().getDecorView(), "更多");
            waitUntil("share sheet", () -> dialog() instanceof ShareDialog && dialog().isShowing());
            RecyclerView sheet = dialog().findViewById(R.id.rv_share);
            assertEquals("朋友圈", text(row(sheet, 0), R.id.tv_name));
            assertEquals(expected, text(row(sheet, 3), R.id.tv_name));
            tap(sheet, 3);
            waitUntil("已收藏 toast", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
            dialog().dismiss();
            assertEquals(expected.equals("收藏"), favourites().contains(3));
            // Clearing the toasts stops the second pass from passing on the first pass's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void favouritesScreenListsMyFavourites() {
        login("13800000002");
        LikeMatchActivity a = open(LikeMatchActivity.class, intent(LikeMatchActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_item);
        // The user has two seeded favourites. Tapping row 1 must open the detail screen with match
        // id 2 in its intent extra.
        waitRows(list, 2);
        assertEquals("城市杯个人淘汰赛", text(row(list, 0), R.id.item_title));
        tap(list, 1);
        assertEquals(2, follow(MatchDetailActivity.class).getIntent().getIntExtra(MatchDetailActivity.MATCH_ID, 0));
    }

    @Test
    public void contestantsOfAMatch() {
        Activity home = open(MainActivity.class, intent(MainActivity.class));
        // handleUrlScheme returning true means the scheme was recognised; the started player list
        // is then picked up from that activity.
        assertTrue(AppSchemes.handleUrlScheme(home, "zhanqi://openContestants?id=1&type=1"));
        PlayerListActivity a = follow(PlayerListActivity.class);
        RecyclerView list = a.findViewById(R.id.rcv_list);
        waitRows(list, 4);   // the approved players
        // The title and the judge name sit outside the list, so they are read from the activity's
        // content root.
        assertEquals("参赛选手", text(a.findViewById(android.R.id.content), R.id.tv_title));
        assertEquals("赛事主办方", text(a.findViewById(android.R.id.content), R.id.tv_judge_nickname));
        assertEquals("小明", text(row(list, 0), R.id.tv_nickname));
    }

    @Test
    public void prizesOfAMatch() {
        StubServers.api().addEntries("matches", 1, "rank_bonus", 20);   // 22 prizes, all in the match detail
        Activity home = open(MainActivity.class, intent(MainActivity.class));
        assertTrue(AppSchemes.handleUrlScheme(home, "zhanqi://openEventRewards?id=1"));
        MatchAwardActivity a = follow(MatchAwardActivity.class);
        RecyclerView list = a.findViewById(R.id.rcv_list);
        // All 22 prizes arrive in one match-detail answer, so they appear without scrolling.
        // Scrolling to the end then checks that no extra page is appended.
        waitRows(list, 22);
        assertEquals("冠军", text(row(list, 0), R.id.tv_rank));
        assertEquals("400元", text(row(list, 1), R.id.tv_award_name));
        scrollToEnd(list);
        assertEquals(22, count(list));   // no page repeats them
    }

    @Test
    public void leagueRankingAndItsShareCardWithQrCode() {
        MatchDetailActivity a = detail(2);
        tabs(a);
        View rank = fragment(a.getSupportFragmentManager(), MatchRankFragment.class).getView();
        RecyclerView list = rank.findViewById(R.id.rcv_list);
        waitRows(list, 4);
        // 小明 won round 1 (3 points); 小红 and 阿强 drew (1 each); 新玩家 lost
        String[] order = {"小明", "小红", "阿强", "新玩家"}, scores = {"3", "1", "1", "0"};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], text(row(list, i), R.id.tv_team_name));
            assertEquals(scores[i], text(row(list, i), R.id.tv_score));
        }
        // Sharing shows both a generic ShareDialog and a ShareRankDialog card. The card is
        // therefore found by scanning every shown dialog, not by taking the latest one.
        rank.findViewById(R.id.iv_share).performClick();
        settle();
        assertTrue(dialog() instanceof ShareDialog);
        MatchRankFragment.ShareRankDialog card = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MatchRankFragment.ShareRankDialog) card = (MatchRankFragment.ShareRankDialog) d;
        assertNotNull(card);
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_download)).getDrawable()).getBitmap());   // the match page's QR
        assertEquals(4, count(card.findViewById(R.id.rcv_list)));
    }

    @Test
    public void bracketsAreReadOnlyForOthers() {
        login("13800000002");
        MatchDetailActivity a = detail(1);
        tabs(a);
        View against = fragment(a.getSupportFragmentManager(), AgainstManageFragment.class).getView();
        RecyclerView stages = against.findViewById(R.id.rcv_against_stage), matches = against.findViewById(R.id.rcv_match_list);
        waitRows(stages, 2);
        waitRows(matches, 2);
        // A user who does not own the match gets no management panel.
        assertEquals(View.GONE, against.findViewById(R.id.panel_against_manage).getVisibility());
        View first = row(matches, 0);
        assertEquals("小明", text(first, R.id.tv_team_name_home));
        assertEquals("进行中", text(first, R.id.tv_match_status));
        // Counting the shown dialogs before and after the tap shows that tapping a fixture opens
        // no adjustment dialog for this user.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(matches, 0);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());   // nothing to adjust
        // Selecting the second stage reloads the fixtures for the final. Its single fixture is
        // still undecided, so the home side shows the placeholder name.
        tap(stages, 1);
        waitUntil("the final, still empty", () -> count(matches) == 1 && text(row(matches, 0), R.id.tv_team_name_home).equals("暂无"));
    }

    @Test
    public void gamesTeamsAndTeamMembers() {
        StubServers.api().addRows("teams", 1, 20);   // 22 teams of 王者荣耀 and 22 members of Alpha Gaming, each in one answer
        StubServers.api().addEntries("teams", 1, "members", 20);
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        RecyclerView games = fragment(main.getSupportFragmentManager(), MatchHomeFragment.class).getView().findViewById(R.id.rcv_team_list);
        waitRows(games, 2);
        tap(games, 0);
        JoinedTeamActivity a = follow(JoinedTeamActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_container);
        // The pager is built once the game list arrives, and its current page must be the game
        // that was tapped.
        waitUntil("game tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("王者荣耀", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        RecyclerView teams = fragment(a.getSupportFragmentManager(), TeamListFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(teams, 22);
        assertEquals("Alpha Gaming", text(row(teams, 0), R.id.tv_team_name));
        tap(teams, 0);
        TeamDetailActivity team = follow(TeamDetailActivity.class);
        RecyclerView members = team.findViewById(R.id.rcv_list);
        waitRows(members, 22);
        // The game name is read from the team header, which sits outside the member list.
        assertEquals("王者荣耀", text(team.findViewById(android.R.id.content), R.id.tv_match_game));
        assertEquals("Alpha.Ace", text(row(members, 0), R.id.tv_name));
        // Scrolling both lists to the end would trigger any paging, so counts that stay at 22 mean
        // each answer was shown once.
        scrollToEnd(members);
        scrollToEnd(teams);
        assertEquals(22, count(members));   // no page repeats them
        assertEquals(22, count(teams));
    }

    @Test
    public void replayOpensTheWebView() {
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        fragment(main.getSupportFragmentManager(), MatchHomeFragment.class).getView().findViewById(R.id.item_replay).performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        // The web view starts loading after the activity opens, so the test waits on its last
        // loaded URL.
        waitUntil("replay page", () -> URLFactory.REPLAY_URL.equals(shadowOf(web.getViewBinding().zqWebview).getLastLoadedUrl()));
    }

    @Test
    public void scheduleTabShowsTheCalendarAndMyDailySchedule() {
        login("13800000003");   // 小红: in matches 1 and 2, with a fixture today in each
        // The extra selected=1 opens the main screen on its schedule tab.
        MainActivity main = open(MainActivity.class, intent(MainActivity.class).putExtra("selected", 1));
        ScheduleHomeFragment home = fragment(main.getSupportFragmentManager(), ScheduleHomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.vp_container);
        View all = fragment(home.getChildFragmentManager(), ScheduleMatchFragment.class).getView();
        View mine = fragment(home.getChildFragmentManager(), ScheduleDailyFragment.class).getView();
        // Today's fixtures: match 1's semi-final began 2 h ago, match 2's round 2 1 h ago.
        int today = (today(-7200) ? 1 : 0) + (today(-3600) ? 1 : 0);
        // Both lists expect the same count. For example, at 01:30 the fixture two hours earlier
        // fell on the previous day, so one row is expected in each.
        waitRows(all.findViewById(R.id.rcv_list), today);
        waitRows(mine.findViewById(R.id.rcv_list), today);
        assertEquals(View.GONE, mine.findViewById(R.id.panel_not_login).getVisibility());
        // The first-row name is checked only when the earlier fixture is today, because otherwise
        // that row belongs to the other match.
        if (today(-7200)) assertEquals("城市杯个人淘汰赛", text(row(mine.findViewById(R.id.rcv_list), 0), R.id.tv_game_name));

        View calendarOfAll = all.findViewById(R.id.cv_calendar), calendarOfMine = mine.findViewById(R.id.cv_calendar);
        View toggle = home.getView().findViewById(R.id.iv_schedule_calendar);
        // Each calendar sits in a parent that the toggle shows or hides. The toggle acts on the
        // page currently selected, so after the pager moves to the daily page, the same button
        // opens and then closes that page's calendar.
        assertEquals(View.GONE, ((View) calendarOfAll.getParent()).getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, ((View) calendarOfAll.getParent()).getVisibility());
        pager.setCurrentItem(1);
        toggle.performClick();
        assertEquals(View.VISIBLE, ((View) calendarOfMine.getParent()).getVisibility());
        toggle.performClick();
        assertEquals(View.GONE, ((View) calendarOfMine.getParent()).getVisibility());
    }

    @Test
    public void myFixturesAndACalendarReminder() {
        // Both calendar permissions are granted up front so the reminder can be written without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        login("13800000002");
        MatchDetailActivity a = detail(2);
        tabs(a);
        RecyclerView list = fragment(a.getSupportFragmentManager(), MyScheduleFragment.class).getView().findViewById(R.id.rcv_list);
        waitRows(list, 3);   // rounds 1-3 of 周末联赛
        assertEquals("已结束", text(row(list, 0), R.id.tv_against_status));
        assertEquals("2", text(row(list, 0), R.id.tv_team_score_home));
        View round3 = row(list, 2);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_alarm).getVisibility());   // round 2 has begun
        View alarm = round3.findViewById(R.id.iv_alarm);
        assertEquals(View.VISIBLE, alarm.getVisibility());

        // Tapping the alarm on the future round inserts an event and a reminder through the
        // content resolver. The test reads them back from the shadow resolver's recorded inserts,
        // keeping the last insert seen for each URI prefix.
        alarm.performClick();
        waitUntil("reminder set", () -> "设置提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alarm.isSelected());
        ContentValues event = null, reminder = null;
        for (var insert : shadowOf(a.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().toString().startsWith("content://com.android.calendar/events")) event = insert.getContentValues();
            if (insert.getUri().toString().startsWith("content://com.android.calendar/reminders")) reminder = insert.getContentValues();
        }
        // DTSTART is compared with now plus 25 hours within a one-minute margin, because the
        // seeded fixture times were set relative to the clock.
        long start = event.getAsLong(CalendarContract.Events.DTSTART);
        assertEquals(start + 10 * 60_000, (long) event.getAsLong(CalendarContract.Events.DTEND));   // a 10-minute event
        assertEquals(5, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));           // alarm 5 minutes before
        assertTrue(Math.abs(start - (System.currentTimeMillis() + 90_000_000L)) < 60_000);        // round 3 starts in 25 h
        // The booking must also be recorded in BookingManager for the fixture's id.
        assertTrue(BookingManager.getInstance().checkIsBookingMatch(205));
    }
}
