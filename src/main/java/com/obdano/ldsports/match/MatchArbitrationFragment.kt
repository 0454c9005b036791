/*
 * Lists the arbitration entries of one match and opens a judge-mode detail screen for a tapped
 * entry. newInstance stores the match JSON both in fields, through setMatchData, and in the
 * arguments. onCreate restores from the arguments only while the fields are still empty, which is
 * the case after the system recreates the fragment. onViewCreated sets up the refresh, reload and
 * list views, then loadData fetches entries into dataList, which the adapter reads directly.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.os.Bundle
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
import com.obdano.ldsports.databinding.FragmentMatchArbitrationBinding
import com.obdano.ldsports.databinding.ItemMatchArbitrationBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MatchArbitrationFragment: SimpleViewBindingFragment<FragmentMatchArbitrationBinding>() {

    companion object {
        fun newInstance(matchData: JSONObject): MatchArbitrationFragment {
            val fragment = MatchArbitrationFragment()
            fragment.setMatchData(matchData)
            fragment.arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            return fragment
        }
    }

    fun setMatchData(matchData: JSONObject) {
        this.matchData = matchData
        this.matchId = matchData.optInt("id")
        this.matchStatus = matchData.optString("match_status")

        // Before the view exists, onViewCreated does the first load; once it exists, the post runs
        // the reload from the view's message queue.
        if (this.viewBinding != null) {
            viewBinding.root.post {
                loadData(true)
            }
        }
    }
    private var matchData: JSONObject = JSONObject()
    private var matchId: Int = 0
    /**
     * Starts as ready until setMatchData overwrites it; a match JSON without match_status yields
     * an empty string, which does lead to a request.
     */
    private var matchStatus = "ready"
    private lateinit var listAdapter: ListAdapter
    /**
     * Shared with listAdapter by reference, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates has lost its fields; the arguments give its match back.
        val saved = arguments?.getString("match_data")
        if (saved != null && matchData.length() == 0) setMatchData(JSONObject(saved))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }

        viewBinding.loadingView.setOnReloadingListener {
            it.showLoading()
            loadData(true)
        }

        listAdapter = ListAdapter(requireActivity())
        listAdapter.setDataSource(dataList)
        // The match id and the tapped entry's id both go to the detail screen; position indexes
        // dataList, which backs the adapter.
        listAdapter.setOnItemClickListener { viewHolder, itemView, position ->
            MatchAgainstDetailActivity.start(
                requireActivity(), MatchAgainstDetailActivity.MODE_JUDGE, matchId,
                dataList[position].optInt("id")
            )
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvList.adapter = listAdapter
    }

    fun loadData(reload: Boolean) {
        // For these five status values no request is made and the empty state is shown; a refresh
        // keeps this result, because the status changes only through setMatchData.
        if (matchStatus == "ready" || matchStatus == "signing" || matchStatus == "wait_schedule" || matchStatus == "scheduling" || matchStatus == "scheduled"){
            viewBinding.loadingView.showNone()
            return
        }
        ObdanoNetworkManager.getClientApi().getMatchArbitrationList(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<List<JSONObject>>() {
                override fun onNext(data: List<JSONObject>) {
                    viewBinding.refreshLayout.isRefreshing = false

                    // With reload false the new entries would be appended instead; every call in
                    // this file passes true.
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(data)

                    // An empty result shows the empty state without notifying the adapter.
                    if (dataList.isEmpty()) {
                        viewBinding.loadingView.showNone()
                    } else {
                        listAdapter.notifyDataSetChanged()
                        viewBinding.loadingView.cancelLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.isRefreshing = false
                    // If entries are already shown, a failed refresh keeps them and only shows the
                    // toast.
                    if (dataList.isEmpty()) {
                        viewBinding.loadingView.showError(e)
                    }
                    showToast(getErrorMessage(e))
                }
            })
    }

    private class ListAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemMatchArbitrationBinding>(context) {

        val winTextColor = ContextCompat.getColor(context, R.color.lv_K_Auxiliary_color)
        val normalTextColor = ContextCompat.getColor(context, R.color.lv_B_title_color)
        val dateFormat = "MM/dd HH:mm"

        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemMatchArbitrationBinding>,
            position: Int,
            data: JSONObject
        ) {
            // Times arrive in seconds and are multiplied by 1000 to get milliseconds, e.g. 90
            // becomes 90000.
            val startDate = DateUtil.formatDate(dateFormat, data.optLong("stage_start_time") * 1000)
            val endDate = DateUtil.formatDate(dateFormat, data.optLong("stage_end_time") * 1000)
            val nextStartDate = DateUtil.formatDate("MM/dd HH:mm", data.optLong("next_stage_start_time") * 1000)
            val stageName = data.optString("stage_name")
            val boNum = data.optString("bo_num")
            // Combines the stage window, stage name and best-of count, with the deadline taken
            // from next_stage_start_time on a second line.
            val desc = "$startDate - $endDate $stageName BO$boNum \n（请于${nextStartDate}前完成仲裁）"
            holder.viewBinding.tvArbitrationDesc.text = desc

            holder.viewBinding.tvMatchRound.text = "第${data.optString("group_id")}场"

            // A missing status gives -1. Statuses 0, 2 and 3 show scores, 2 with the finished icon
            // and 0 and 3 with the timeout icon. Status 1 hides scores and uses the in-progress
            // icon, and any other value hides scores with the timeout icon.
            val status = data.optInt("status", -1)
            var isShowVS = false
            if (status == 0 || status == 2 || status == 3) {
                isShowVS = true
                holder.viewBinding.ivArbitrationStatus.setImageResource(if (status == 2) R.drawable.ic_arbitration_status_finished else R.drawable.ic_arbitration_status_timeout)
            } else {
                isShowVS = false
                holder.viewBinding.ivArbitrationStatus.setImageResource(if (status == 1) R.drawable.ic_arbitration_status_ing else R.drawable.ic_arbitration_status_timeout)
            }

            val homeData = data.optJSONObject("home")
            val homeScore = data.optInt("home_score")
            val guestData = data.optJSONObject("guest")
            val guestScore = data.optInt("guest_score")

            // A missing home object and a uid of 0 both count as no team: the avatar is cleared
            // and placeholder name and score texts are shown.
            if (homeData == null || homeData.optInt("uid") == 0) {
                holder.viewBinding.fiTeamIconHome.setImageURI("")
                holder.viewBinding.tvTeamNameHome.text = "暂无"
                holder.viewBinding.tvTeamScoreHome.text = "-"
                holder.viewBinding.tvTeamScoreHome.setTextColor(normalTextColor)
            } else {
                holder.viewBinding.fiTeamIconHome.setImageURI(homeData.optString("avatar"))
                holder.viewBinding.tvTeamNameHome.text = homeData.optString("nickname")
                if (isShowVS) {
                    // A negative score is shown as text instead of a number.
                    holder.viewBinding.tvTeamScoreHome.text = if (homeScore >= 0) homeScore.toString() else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreHome.text = "-"
                }
                // Colour follows the raw scores even while the score text is hidden: home 3
                // against guest 1 colours the home score, and a tie leaves both normal.
                holder.viewBinding.tvTeamScoreHome.setTextColor(if (homeScore > guestScore) winTextColor else normalTextColor)
            }
            if (guestData == null || guestData.optInt("uid") == 0) {
                holder.viewBinding.fiTeamIconGuest.setImageURI("")
                holder.viewBinding.tvTeamNameGuest.text = "暂无"
                // With no guest, this text depends on the home side: a real home team gets one
                // text, and with neither team the score is a dash.
                holder.viewBinding.tvTeamScoreGuest.text = if (homeData == null || homeData.optInt("uid") == 0) "-" else "轮空"
                holder.viewBinding.tvTeamScoreGuest.setTextColor(normalTextColor)
            } else {
                holder.viewBinding.fiTeamIconGuest.setImageURI(guestData.optString("avatar"))
                holder.viewBinding.tvTeamNameGuest.text = guestData.optString("nickname")
                if (isShowVS) {
                    holder.viewBinding.tvTeamScoreGuest.text = if (guestScore >= 0) guestScore.toString() else "弃权"
                } else {
                    holder.viewBinding.tvTeamScoreGuest.text = "-"
                }
                // Uses the same strict comparison as the home side, so at most one side is
                // coloured as the winner.
                holder.viewBinding.tvTeamScoreGuest.setTextColor(if (guestScore > homeScore) winTextColor else normalTextColor)
            }
        }
    }
}
