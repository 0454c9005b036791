/*
 * Shows a match's stages and the pairings in each stage, and lets the organiser generate, edit and
 * delete the bracket and enter results. Match data comes in through setMatchData and drives both
 * the status-based panel logic and every request. loadStageList fills stageList, selects stage 0
 * and then calls loadMatchList, which fills matchList for the selected stage. The two adapters
 * read those shared lists and the selected index. The inner dialogs change the same lists, or the
 * queued submitResultList, and finish by calling loadStageList or loadMatchList so the screen
 * shows the server's state again.
 */
package com.obdano.ldsports.match

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.dialog.SimpleViewBindingDialog
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.teltaria.framework.widgets.HorizontalNumberPicker
import com.elnoria.library.CommonMotionEventPopupWindow
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.DialogAgainstManageBinding
import com.obdano.ldsports.databinding.DialogSetAgainstBinding
import com.obdano.ldsports.databinding.DialogStageEditBinding
import com.obdano.ldsports.databinding.DialogSubmitResultBinding
import com.obdano.ldsports.databinding.FragmentAgainstManageBinding
import com.obdano.ldsports.databinding.ItemAgainstMatchBinding
import com.obdano.ldsports.databinding.ItemAgainstStageBinding
import com.obdano.ldsports.databinding.ItemStageEditBinding
import com.obdano.ldsports.event.ResultChangedEvent
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.ln
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 管理界面的对阵管理Fragment
 */
class AgainstManageFragment : SimpleViewBindingFragment<FragmentAgainstManageBinding>() {

    /**
     * Holds the raw match JSON; stays empty until setMatchData runs, and onCreate uses that
     * emptiness to tell a recreated fragment from a fresh one.
     */
    private var matchData = JSONObject()
    /**
     * True only when the match's uid equals the logged-in user's uid; every management button,
     * panel and click path checks this first.
     */
    private var isManager = false//是否主办方
    private var matchId: Int = 0
    /**
     * Status string from match_status that picks the branch in the panel, period, list-loading and
     * row-binding code; "ready" is only the value before setMatchData runs.
     */
    private var matchStatus: String = "ready"
    private lateinit var stageListAdapter: StageListAdapter
    /**
     * Not private because SubmitResultDialog calls notifyDataSetChanged on it after it writes
     * scores into a row.
     */
    lateinit var matchListAdapter: MatchListAdapter
    private val stageList: ArrayList<JSONObject> = ArrayList()
    /**
     * Rows of the selected stage; the dialogs receive these same JSONObject instances, so edits
     * made through againstData show up here at once.
     */
    val matchList: ArrayList<JSONObject> = ArrayList()

    /**
     * Results entered in this screen but not yet sent, one map per pairing with id, home and
     * guest; sent together by submitResult and emptied on success or cancel.
     */
    private val submitResultList: ArrayList<ArrayMap<String, Any>> = ArrayList()
    /**
     * Copy of match_rule; 0 gives knockout-style stages and 1 gives league rounds, as
     * generateStageList shows.
     */
    private var matchRule = 0

    /**
     * May be called before or after the view exists, so all UI work here is guarded.
     */
    fun setMatchData(matchData: JSONObject) {
        this.matchData = matchData
        // If either uid is missing, optInt gives 0, and isManager is true only when the logged-in
        // uid is also 0.
        isManager = matchData.optInt("uid") == UserDataManager.getUidAsInteger()
        matchId = matchData.optInt("id")
        matchStatus = matchData.optString("match_status")
        matchRule = matchData.optInt("match_rule")

        // Without a view, onViewCreated does the first load, so only a later call reloads here;
        // posting puts the load after the current frame.
        if (viewBinding != null) {
            viewBinding.root.post { loadStageList() }
        }
    }

    companion object {
        /**
         * The match is stored in two places: in the fields for immediate use, and as a string
         * argument so a fragment the system rebuilds can restore it in onCreate.
         */
        fun newInstance(matchData: JSONObject): AgainstManageFragment {
            val fragment = AgainstManageFragment()
            fragment.setMatchData(matchData)
            fragment.arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            return fragment
        }
    }

