/*
 * Builds the calendar-plus-list screen that both schedule tabs use. ScheduleDailyFragment and
 * ScheduleMatchFragment each create a ScheduleCalendarList with their own month and day loaders,
 * and that class owns the marks, the selected day, the paging and the day list. Each day load
 * returns a JSON object whose list array holds one entry per match. ScheduleGameAdapter draws
 * those entries and nests a ScheduleAgainstAdapter for each match's battles. Results arrive on the
 * main thread, tied to the fragment's lifecycle. This fragment also swaps between the login panel
 * and the list on login and logout events.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.FragmentScheduleDailyBinding
import com.obdano.ldsports.databinding.ItemScheduleDailyGameBinding
import com.obdano.ldsports.databinding.ItemScheduleDailyMatchBinding
import com.obdano.ldsports.databinding.LayoutScheduleDailyHeaderBinding
import com.obdano.ldsports.event.LoginEvent
import com.obdano.ldsports.event.LogoutEvent
import com.obdano.ldsports.login.LoginActivity
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 我的赛程: my fixtures by day, with a calendar marking the days that have any. It needs login;
 * logged out it shows the login panel and reloads on login.
 */
class ScheduleDailyFragment : SimpleViewBindingFragment<FragmentScheduleDailyBinding>() {

    /**
     * This is null before onViewCreated and after onDestroyView, so every use goes through ?. and
     * does nothing without a view.
     */
    private var schedule: ScheduleCalendarList? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val api = ObdanoNetworkManager.getClientApi()
        // The month loader reduces each returned JSON entry to its day value with optLong, which
        // gives 0 when the key is absent. The day loader passes the API's JSON object through
        // unchanged.
        schedule = ScheduleCalendarList(this, viewBinding.root, viewBinding.refreshLayout, viewBinding.rcvList,
            { month -> api.getMyMatchScheduleByCalendar(month).map { list -> list.map { it.optLong("day") } } },
            { day, page, size -> api.getDailySchedule(day, page, size) })
        viewBinding.panelNotLogin.setOnClickListener {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
        // Paired with the unregister in onDestroyView, so events only arrive while a view exists.
        EventBus.getDefault().register(this)
        // Applies the current login state now; later logins and logouts repeat this through
        // onEvent.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Dropped with the view, so later calls no longer reach the old view's calendar and list.
        schedule = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(e: LoginEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(e: LogoutEvent) {
        refresh()
    }

    private fun refresh() {
        // One check drives both the panel swap and the loading. Logged out, panelNotLogin shows,
        // the list hides and the old marks and rows are emptied, so a previous user's fixtures do
        // not remain; logged in, everything reloads.
        val needLogin = UserDataManager.isAnonymous()
        viewBinding.panelNotLogin.visibility = if (needLogin) View.VISIBLE else View.GONE
        viewBinding.refreshLayout.visibility = if (needLogin) View.GONE else View.VISIBLE
        if (needLogin) schedule?.clear() else schedule?.reload()
    }

    fun switchCalenderVisibility() {
        schedule?.switchCalenderVisibility()
    }

    companion object {
        /**
         * The schedule home passes type 1 (mine), the only kind of daily schedule there is.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(type: Int) = ScheduleDailyFragment()
    }
}

/**
 * The calendar and day list both schedule tabs share. The calendar sits above the list, hidden
 * until switched on, and marks the days of the shown month that have fixtures (loadMonth gets the
 * month's first day in ms and answers day timestamps in ms). The chosen day (today at first) lists
 * its fixtures page by page, grouped by match (loadDay gets the day's start in ms, page and size).
 */
class ScheduleCalendarList(
    private val fragment: SimpleViewBindingFragment<*>,
    root: LinearLayout,
    private val refreshLayout: PullRefreshLayout,
    rcvList: RecyclerView,
    private val loadMonth: (Long) -> Observable<List<Long>>,
    private val loadDay: (Long, Int, Int) -> Observable<JSONObject>
) {
    /**
     * Inflated without attaching, then inserted at index 0 in init so that it sits above the list
     * inside root.
     */
    private val header = LayoutScheduleDailyHeaderBinding.inflate(LayoutInflater.from(root.context), root, false)
    private val dataList = ArrayList<JSONObject>()
    private val listAdapter = ScheduleGameAdapter(fragment.requireActivity())
    /**
     * Page size 20. It supplies the page numbers, is reset on each full reload and receives each
     * page's row count; its hasMore decides whether scrolling loads another page.
     */
    private val counter = PageLoadCounter(20)
    /**
     * Days that get a dot. Each month load replaces them wholesale, clear empties them, and
     * invalidateDecorators makes the calendar redraw.
     */
    private val markedDays = HashSet<CalendarDay>()
    /**
     * Only a date pick changes it, and every day load, paging included, uses it.
     */
    private var selectedDay = CalendarDay.today()

    init {
        root.addView(header.root, 0)
        header.root.visibility = View.GONE
        val dotColor = ContextCompat.getColor(root.context, R.color.lv_K_Auxiliary_color)
        header.cvCalendar.setSelectedDate(selectedDay)
        header.cvCalendar.addDecorator(object : DayViewDecorator {
            // Asked for each visible day; CalendarDay compares by year, month and day, so the set
            // lookup matches days from loaded timestamps.
            override fun shouldDecorate(day: CalendarDay) = markedDays.contains(day)
            // A dot of radius 5 in the auxiliary color.
            override fun decorate(view: DayViewFacade) = view.addSpan(DotSpan(5f, dotColor))
        })
        header.cvCalendar.setOnDateChangedListener { _, date, _ ->
            selectedDay = date
            // Picking a day restarts paging and replaces the list.
            loadList(true)
        }
        // Paging the calendar reloads only that month's marks; the list stays on selectedDay.
        header.cvCalendar.setOnMonthChangedListener { _, date -> loadMarks(date) }

        refreshLayout.setRefreshView(ADRefreshView(root.context))
        // Pull-to-refresh reloads the shown month's marks and the selected day from the first
        // page.
        refreshLayout.setOnRefreshListener { reload() }
        listAdapter.setDataSource(dataList)
        rcvList.layoutManager = LinearLayoutManager(root.context)
        rcvList.adapter = listAdapter
        // Appends the next page of the same day when scrolling triggers the loader and the counter
        // still has more.
        rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData() = counter.hasMore()
            override fun onPageLoadEnabled() = loadList(false)
        })
    }

    fun switchCalenderVisibility() {
        // Only flips the header's visibility; no data is loaded.
        header.root.visibility = if (header.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun reload() {
        // Uses the month the calendar currently shows, which can differ from selectedDay's month.
        loadMarks(header.cvCalendar.currentDate)
        loadList(true)
    }

    /**
     * Empties the marks and the list but keeps selectedDay, the counter and the header's
     * visibility.
     */
    fun clear() {
        markedDays.clear()
        header.cvCalendar.invalidateDecorators()
        dataList.clear()
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Midnight of that date in local time, in ms: clear() zeroes every field before set, and the
     * month goes to Calendar.set unchanged, so CalendarDay's month must use Calendar's numbering.
     */
    private fun startOf(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    private fun loadMarks(month: CalendarDay) {
        // On success every mark is replaced, so an empty answer removes all dots for the month.
        loadMonth(startOf(month.year, month.month, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindToLifecycle())
            .subscribe(object : ApiSubscriber<List<Long>>() {
                override fun onNext(data: List<Long>) {
                    markedDays.clear()
                    // Each timestamp becomes a calendar day in the device's time zone.
                    data.forEach { markedDays.add(CalendarDay.from(java.util.Date(it))) }
                    header.cvCalendar.invalidateDecorators()
                }
            })
    }

    private fun loadList(reload: Boolean) {
        // Reset before nextPage() so that a reload asks again from the first page.
        if (reload) counter.reset()
        loadDay(startOf(selectedDay.year, selectedDay.month, selectedDay.day), counter.nextPage(), counter.pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    val list = ApiGsonParser.fromJSONArray(data.optString("list"), JSONObject::class.java)
                    // Gives the counter the received row count, which the scroll loader later
                    // consults through hasMore.
                    counter.checkHasMore(list.size)
                    refreshLayout.setRefreshing(false)
                    // Clearing here rather than before the request keeps the old rows visible
                    // until the new page arrives; a failed reload leaves them as they were.
                    if (reload) dataList.clear()
                    dataList.addAll(list)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    // Stops the spinner on failure as well; the list keeps its rows.
                    refreshLayout.setRefreshing(false)
                    fragment.showToast(getErrorMessage(e))
                }
            })
    }
}

/**
 * One match of the day: game icon, match title, game and fixture count, a link to the match, and
 * its fixtures.
 */
class ScheduleGameAdapter(context: Context) :
    ViewBindingSingleItemAdapter<JSONObject, ItemScheduleDailyGameBinding>(context) {

    override fun setData(holder: ViewBindingRecyclerHolder<ItemScheduleDailyGameBinding>, position: Int, data: JSONObject) {
        // Parsed anew on each bind from the row's JSON text; its size is the fixture count shown
        // in the description.
        val battles = ApiGsonParser.fromJSONArray(data.optString("battles"), JSONObject::class.java)
        holder.viewBinding.fiGameIcon.setImageURI(data.optString("game_logo"))
        holder.viewBinding.tvGameName.text = data.optString("title")
        holder.viewBinding.tvMatchDesc.text = "${data.optString("game_name")} 共${battles.size}场"
        // Reset on each bind, so a recycled row opens its current match id.
        holder.viewBinding.tvShowAll.setOnClickListener { MatchDetailActivity.start(context, data.optInt("id")) }
        // A new nested adapter on each bind, so the inner list always shows this row's battles.
        val againstAdapter = ScheduleAgainstAdapter(context)
        againstAdapter.setDataSource(battles)
        againstAdapter.setOnItemClickListener { _, _, pos ->
            // A bye has no opponent and so no against detail.
            if ((battles[pos].optJSONObject("guest")?.optInt("uid") ?: 0) == 0) return@setOnItemClickListener
            // judge_type 1 is passed as true; any other value passes false.
            MatchAgainstDetailActivity.start(context, MatchAgainstDetailActivity.MODE_VIEW, data.optInt("id"),
                battles[pos].optInt("id"), data.optInt("judge_type") == 1)
        }
        holder.viewBinding.rcvList.layoutManager = LinearLayoutManager(context)
        holder.viewBinding.rcvList.adapter = againstAdapter
    }
}

/**
 * One fixture: both sides with icon, name and, once finished (status 0, 2 or 3), score; and its
 * status label.
 */
class ScheduleAgainstAdapter(context: Context) :
    ViewBindingSingleItemAdapter<JSONObject, ItemScheduleDailyMatchBinding>(context) {

    override fun setData(holder: ViewBindingRecyclerHolder<ItemScheduleDailyMatchBinding>, position: Int, data: JSONObject) {
        // Defaults to -1 when missing, which gives the in-progress label and hides the scores.
        val status = data.optInt("status", -1)
        // Status 1 is not counted as over, so fixtures needing arbitration show - instead of
        // scores.
        val isOver = status == 0 || status == 2 || status == 3
        val home = data.optJSONObject("home")
        val guest = data.optJSONObject("guest")
        // A missing side gets an empty image URI and the name 暂无.
        holder.viewBinding.fiTeamIconHome.setImageURI(home?.optString("avatar") ?: "")
        holder.viewBinding.tvTeamNameHome.text = home?.optString("nickname") ?: "暂无"
        holder.viewBinding.tvTeamScoreHome.text = if (isOver) data.optString("home_score") else "-"
        holder.viewBinding.fiTeamIconGuest.setImageURI(guest?.optString("avatar") ?: "")
        holder.viewBinding.tvTeamNameGuest.text = guest?.optString("nickname") ?: "暂无"
        holder.viewBinding.tvTeamScoreGuest.text = when {
            // The bye check comes first, so a bye shows 轮空 even when the fixture is over.
            guest == null || guest.optInt("uid") == 0 -> "轮空"
            isOver -> data.optString("guest_score")
            else -> "-"
        }
        // Set to hidden on every bind, so a recycled row never shows the alarm.
        holder.viewBinding.ivAlarm.visibility = View.GONE
        holder.viewBinding.tvAgainstStatus.text = when (status) {
            0 -> "已结束"
            1 -> "需仲裁"
            2 -> "仲裁完成"
            3 -> "仲裁超时"
            else -> "进行中"
        }
    }
}
