/*
 * Shows the signed-in user's fixtures for one match as a pull-to-refresh list, each row with the
 * stage times, both sides, scores, a status label and, before the stage starts, a reminder toggle.
 * The match JSON comes in through newInstance or setMatchData, is also kept in the arguments, and
 * supplies the id for the list request. onViewCreated must run initView before loadData, because
 * the response handler uses the adapter built there. Each response replaces the shared dataList in
 * place. A ResultChangedEvent reloads the list, and the fragment is registered for it only between
 * onViewCreated and onDestroyView.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.FragmentMyScheduleBinding
import com.obdano.ldsports.databinding.ItemMyScheduleBinding
import com.obdano.ldsports.event.ResultChangedEvent
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 我的赛程
 *
 */
class MyScheduleFragment : SimpleViewBindingFragment<FragmentMyScheduleBinding>() {

    /**
     * Starts empty so that onCreate can tell, by a length of 0, that no match has been set yet.
     * Its id keys the list request, its judge_type goes to the detail screen, and its title goes
     * into reminder labels.
     */
    private var matchData = JSONObject()
    /**
     * Copied from match_status in setMatchData. The adapter compares it with "playing" and "over".
     */
    private var matchStatus = "ready"
    /**
     * Handed to the adapter as its data source, so loadData refills this same list instead of
     * replacing it.
     */
    private val dataList = ArrayList<JSONObject>()
    private lateinit var listAdapter: ListAdapter


    /**
     * May run before the view exists, from newInstance or onCreate, and then it only stores the
     * fields. Once a view exists, the reload is posted to the root view's queue rather than run
     * inline.
     */
    fun setMatchData(matchData: JSONObject) {
        this.matchData = matchData
        this.matchStatus = matchData.optString("match_status")
        if (viewBinding != null) {
            viewBinding.root.post { loadData() }
        }
    }