    /**
     * Delivered on the main thread and only between register in onViewCreated and unregister in
     * onDestroyView, so the view binding is normally present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResultChangedEvent) {
        if (viewBinding != null) {
            loadStageList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates has lost its fields; the arguments give its match back.
        val saved = arguments?.getString("match_data")
        if (saved != null && matchData.length() == 0) setMatchData(JSONObject(saved))
    }

    /**
     * Order matters: initView creates the adapters that updateManagePanel and loadStageList read.
     * The panel and period calls here see an empty stageList, so the playing branches wait for
     * loadStageList to run them again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventBus.getDefault().register(this)
        updateManagePanel()
        updateManageTimePeriod()
        loadStageList()
    }

    /**
     * Pairs with register in onViewCreated so that no event reaches a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds both lists and the result-entry buttons. The click listeners set here are the default
     * ones; result entry replaces the match listener later.
     */
    private fun initView() {
        viewBinding.loadingView.setOnReloadingListener {
            it.showLoading()
            loadStageList()
        }

        stageListAdapter = StageListAdapter(requireActivity())
        stageListAdapter.setDataSource(stageList)
        // Changing stage refreshes the selection highlight, recomputes the panel and time window
        // for the new stage, and loads that stage's pairings.
        stageListAdapter.setOnItemClickListener { _, _, position ->
            stageListAdapter.setSelected(position)
            stageListAdapter.notifyDataSetChanged()

            updateManagePanel()
            updateManageTimePeriod()
            loadMatchList(stageList[position].optInt("id"))
        }
        viewBinding.rcvAgainstStage.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvAgainstStage.adapter = stageListAdapter

        matchListAdapter = MatchListAdapter(requireActivity())
        matchListAdapter.setDataSource(matchList)
        // Default row click: only the organiser, only while scheduling, and only for knockout
        // matches (match_rule 0) with a real guest side opens the pairing editor.
        matchListAdapter.setOnItemClickListener { _, _, position ->
            if (!isManager) {
                //非主办方不可点击
                return@setOnItemClickListener
            }
            val matchObj = matchList[position]
            if (matchStatus == "scheduling") {
                // Same value as the matchRule field, read again from matchData.
                val matchRule = matchData.optInt("match_rule")
                if (matchRule == 1) {
                    return@setOnItemClickListener
                }
                val guestObj = matchObj.optJSONObject("guest")
                // A guest with uid 0 is an empty slot; such a row is left alone here and shows
                // "轮空" when the home side is set.
                if (guestObj != null && guestObj.optInt("uid") == 0) {
                    return@setOnItemClickListener
                }
                SetAgainstDialog(requireActivity(), matchObj).show()
            }
        }
        viewBinding.rcvMatchList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvMatchList.adapter = matchListAdapter

        // Leaves result entry: restores the buttons, removes the row click listener so tapping
        // rows does nothing, drops queued results and reloads the stage, which replaces scores the
        // dialogs had written into matchList.
        viewBinding.tvCancelSubmitResult.setOnClickListener {
            viewBinding.tvCancelSubmitResult.visibility = View.GONE
            viewBinding.tvSubmitResult.visibility = View.GONE
            viewBinding.tvAgainstManage.visibility = View.VISIBLE
            matchListAdapter.setOnItemClickListener(null)
            submitResultList.clear()

            loadMatchList(stageList[stageListAdapter.getSelected()].optInt("id"))
        }
        viewBinding.tvSubmitResult.setOnClickListener {
            submitResult()
        }
    }

    /**
     * 根据赛程阶段显示对阵管理
     */
    fun updateManagePanel() {
        // The organiser panel is shown only in two statuses: scheduling, for generating pairings,
        // and playing, for results; every other path hides it.
        if (!isManager) {
            viewBinding.panelAgainstManage.visibility = View.GONE
            return
        }
        //这些阶段不显示管理面板
        if (matchStatus == "ready" || matchStatus == "signing" || matchStatus == "wait_schedule" || matchStatus == "scheduled" || matchStatus == "over") {
            viewBinding.panelAgainstManage.visibility = View.GONE
            return
        }
        // Replaces the button listener on each call; the dialog opens only when at least two
        // sign-ups exist, so generateStageList never starts from fewer than 2.
        if (matchStatus == "scheduling") {
            viewBinding.tvAgainstManage.setOnClickListener {
                //生成对阵条件
                //至少两支战队参赛
                if (matchData.optInt("sign_num") < 2) {
                    showAlert("已报名规模小于2，无法进行生成对阵")
                    return@setOnClickListener
                }
                AgainstManageDialog(requireActivity()).show()
            }
            viewBinding.panelAgainstManage.visibility = View.VISIBLE
        }
        // During play the panel appears only when judge_type is not 1 and the current time falls
        // inside the selected stage's window.
        if (matchStatus == "playing") {
            //比赛进行中，仅在本轮赛程时间内可以管理成绩
            if (stageList.size > 0) {
                val judgeType = matchData.optInt("judge_type")
                if (judgeType == 1) {
                    viewBinding.panelAgainstManage.visibility = View.GONE
                    return
                }

                // Times in the JSON are in seconds and are multiplied by 1000 to compare with
                // milliseconds. Example: stage 0 starts at 1000 s and stage 1 at 5000 s, so
                // selecting stage 0 allows 1,000,000 to 5,000,000 ms.
                val currentTime = DateUtil.currentTimeMillis()
                val stageStart = stageList[stageListAdapter.getSelected()].optLong("start_time") * 1000
                var stageEnd = stageList[stageListAdapter.getSelected()].optLong("end_time") * 1000
                // For the last stage the window ends at that stage's own end_time.
                if (stageListAdapter.getSelected() + 1 < stageList.size) {
                    //下一轮的开始时间就是本轮的结束时间
                    stageEnd = stageList[stageListAdapter.getSelected() + 1].optLong("start_time") * 1000
                }
                if (stageStart > currentTime || currentTime > stageEnd) {
                    viewBinding.panelAgainstManage.visibility = View.GONE
                    return
                }

                // Entering result mode swaps the row click listener so that a tap opens the score
                // dialog; cancel and a successful submit set it to null again.
                viewBinding.tvAgainstManage.text = "成绩管理"
                viewBinding.tvAgainstManage.setOnClickListener {
                    //显示取消和提交按钮，点击对阵可录入成绩
                    viewBinding.tvAgainstManage.visibility = View.GONE
                    viewBinding.tvCancelSubmitResult.visibility = View.VISIBLE
                    viewBinding.tvSubmitResult.visibility = View.VISIBLE

                    matchListAdapter.setOnItemClickListener { _, _, position ->
                        //仅status为-1的对阵可录入成绩
                        val match = matchList[position]
                        val status = match.optInt("status")
                        // Status -1 is also what optInt returns when status is missing, so rows
                        // without a status can be edited too.
                        if (status == -1) {
                            SubmitResultDialog(requireActivity(), match).show()
                        }
                    }
                }
                viewBinding.panelAgainstManage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置时间段文本
     * 1、待排赛或排赛中，显示对阵管理时间段
     * 2、比赛进行中，结合当前赛程显示本轮成绩管理时间段
     */
    private fun updateManageTimePeriod() {
        // Computes the same kind of window as updateManagePanel but only shows it as text;
        // wait_schedule also shows the window, although the panel is hidden there.
        if (!isManager) {
            viewBinding.tvAgainstManagePeriod.visibility = View.GONE
            return
        }
        if (matchStatus == "wait_schedule" || matchStatus == "scheduling") {
            //待排赛和排赛中时，显示生成对阵时间段
            val battleStart = matchData.optLong("battle_start_time")
            val battleScheduleStart = DateUtil.formatDate("yyyy.MM.dd HH:mm", battleStart * 1000)
            val battleEnd = matchData.optLong("battle_end_time")
            val battleScheduleEnd = DateUtil.formatDate("yyyy.MM.dd HH:mm", battleEnd * 1000)
            val timePeriodText = "对阵管理时间：$battleScheduleStart - $battleScheduleEnd "
            viewBinding.tvAgainstManagePeriod.text = timePeriodText
            viewBinding.tvAgainstManagePeriod.visibility = View.VISIBLE
        } else if (matchStatus == "playing" && stageList.size > 0) {
            //比赛进行时，显示当前录入成绩时间段
            val judgeType = matchData.optInt("judge_type")
            if (judgeType == 1) {
                viewBinding.tvAgainstManagePeriod.visibility = View.GONE
                return
            }

            val currentTime = DateUtil.currentTimeMillis()
            val stageStart = stageList[stageListAdapter.getSelected()].optLong("start_time") * 1000
            // For the last stage the window ends at the match's end_time, not the stage's; any
            // stage with a next stage ends where the next one starts.
            var stageEnd = matchData.optLong("end_time") * 1000
            if (stageListAdapter.getSelected() + 1 < stageList.size) {
                //下一轮的开始时间就是本轮的结束时间
                stageEnd = stageList[stageListAdapter.getSelected() + 1].optLong("start_time") * 1000
            }
            // When the current time is outside the window the text is hidden, just as the panel is
            // in updateManagePanel.
            if (stageStart > currentTime || currentTime > stageEnd) {
                viewBinding.tvAgainstManagePeriod.visibility = View.GONE
                return
            }

            val scheduleStart = DateUtil.formatDate("yyyy.MM.dd HH:mm", stageStart)
            val scheduleEnd = DateUtil.formatDate("yyyy.MM.dd HH:mm", stageEnd)
            val timePeriodText = "本轮成绩管理时间：$scheduleStart - $scheduleEnd "
            viewBinding.tvAgainstManagePeriod.text = timePeriodText
            viewBinding.tvAgainstManagePeriod.visibility = View.VISIBLE
        } else {
            viewBinding.tvAgainstManagePeriod.visibility = View.GONE
        }
    }

    /**
     * 加载对阵阶段
     */
    fun loadStageList() {
        // Because && binds tighter than ||, the isManager check applies only to scheduling. Ready,
        // signing and wait_schedule always show the empty state, and scheduling does so for
        // non-organisers.
        if (matchStatus == "ready" || matchStatus == "signing" || matchStatus == "wait_schedule" || matchStatus == "scheduling" && !isManager) {
            viewBinding.loadingView.showNone()
            return
        }

        viewBinding.loadingView.showLoading()

        val matchId = matchData.optInt("id")
        // Uses matchData's id instead of the matchId field; the two hold the same value after
        // setMatchData.
        ObdanoNetworkManager.getClientApi().getMatchAgainstStageList(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<List<JSONObject>>() {
                    // Resets the selection to stage 0 on every load. If the list comes back empty,
                    // setSelected ignores index 0 and the old index remains. The panel and period
                    // are recomputed before the empty check so they match the new list.
                    override fun onNext(data: List<JSONObject>) {
                        stageList.clear()
                        stageList.addAll(data)
                        stageListAdapter.setSelected(0)
                        stageListAdapter.notifyDataSetChanged()
                        updateManagePanel()
                        updateManageTimePeriod()
                        if (stageList.size == 0) {
                            viewBinding.loadingView.showNone()
                            return
                        }
                        viewBinding.loadingView.cancelLoading()

                        //加载对阵列表
                        loadMatchList(stageList[0].optInt("id"))
                    }

                    // Shows the loading view's error state, whose reload listener from initView
                    // retries loadStageList.
                    override fun onError(e: Throwable) {
                        viewBinding.loadingView.showError(e)
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * 加载对阵列表
     */
    fun loadMatchList(stageId: Int) {
        // Does not show a loading state; the list keeps its old rows until the response arrives,
        // and a failure only shows a toast.
        val matchId = matchData.optInt("id")
        val type = matchData.optInt("type")
        ObdanoNetworkManager.getClientApi().getMatchListByStage(matchId, stageId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<List<JSONObject>>() {
                    // Replaces the rows and shows the empty state only when the stage has no
                    // pairings.
                    override fun onNext(data: List<JSONObject>) {
                        matchList.clear()
                        matchList.addAll(data)
                        if (matchList.size == 0) {
                            viewBinding.loadingView.showNone()
                        } else {
                            viewBinding.loadingView.cancelLoading()
                        }
                        matchListAdapter.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * 导入本轮成绩
     */
    fun submitResult() {
        // Sends every queued result for the selected stage at once; the list is cast to List<Any>
        // for the API call.
        val stageId = stageList[stageListAdapter.getSelected()].optInt("id")
        ObdanoNetworkManager.getClientApi().submitAllResultInStage(matchId, stageId, submitResultList as List<Any>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    // On success the screen leaves result mode just as cancel does, then reloads
                    // the same stage from the server.
                    override fun onNext(data: JSONObject) {
                        //按钮恢复原样
                        showToast("提交成功")
                        submitResultList.clear()
                        viewBinding.tvCancelSubmitResult.visibility = View.GONE
                        viewBinding.tvSubmitResult.visibility = View.GONE
                        viewBinding.tvAgainstManage.visibility = View.VISIBLE
                        matchListAdapter.setOnItemClickListener(null)

                        loadMatchList(stageId)
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * Tracks which stage is selected; the rest of the fragment reads that index through
     * getSelected.
     */
    private inner class StageListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemAgainstStageBinding>(context) {
        private var selected: Int = 0

        fun getSelected(): Int {
            return selected
        }

        fun setSelected(position: Int) {
            // Ignores out-of-range positions, so selecting into an empty list keeps the previous
            // index.
            if (position < 0 || position >= dataSize) {
                return
            }
            selected = position
            notifyDataSetChanged()
        }

        /**
         * Binding the selected row also writes its times into the fragment's header text; that
         * header only refreshes when this row is bound.
         */
        override fun setData(holder: ViewBindingRecyclerHolder<ItemAgainstStageBinding>, position: Int, data: JSONObject) {
            if (position == selected) {
                //更新对阵时间
                val start = data.optLong("start_time") * 1000
                val end = data.optLong("end_time") * 1000
                val startText = DateUtil.formatDate("MM-dd HH:mm", start)
                val endText = DateUtil.formatDate("MM-dd HH:mm", end)
                val timeText = "对阵时间：$startText - $endText"
                viewBinding.tvStagePeriod.text = timeText
            }

            // isSelected drives the selected look of the stage name.
            holder.viewBinding.tvName.isSelected = (position == selected)
            holder.viewBinding.tvName.text = data.optString("name")
        }
    }

    /**
     * Binds one pairing row: the round label, a status tag chosen by match status, team names and
     * icons, and scores that appear only after the stage has started and the game has ended.
     */
    inner class MatchListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemAgainstMatchBinding>(context) {

        /**
         * Colours are resolved once per adapter: winner score, normal score, the adjust-pairing
         * tag and the in-progress tag.
         */
        val winTextColor = ContextCompat.getColor(context, R.color.lv_K_Auxiliary_color)
        val normalTextColor = ContextCompat.getColor(context, R.color.lv_B_title_color)
        val adjustColor = ContextCompat.getColor(context, R.color.lv_H_Auxiliary_third_color)
        val ingColor = ContextCompat.getColor(context, R.color.lv_D_content_color_light)

        override fun setData(holder: ViewBindingRecyclerHolder<ItemAgainstMatchBinding>, position: Int, data: JSONObject) {

            //显示场次
            holder.viewBinding.tvMatchRound.text = "第" + data.optString("group_id") + "场"

            //status为0、2、3时本局已结束
            val status = data.optInt("status", -1)
            // Missing status defaults to -1, which counts as not done; for example, status 2 gives
            // "已结束" and status -1 gives "进行中".
            val done = status == 0 || status == 2 || status == 3
            //调整对阵、比赛状态
            if (matchStatus == "scheduling" && matchRule == 0) {
                holder.viewBinding.tvMatchStatus.visibility = View.VISIBLE
                holder.viewBinding.tvMatchStatus.text = "调整对阵"
                holder.viewBinding.tvMatchStatus.setTextColor(adjustColor)
                // The tag forwards to the row's click listener, so it passes through the same
                // organiser and rule checks as a tap on the row.
                holder.viewBinding.tvMatchStatus.setOnClickListener {
                    //交给列表的点击事件处理
                    onItemClickListener.onItemClick(this@MatchListAdapter, holder.itemView, position)
                }
            } else if (matchStatus == "playing" || matchStatus == "over") {
                //赛事进行中，显示已结束进行中字样
                holder.viewBinding.tvMatchStatus.visibility = View.VISIBLE
                holder.viewBinding.tvMatchStatus.text = if (done) "已结束" else "进行中"
                holder.viewBinding.tvMatchStatus.setTextColor(ingColor)
                holder.viewBinding.tvMatchStatus.setOnClickListener(null)
            } else {
                holder.viewBinding.tvMatchStatus.visibility = View.GONE
            }

            //比赛进行中或已结束，且本阶段已开始时才显示比分
            val stage = stageList[stageListAdapter.getSelected()]
            val stageStart = stage.optLong("stage_start_time") * 1000
            val stageEnd = stage.optLong("stage_end_time") * 1000
            val started = (matchStatus == "playing" || matchStatus == "over") && DateUtil.currentTimeMillis() > stageStart

            val homeData = data.optJSONObject("home")
            val homeScore = data.optInt("home_score")
            val guestData = data.optJSONObject("guest")
            val guestScore = data.optInt("guest_score")
            // A missing home object or uid 0 means an empty slot; the name, icon and score are all
            // reset so a recycled row shows nothing from an earlier binding.
            if (homeData == null || homeData.optInt("uid") == 0) {
                //无队伍按钮状态一起改
                holder.viewBinding.fiTeamIconHome.setImageURI("")
                holder.viewBinding.tvTeamNameHome.text = "暂无"
                holder.viewBinding.tvTeamScoreHome.text = "-"
                holder.viewBinding.tvTeamScoreHome.setTextColor(normalTextColor)
            } else {
                holder.viewBinding.fiTeamIconHome.setImageURI(homeData.optString("avatar"))
                holder.viewBinding.tvTeamNameHome.text = homeData.optString("nickname")
                if (started && done) {
                    //-1显示弃权
                    holder.viewBinding.tvTeamScoreHome.text = if (homeScore >= 0) homeScore.toString() else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreHome.text = "-"
                }

                // Colour compares the raw scores even when "-" is shown, so a forfeit (-1) never
                // beats 0.
                holder.viewBinding.tvTeamScoreHome.setTextColor(if (homeScore > guestScore) winTextColor else normalTextColor)
            }

            if (guestData == null || guestData.optInt("uid") == 0) {
                //客队没队伍且主队有队伍则显示轮空
                holder.viewBinding.fiTeamIconGuest.setImageURI("")
                holder.viewBinding.tvTeamNameGuest.text = "暂无"
                // A filled home side against an empty guest slot is shown as a bye ("轮空"); two
                // empty sides show "-".
                holder.viewBinding.tvTeamScoreGuest.text = if (homeData != null && !(homeData.optInt("uid") == 0)) "轮空" else "-"

                holder.viewBinding.tvTeamScoreGuest.setTextColor(normalTextColor)

                // Overrides the tag visibility chosen above: with no guest, the tag shows only for
                // a bye whose stage has started.
                holder.viewBinding.tvMatchStatus.visibility = if ((homeData != null && !(homeData.optInt("uid") == 0)) && started) View.VISIBLE else View.GONE
            } else {
                holder.viewBinding.fiTeamIconGuest.setImageURI(guestData.optString("avatar"))
                holder.viewBinding.tvTeamNameGuest.text = guestData.optString("nickname")
                if (started && done) {
                    holder.viewBinding.tvTeamScoreGuest.text = if (guestScore >= 0) guestScore.toString() else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreGuest.text = "-"
                }

                holder.viewBinding.tvTeamScoreGuest.setTextColor(if (guestScore > homeScore) winTextColor else normalTextColor)
            }
        }

    }

    /**
     * Edits the stage plan before pairings are generated: it either builds a default plan from the
     * sign-up count or copies the loaded stages into editable maps, then sends the plan or deletes
     * the bracket.
     */
    inner class AgainstManageDialog(context: Context) : SimpleViewBindingDialog<DialogAgainstManageBinding>(context) {

        /**
         * Editable copies of the stages; StageEditDialog changes these maps directly, and
         * generateAgainstMap sends the whole list.
         */
        private val stageListGenerated: ArrayList<MutableMap<String, Any>> = ArrayList()
        private val stageEditAdapter = StageEditAdapter(context)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            initView()

            // Copies every key of each loaded stage, including id, so StageEditDialog can tell
            // saved stages from new ones by that key.
            if (stageList.isEmpty()) {
                //根据报名人数生成阶段
                generateStageList()
            } else {
                //把已有阶段数据填充到可编辑列表中
                for (stage in stageList) {
                    val map = ArrayMap<String, Any>()
                    stage.keys().forEach {
                        map[it] = stage.opt(it)
                    }
                    stageListGenerated.add(map)
                }
            }
        }

        private fun initView() {
            viewBinding.ivClose.setOnClickListener { dismiss() }

            // Deletion asks for confirmation first; deleteAgainst closes this dialog when it
            // succeeds.
            viewBinding.tvDelete.setOnClickListener {

                showAlert("是否删除对阵?", true, "确认") { d, _ ->
                    deleteAgainst()
                    d.dismiss()
                }
            }
            viewBinding.tvGenerate.setOnClickListener {
                //生成对阵
                generateAgainstMap()
                dismiss()
            }
            viewBinding.rcvStageList.layoutManager = LinearLayoutManager(activity)
            stageEditAdapter.setDataSource(stageListGenerated)
            // The edit dialog gets the same map object that is in the list, so saved changes show
            // when the adapter refreshes.
            stageEditAdapter.setOnItemClickListener { _, _, position ->
                //进入编辑页面
                val stageEditDialog = StageEditDialog(requireContext())
                stageEditDialog.stageMap = stageListGenerated[position]
                stageEditDialog.show()
            }
            viewBinding.rcvStageList.adapter = stageEditAdapter
        }

        /**
         * 根据报名人数生成阶段
         */
        private fun generateStageList() {
            // The knockout branch rounds the count up to even and takes ceil(log2). Example: 5
            // sign-ups become 6, and log2 6 ≈ 2.585 gives 3 stages named 第1轮, 半决赛, 决赛. 8 sign-ups
            // give exactly 3 stages.
            var signNum = matchData.optInt("sign_num")
            val matchRule = matchData.optInt("match_rule")
            if (matchRule == 0) {
                //因为空位也占位，所以空位算作一个队伍
                if (signNum % 2 != 0) {
                    signNum += 1
                }
                //对人数取以2为底的对数并向上取整，得到轮数
                val stageQty = ceil(ln(signNum.toDouble()) / ln(2.0)).toInt()
                for (i in 1..stageQty) {
                    val stageMap = ArrayMap<String, Any>()
                    stageMap["name"] = "第${i}轮"
                    // The second-to-last stage is renamed semi-final and the last one final; with
                    // a single stage only the final name applies.
                    if (stageQty - i == 1) {
                        stageMap["name"] = "半决赛"
                    }
                    if (stageQty - i == 0) {
                        stageMap["name"] = "决赛"
                    }
                    stageMap["bo_num"] = 1//默认只是一局制
                    //初始赛事时间为0
                    stageMap["start_time"] = 0
                    stageMap["end_time"] = 0
                    stageListGenerated.add(stageMap)
                }
            } else {
                //偶数队伍每个循环n-1轮，奇数队伍每个循环n轮
                if (signNum % 2 == 0) {
                    signNum -= 1
                }
                val stageQty = (signNum * matchData.optInt("league_loop"))
                for (i in 1..stageQty) {
                    val stageMap = ArrayMap<String, Any>()
                    stageMap["name"] = "第${i}轮"
                    // League rounds take the match's bo_num, and StageEditDialog locks the picker
                    // when match_rule is 1.
                    stageMap["bo_num"] = matchData.optInt("bo_num")
                    //初始赛事时间为0
                    stageMap["start_time"] = 0
                    stageMap["end_time"] = 0
                    stageListGenerated.add(stageMap)
                }
            }
        }

        /**
         * 按编辑好的阶段生成对阵
         */
        private fun generateAgainstMap() {
            // Sends the edited stage maps, in list order, to generate the pairings, then reloads
            // the stages, which also reloads the first stage's pairings.
            ObdanoNetworkManager.getClientApi().generateAgainstList(matchId, stageListGenerated as List<Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(object : ApiSubscriber<JSONObject>() {
                        override fun onNext(data: JSONObject) {
                            loadStageList()
                        }

                        override fun onError(e: Throwable) {
                            showToast(getErrorMessage(e))
                        }
                    })
        }

        /**
         * 删除对阵
         */
        private fun deleteAgainst() {
            ObdanoNetworkManager.getClientApi().deleteAgainstList(matchId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(object : ApiSubscriber<JSONObject>() {
                        override fun onNext(data: JSONObject) {
                            this@AgainstManageDialog.dismiss()
                            loadStageList()
                        }

                        override fun onError(e: Throwable) {
                            showToast(getErrorMessage(e))
                        }
                    })
        }

        /**
         * Shows each editable stage's name and, once both times are set, its time range; the
         * values may be Int or Long, so they are read through toString and toLong.
         */
        private inner class StageEditAdapter(context: Context) : ViewBindingSingleItemAdapter<Map<String, Any>, ItemStageEditBinding>(context) {

            override fun setData(holder: ViewBindingRecyclerHolder<ItemStageEditBinding>, position: Int, data: Map<String, Any>) {
                val name = data["name"].toString()
                holder.viewBinding.tvName.text = name

                val start = data["start_time"].toString().toLong() * 1000
                val end = data["end_time"].toString().toLong() * 1000
                //时间都已设置时才显示时间段
                if (start > 0 && end > 0) {
                    val stageStart = DateUtil.formatDate("yyyy-MM-dd HH:mm", start)
                    val stageEnd = DateUtil.formatDate("yyyy-MM-dd HH:mm", end)
                    val showText = "$stageStart - $stageEnd"
                    holder.viewBinding.tvPeriod.text = showText
                    holder.viewBinding.tvPeriod.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.tvPeriod.visibility = View.GONE
                }
            }
        }

        /**
         * Edits one stage map in place. stageMap must be assigned before show, because onCreate
         * reads it straight away.
         */
        inner class StageEditDialog(context: Context) : SimpleViewBindingDialog<DialogStageEditBinding>(context) {
            lateinit var stageMap: MutableMap<String, Any>

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                //阶段名称
                viewBinding.etStageName.setText(stageMap["name"].toString())
                //BO
                //禁止输入
                viewBinding.hnpBo.allowInput(false)
                //设置监听
                viewBinding.hnpBo.setOnBtnClickListener(object : HorizontalNumberPicker.OnBtnClickListener {
                    // Automatic changes are turned off below, so the picker only reports the new
                    // number; these handlers store it in the map and show it.
                    override fun onLeftBtnClick(view: View?, number: Int, inputNumber: Int) {
                        stageMap["bo_num"] = number
                        viewBinding.hnpBo.setNumber(number)
                    }

                    override fun onRightBtnClick(view: View?, number: Int, inputNumber: Int) {
                        stageMap["bo_num"] = number
                        viewBinding.hnpBo.setNumber(number)
                    }
                })
                //不自动改变数值
                viewBinding.hnpBo.setAutoChangeNumber(false)
                //初始BO值
                viewBinding.hnpBo.setNumber(stageMap["bo_num"].toString().toInt())
                //match_rule为1时BO不可修改
                if (matchData.optInt("match_rule") == 1) {
                    viewBinding.hnpBo.setEditable(false)
                }
                //显示时间，为0时显示为未设置
                setStageTime(viewBinding.etStartTime, stageMap["start_time"].toString().toLong() * 1000)
                viewBinding.etStartTime.setOnClickListener { showStartTimePick() }
                setStageTime(viewBinding.etEndTime, stageMap["end_time"].toString().toLong() * 1000)
                viewBinding.etEndTime.setOnClickListener { showEndTimePick() }
                //取消和保存按钮
                viewBinding.tvCancel.setOnClickListener { dismiss() }
                viewBinding.tvSave.setOnClickListener { saveStage() }
            }

            private fun setStageTime(tv: TextView, timeMills: Long) {
                if (timeMills == 0L) {
                    tv.text = "请输入时间"
                } else {
                    tv.text = DateUtil.formatDate("yyyy-MM-dd HH:mm", timeMills)
                }
            }

            /**
             * Opens a date picker and then a time picker, both starting at the current time. The
             * chosen time is written to the map before saving, so it stays even if the dialog is
             * cancelled.
             */
            private fun showStartTimePick() {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val datePickerDialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
                    val timePickerDialog = TimePickerDialog(context, { _, hour, minute ->
                        val pickerCalendar = Calendar.getInstance()
                        // set changes only the date, hour and minute; seconds keep the current
                        // time's value, and dividing by 1000 drops the milliseconds.
                        pickerCalendar.set(year, month, dayOfMonth, hour, minute)
                        //时间戳存储精确到秒，本地每个阶段的start_time/end_time赋值时的单位也用秒
                        stageMap["start_time"] = pickerCalendar.timeInMillis / 1000

                        //显示到分钟
                        setStageTime(viewBinding.etStartTime, pickerCalendar.timeInMillis)
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                    timePickerDialog.show()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

                datePickerDialog.show()
            }

            /**
             * Same flow as the start picker, but for end_time.
             */
            private fun showEndTimePick() {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val datePickerDialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
                    val timePickerDialog = TimePickerDialog(context, { _, hour, minute ->
                        val pickerCalendar = Calendar.getInstance()
                        pickerCalendar.set(year, month, dayOfMonth, hour, minute)
                        //时间戳存储精确到秒，本地每个阶段的start_time/end_time赋值时的单位也用秒
                        stageMap["end_time"] = pickerCalendar.timeInMillis / 1000

                        //显示到分钟
                        setStageTime(viewBinding.etEndTime, pickerCalendar.timeInMillis)
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                    timePickerDialog.show()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

                datePickerDialog.show()
            }

            /**
             * Checks run in order and stop at the first failure; the name is written into the map
             * before the time checks, so it stays even when a later check fails.
             */
            private fun saveStage() {
                val name = viewBinding.etStageName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写阶段名称")
                    return
                }
                stageMap["name"] = name
                val startTime = stageMap["start_time"].toString().toLong()
                val endTime = stageMap["end_time"].toString().toLong()
                if (startTime == 0L) {
                    showToast("请选择阶段开始时间")
                    return
                }
                if (endTime == 0L) {
                    showToast("请选择阶段结束时间")
                    return
                }
                if (startTime >= endTime) {
                    showToast("开始时间必须小于结束时间")
                    return
                }

                // Match start_time and end_time are compared in seconds, the same unit as the
                // stage map values.
                if (startTime < matchData.optLong("start_time")) {
                    showToast("轮次开始时间必须大于比赛开始时间")
                    return
                }

                if (endTime > matchData.optLong("end_time")) {
                    showToast("轮次结束时间必须小于比赛结束时间")
                    return
                }

                //检查前面的阶段
                for (index in stageListGenerated.indexOf(stageMap) - 1 downTo 0) {
                    val map: MutableMap<String, Any> = stageListGenerated[index]
                    val lastEnd = map["end_time"].toString().toLong()
                    //未设置时间的阶段跳过
                    if (lastEnd <= 0) {
                        continue
                    }
                    if (startTime < lastEnd) {
                        showToast("开始时间必须大于上一阶段赛事时间")
                        return
                    }
                }
                //检查后面的阶段
                for (index in stageListGenerated.indexOf(stageMap) + 1 until stageListGenerated.size) {
                    val map: MutableMap<String, Any> = stageListGenerated[index]
                    val nextStart = map["start_time"].toString().toLong()
                    if (nextStart <= 0) {
                        continue
                    }
                    if (endTime > nextStart) {
                        showToast("开始时间必须小于下一阶段赛事时间")
                        return
                    }
                }

                //已存在的阶段直接提交修改，新生成的阶段随生成对阵一起提交
                if (stageMap.containsKey("id")) {
                    ObdanoNetworkManager.getClientApi().editStageInfo(matchId, stageMap["id"].toString().toInt(), stageMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(object : ApiSubscriber<JSONObject>() {
                                override fun onNext(data: JSONObject) {
                                    loadStageList()
                                }

                                override fun onError(e: Throwable) {
                                    showToast(getErrorMessage(e))
                                }
                            })
                }

                //完成
                stageEditAdapter.notifyDataSetChanged()
                dismiss()
            }
        }
    }

    /**
     * Lets the organiser change which registered teams fill the home and guest slots of one
     * pairing; missing sides start as empty objects.
     */
    inner class SetAgainstDialog(context: Context, againstData: JSONObject) : SimpleViewBindingDialog<DialogSetAgainstBinding>(context) {

        private val againstId = againstData.optInt("id")
        val stageId = againstData.optInt("stage_id")
        val playerList = ArrayList<JSONObject>()
        var homeTeam = againstData.optJSONObject("home") ?: JSONObject()
        var guestTeam = againstData.optJSONObject("guest") ?: JSONObject()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            viewBinding.tvCancel.setOnClickListener { dismiss() }
            viewBinding.tvSave.setOnClickListener { submitAgainst() }

            loadJoinedTeam()
        }

        /**
         * The team pickers are wired only after the player list loads, so tapping them earlier
         * does nothing.
         */
        private fun loadJoinedTeam() {
            ObdanoNetworkManager.getClientApi().getMatchPlayerList(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        playerList.clear()
                        playerList.addAll(ApiGsonParser.fromJSONArray(data.optString("players"), JSONObject::class.java))
                        setTeamData()
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
        }

        /**
         * Each picker lists all players except the side chosen for the other slot; remove matches
         * by object identity, so it filters a side only when that side came from this same
         * playerList.
         */
        fun setTeamData() {
            viewBinding.tvTeamHome.setOnClickListener { view ->
                val optionList = ArrayList<JSONObject>()
                optionList.addAll(playerList)
                optionList.remove(guestTeam)

                val options = ArrayList<String>()
                for (obj in optionList) {
                    options.add(obj.optString("nickname"))
                }

                CommonMotionEventPopupWindow(context)
                    .showOptions(options)
                    .setOnClickItemOptionsListener { position, _ ->
                        homeTeam = optionList[position]
                        viewBinding.tvTeamHome.text = homeTeam.optString("nickname")
                    }
                    .showAsDropDown(view)
            }
            viewBinding.tvTeamHome.text = homeTeam.optString("nickname")

            viewBinding.tvTeamGuest.setOnClickListener { view ->
                val optionList = ArrayList<JSONObject>()
                optionList.addAll(playerList)
                optionList.remove(homeTeam)

                val options = ArrayList<String>()
                for (obj in optionList) {
                    options.add(obj.optString("nickname"))
                }

                CommonMotionEventPopupWindow(context)
                    .showOptions(options)
                    .setOnClickItemOptionsListener { position, _ ->
                        guestTeam = optionList[position]
                        viewBinding.tvTeamGuest.text = guestTeam.optString("nickname")
                    }
                    .showAsDropDown(view)
            }
            viewBinding.tvTeamGuest.text = guestTeam.optString("nickname")
        }

        /**
         * Sends only the two uids; an empty side sends 0. On success the pairing's own stage is
         * reloaded.
         */
        private fun submitAgainst() {
            val args = ArrayMap<String, Any>()
            args["home"] = homeTeam.optInt("uid")
            args["guest"] = guestTeam.optInt("uid")
            ObdanoNetworkManager.getClientApi().editAgainst(matchId, againstId, args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        this@SetAgainstDialog.dismiss()
                        loadMatchList(stageId)
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
        }
    }

    /**
     * Collects one pairing's score and queues it in submitResultList; nothing is sent until the
     * fragment's submit button is pressed.
     */
    inner class SubmitResultDialog(context: Context, val againstData: JSONObject) : SimpleViewBindingDialog<DialogSubmitResultBinding>(context) {
        val teamHomeData = againstData.optJSONObject("home") ?: JSONObject()
        val teamHomeScore = againstData.optInt("home_score")
        val teamGuestData = againstData.optJSONObject("guest") ?: JSONObject()
        val teamGuestScore = againstData.optInt("guest_score")

        /**
         * The working scores start at the existing scores shown on screen, so a side left unpicked
         * keeps its score.
         */
        private var scoreHome = teamHomeScore
        private var scoreGuest = teamGuestScore
        /**
         * The best-of count that limits which scores can be picked in the dropdowns below.
         */
        private var boNum = againstData.optInt("bo_num")
        private var submitResult: ArrayMap<String, Any> = ArrayMap()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            //根据ID找出是否已经录入过成绩
            for (result in submitResultList) {
                if (result["id"] == againstData.optInt("id")) {
                    submitResult = result
                    break
                }
            }

            viewBinding.tvCancel.setOnClickListener { dismiss() }
            viewBinding.tvSave.setOnClickListener {
                //比分相同时，仅matchRule为1且双方都为1时允许
                if (scoreHome == scoreGuest && !(matchRule == 1 && scoreHome == 1)) {
                    showToast("两队比分不能相同")
                    return@setOnClickListener
                }
                // A forfeit (-1) needs the other side at 0. Example: (-1, 0) passes and (-1, 2) is
                // refused.
                if ((scoreHome == -1 && scoreGuest != 0) || (scoreGuest == -1 && scoreHome != 0)) {
                    showToast("一方弃权，另一方只能选择0或弃权")
                    return@setOnClickListener
                }
                submitResult["id"] = againstData.optInt("id")
                submitResult["home"] = scoreHome
                submitResult["guest"] = scoreGuest
                if (!submitResultList.contains(submitResult)) {
                    submitResultList.add(submitResult)
                }
                //同步更新列表中显示的比分
                againstData.put("home_score", scoreHome)
                againstData.put("guest_score", scoreGuest)
                matchListAdapter.notifyDataSetChanged()
                dismiss()
            }
            viewBinding.tvTeamScoreHome.setOnClickListener { view ->
                val scoreOption = ArrayList<String>()
                if (scoreGuest == -1) {
                    scoreOption.add("0")
                } else {
                    // Offers scores from 0 up to boNum/2+1 while the two scores add up to no more
                    // than boNum. Example: boNum 3 with guest at 2 offers 0, 1 and forfeit.
                    for (i in 0..boNum / 2 + 1) {
                        if (i + scoreGuest > boNum) {
                            break
                        }
                        scoreOption.add(i.toString())
                    }
                }
                scoreOption.add("弃权")
                CommonMotionEventPopupWindow(context)
                    .showOptions(scoreOption)
                    .setOnClickItemOptionsListener { _, text ->
                        scoreHome = if (text == "弃权") -1 else text.toInt()
                        viewBinding.tvTeamScoreHome.text = text
                    }
                    .showAsDropDown(view)
            }

            viewBinding.tvTeamScoreGuest.setOnClickListener { view ->
                val scoreOption = ArrayList<String>()
                // Mirror of the home picker: if home has forfeited, only 0 or forfeit is offered.
                if (scoreHome == -1) {
                    scoreOption.add("0")
                } else {
                    for (i in 0..boNum / 2 + 1) {
                        if (i + scoreHome > boNum) {
                            break
                        }
                        scoreOption.add(i.toString())
                    }
                }
                scoreOption.add("弃权")
                CommonMotionEventPopupWindow(context)
                    .showOptions(scoreOption)
                    .setOnClickItemOptionsListener { _, text ->
                        scoreGuest = if (text == "弃权") -1 else text.toInt()
                        viewBinding.tvTeamScoreGuest.text = text
                    }
                    .showAsDropDown(view)
            }

            // Shows the names and existing scores; -1 is shown as forfeit, the same as in the
            // match list.
            viewBinding.tvTeamNameHome.text = teamHomeData.optString("nickname")
            viewBinding.tvTeamScoreHome.text = if (teamHomeScore >= 0) teamHomeScore.toString() else "弃权"
            viewBinding.tvTeamNameGuest.text = teamGuestData.optString("nickname")
            viewBinding.tvTeamScoreGuest.text = if (teamGuestScore >= 0) teamGuestScore.toString() else "弃权"
        }
    }
}