    /**
     * Delivered on the main thread. The check skips reloading when there is no view binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResultChangedEvent) {
        if (viewBinding != null) {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates has lost its fields; the arguments give its match back.
        val saved = arguments?.getString("match_data")
        // A missing "match_data" argument leaves the fragment with an empty match and an id of 0.
        if (saved != null && matchData.length() == 0) setMatchData(JSONObject(saved))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Registered on every view creation and unregistered in onDestroyView, so the
        // registrations stay balanced across view rebuilds.
        EventBus.getDefault().register(this)
        viewBinding.loadingView.showLoading()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener { loadData() }
        viewBinding.loadingView.setOnReloadingListener {
            it.showLoading()
            loadData()
        }
        // listAdapter is lateinit, and the onNext handler in loadData uses it, which is why
        // initView comes before the first loadData.
        listAdapter = ListAdapter(requireActivity())
        listAdapter.setDataSource(dataList)
        listAdapter.setOnItemClickListener { _, _, pos ->
            if (dataList[pos].optBoolean("lun_kong")) return@setOnItemClickListener
            // Opens the detail screen in view mode, passing the row's match_id and id, and whether
            // the match's judge_type equals 1, with 0 used when it is absent.
            MatchAgainstDetailActivity.start(
                requireActivity(), MatchAgainstDetailActivity.MODE_VIEW, dataList[pos].optInt("match_id"),
                dataList[pos].optInt("id"),
                matchData.optInt("judge_type", 0) == 1
            )
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvList.adapter = listAdapter
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread.
     * bindToLifecycle ties the subscription to the fragment's lifecycle. It serves the first load,
     * pull-to-refresh, the reload button and events.
     */
    fun loadData() {
        ObdanoNetworkManager.getClientApi().getMyScheduleList(matchData.optInt("id"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<List<JSONObject>>() {
                override fun onNext(data: List<JSONObject>) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    // Clearing first means a reload shows exactly the server's list, with no rows
                    // left over from before.
                    dataList.clear()
                    dataList.addAll(data)
                    listAdapter.notifyDataSetChanged()
                    // An empty result shows the "none" state. Otherwise the loading overlay is
                    // dismissed.
                    if (dataList.isEmpty()) {
                        viewBinding.loadingView.showNone()
                    } else {
                        viewBinding.loadingView.cancelLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    // The error state offers the reload listener set in initView. The toast
                    // repeats the message.
                    viewBinding.loadingView.showError(e)
                    showToast(getErrorMessage(e))
                }
            })
    }

    private inner class ListAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemMyScheduleBinding>(context) {

        /**
         * A side's score uses this colour only when it is strictly higher than the other side's. A
         * draw leaves both sides in the normal colour.
         */
        val winTextColor = ContextCompat.getColor(context, R.color.lv_K_Auxiliary_color)
        val normalTextColor = ContextCompat.getColor(context, R.color.lv_B_title_color)
        /**
         * Gives text such as "03/05 14:30". No year is shown.
         */
        val dateFormat = "MM/dd HH:mm"

        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemMyScheduleBinding>, position: Int,
            data: JSONObject
        ) {
            // The server sends seconds, so the value is scaled to milliseconds: 1700000000 becomes
            // 1700000000000. A missing field gives 0.
            val stageStartTime = data.optLong("stage_start_time") * 1000
            val stageEndTime = data.optLong("stage_end_time") * 1000
            if (matchStatus == "playing" || matchStatus == "over") {
                val current = DateUtil.currentTimeMillis()
                when {
                    current < stageStartTime -> {
                    }
                    current == stageStartTime -> {
                    }
                    else -> {
                    }
                }
            }
            val matchStartTime = DateUtil.formatDate(dateFormat, stageStartTime)
            val matchEndTime = DateUtil.formatDate(dateFormat, stageEndTime)
            val stage = data.optString("stage_name")
            val bo = data.optString("bo_num")
            // Built as HTML. The stage name and best-of count are bold, for example "<b>Final
            // BO3</b>", and a second line asks for results to be submitted before the end time.
            val arbitration =
                "$matchStartTime - $matchEndTime <b>$stage BO$bo</b><br/>(请于${matchEndTime}前提交成绩)"
            holder.viewBinding.tvArbitrationDesc.text = Html.fromHtml(arbitration)
            holder.viewBinding.tvMatchRound.text = "第${data.optString("group_id")}场"
            // Defaults to -1 when the field is missing, so such a row does not count as finished
            // here.
            val status = data.optInt("status", -1)
            // Statuses 0 (ended), 2 (arbitration complete) and 3 (arbitration timed out) count as
            // finished, and only finished rows show real scores. Any other status shows "-".
            val isOver = status == 0 || status == 2 || status == 3
            val homeData = data.optJSONObject("home")
            val homeScore = data.optInt("home_score")
            val guestData = data.optJSONObject("guest")
            val guestScore = data.optInt("guest_score")
            // A side is shown only when its object exists and its uid is not 0. When finished, a
            // negative score is shown as a forfeit (弃权) instead of the number.
            if (homeData != null && homeData.optInt("uid") != 0) {
                holder.viewBinding.fiTeamIconHome.setImageURI(homeData.optString("avatar"))
                holder.viewBinding.tvTeamNameHome.text = homeData.optString("nickname")
                if (isOver) {
                    holder.viewBinding.tvTeamScoreHome.text = if (homeScore >= 0) "$homeScore" else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreHome.text = "-"
                }
                // The colour compares the raw scores even when they are hidden behind "-". With
                // home 2 and guest 1, only the home score gets the win colour.
                holder.viewBinding.tvTeamScoreHome.setTextColor(
                    if (homeScore > guestScore) winTextColor else normalTextColor
                )
            } else {
                // Every field is reset because recycled holders may still show a previous row's
                // team.
                holder.viewBinding.fiTeamIconHome.setImageURI("")
                holder.viewBinding.tvTeamNameHome.text = "暂无"
                holder.viewBinding.tvTeamScoreHome.text = "-"
                holder.viewBinding.tvTeamScoreHome.setTextColor(
                    normalTextColor
                )
            }
            // With a real guest, the detail icon is always the available one.
            if (guestData != null && guestData.optInt("uid") != 0) {
                holder.viewBinding.ivDetailStatus.setImageResource(R.drawable.ic_against_detail)
                holder.viewBinding.fiTeamIconGuest.setImageURI(guestData.optString("avatar"))
                holder.viewBinding.tvTeamNameGuest.text = guestData.optString("nickname")
                if (isOver) {
                    holder.viewBinding.tvTeamScoreGuest.text =
                        if (guestScore >= 0) "$guestScore" else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreGuest.text = "-"
                }
                holder.viewBinding.tvTeamScoreGuest.setTextColor(
                    if (guestScore > homeScore) winTextColor else normalTextColor
                )
            } else {
                holder.viewBinding.fiTeamIconGuest.setImageURI("")
                holder.viewBinding.tvTeamNameGuest.text = "暂无"
                // A bye means a real home side with no guest. In that case the guest score reads
                // 轮空 and the detail icon shows as unavailable.
                val isLunKong = homeData != null && homeData.optInt("uid") != 0
                holder.viewBinding.tvTeamScoreGuest.text = if (isLunKong) "轮空" else "-"
                holder.viewBinding.tvTeamScoreGuest.setTextColor(
                    normalTextColor
                )
                holder.viewBinding.ivDetailStatus.setImageResource(
                    if (isLunKong) R.drawable.ic_against_detail_unavailable else R.drawable.ic_against_detail
                )
                // The flag is only written in this branch, and the click listener reads the same
                // key on the row.
                data.put("lun_kong", isLunKong)
            }
            // Maps the status to a label: 0 ended, 1 needs arbitration, 2 arbitration complete, 3
            // arbitration timed out, anything else in progress. Here a missing status reads as 0.
            holder.viewBinding.tvAgainstStatus.text = when (data.optInt("status")) {
                0 -> "已结束"
                1 -> "需仲裁"
                2 -> "仲裁完成"
                3 -> "仲裁超时"
                else -> "进行中"
            }
            // Before the stage starts, the reminder icon replaces the status label. Both
            // visibilities are set on each bind because holders are recycled.
            if (DateUtil.currentTimeMillis() < stageStartTime) {
                holder.viewBinding.tvAgainstStatus.visibility = View.GONE
                holder.viewBinding.ivAlarm.visibility = View.VISIBLE
                val matchPrimaryId = data.optInt("id")
                // Toggles the reminder. If this row is already booked, the booking is cancelled.
                // Otherwise one is booked with the match title plus the stage name as its label,
                // at the stage start time. In each case the icon's selected state is then re-read
                // from BookingManager rather than taken from the callback's Boolean.
                holder.viewBinding.ivAlarm.setOnClickListener {
                    if (BookingManager.getInstance().checkIsBookingMatch(matchPrimaryId)) {
                        BookingManager.getInstance()
                            .cancelBookingMatch(requireActivity(), matchPrimaryId)
                            .subscribe(object : ApiSubscriber<Boolean>() {
                                override fun onNext(isCancelSuccess: Boolean) {
                                    holder.viewBinding.ivAlarm.isSelected =
                                        BookingManager.getInstance()
                                            .checkIsBookingMatch(matchPrimaryId)
                                }
                            })
                    } else {
                        BookingManager.getInstance().bookingMatch(
                            requireActivity(), data.optInt("id"),
                            "${matchData.optString("title")}${data.optString("stage_name")}",
                            stageStartTime
                        ).subscribe(object : ApiSubscriber<Boolean>() {
                            override fun onNext(isBookingSuccess: Boolean) {
                                showToast("设置提醒${if (isBookingSuccess) "成功" else "失败"}")
                                holder.viewBinding.ivAlarm.isSelected =
                                    BookingManager.getInstance().checkIsBookingMatch(matchPrimaryId)
                            }

                            override fun onError(e: Throwable) {
                                showToast("设置提醒失败${getErrorMessage(e)}")
                            }
                        })
                    }
                }
                // Shows the booking state at bind time, before any tap.
                holder.viewBinding.ivAlarm.isSelected =
                    BookingManager.getInstance().checkIsBookingMatch(matchPrimaryId)
            } else {
                holder.viewBinding.tvAgainstStatus.visibility = View.VISIBLE
                holder.viewBinding.ivAlarm.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Sets the fields at once and also stores the match JSON as a string under "match_data",
         * which onCreate reads back if the fragment is recreated.
         */
        fun newInstance(matchData: JSONObject): MyScheduleFragment {
            val fragment = MyScheduleFragment()
            fragment.setMatchData(matchData)
            fragment.arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            return fragment
        }
    }
}
