/*
 * Lists the sign-ups for one match, each with its review state, and opens a person or team review
 * screen when an entry is tapped. The match JSON comes in through newInstance or setMatchData,
 * which fill matchId, matchData and matchStatus. onViewCreated then draws the header text and
 * calls loadData. loadData fetches the player list into dataList, which the inner ListAdapter
 * reads, and refetches the match detail to refresh the sign-up count. While the view exists, a
 * ReviewChangedEvent or a later setMatchData call triggers a full reload.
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
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.FragmentPlayerReviewBinding
import com.obdano.ldsports.databinding.ItemPlayerReviewBinding
import com.obdano.ldsports.event.ReviewChangedEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PlayerReviewFragment : SimpleViewBindingFragment<FragmentPlayerReviewBinding>() {

    private var matchId = 0
    private var matchData = JSONObject()
    private var matchStatus = "ready"
    private val dataList = ArrayList<JSONObject>()
    /**
     * Reset on every reload and fed the size of each response; its isEmpty result decides between
     * the empty state and showing the list.
     */
    private val counter = PageLoadCounter(20)
    private lateinit var listAdapter: ListAdapter

    companion object {
        /**
         * The match is stored twice: in the fields for immediate use, and as a JSON string in the
         * arguments so onCreate can rebuild it after the system recreates the fragment.
         */
        fun newInstance(matchData: JSONObject): PlayerReviewFragment {
            val fragment = PlayerReviewFragment()
            fragment.setMatchData(matchData)
            fragment.arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReviewChangedEvent) {
        if (viewBinding != null) {
            viewBinding.root.post {
                loadData(true)
            }
        }
    }

    /**
     * 设置赛事基础信息
     */
    fun setMatchData(matchData: JSONObject) {
        // A missing "id" gives matchId 0 through optInt, and the requests below are then sent with
        // 0.
        this.matchData = matchData
        matchId = matchData.optInt("id")
        matchStatus = matchData.optString("match_status")

        // Before the view exists, only the fields are updated; onViewCreated performs the first
        // load itself.
        if (viewBinding != null) {
            viewBinding.root.post {
                loadData(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates has lost its fields; the arguments give its match back.
        val saved = arguments?.getString("match_data")
        // matchData.length() is the number of keys, so this restores only when no match has been
        // set yet and never overwrites data passed to newInstance.
        if (saved != null && matchData.length() == 0) setMatchData(JSONObject(saved))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadData, because the response handlers use listAdapter, which is
        // lateinit.
        initView()

        // 审核周期的描述文字
        val battleStartTime = DateUtil.formatDate("yyyy.MM.dd HH:mm", 1000L * matchData.optLong("battle_start_time"))
        viewBinding.tvReviewPeriod.text = "报名默认审核通过，请于${battleStartTime}前进行报名审核"

        // 审核规模
        val scale = matchData.optInt("scale", 0)
        // A scale of 0 means no limit and shows "∞"; with sign_num 12 and scale 32 the text reads
        // 12/32, with the count in blue via an HTML font tag.
        val scaleTxt = "报名人数：<font color=\"#319ffd\">${matchData.optString("sign_num")}</font>/${if (scale == 0) "∞" else "$scale"}"
        viewBinding.tvScaleDesc.text = Html.fromHtml(scaleTxt)

        viewBinding.loadingView.showLoading()
        loadData(true)
        // Registered after the first load is started and undone in onDestroyView, so events cannot
        // reach a fragment without a view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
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
        // Taps go to the person review screen for match type 1 and to the team screen for any
        // other type, each given matchId and the entry's uid.
        listAdapter.setOnItemClickListener { _, _, position ->
            val data = dataList[position]
            if (matchData.optInt("type") == 1) { // 个人赛
                RegisterReviewPersonActivity.start(requireActivity(), matchId, data.optInt("uid"))
            } else { // 战队赛
                RegisterReviewTeamActivity.start(requireActivity(), matchId, data.optInt("uid"))
            }
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
        // Scrolling near the end never asks for another page: the player request returns the whole
        // list at once.
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                return false
            }

            override fun onPageLoadEnabled() {
                loadData(false)
            }
        })

        viewBinding.rcvList.adapter = listAdapter
    }

    /**
     * Sends two independent requests, and neither waits for the other: the player list fills the
     * list, and the match detail only refreshes the sign-up count line.
     */
    fun loadData(reload: Boolean) {
        if (reload) {
            counter.reset()
        }

        // 加载选手列表
        ObdanoNetworkManager.getClientApi().getManagePlayerList(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        // This local list shadows the field, so the field is reached through
                        // this@PlayerReviewFragment below.
                        val dataList = ApiGsonParser.fromJSONArray(data.optString("players"), JSONObject::class.java)

                        counter.checkHasMore(dataList.size)

                        viewBinding.refreshLayout.setRefreshing(false)
                        if (counter.isEmpty()) {
                            viewBinding.loadingView.showNone()
                        } else {
                            // A reload replaces the list, while a non-reload call appends to it.
                            if (reload) {
                                this@PlayerReviewFragment.dataList.clear()
                            }
                            this@PlayerReviewFragment.dataList.addAll(dataList)
                            listAdapter.notifyDataSetChanged()
                            viewBinding.loadingView.cancelLoading()
                        }
                    }

                    override fun onError(e: Throwable) {
                        viewBinding.refreshLayout.setRefreshing(false)
                        // If entries are already shown, a failure keeps them on screen and only
                        // shows a toast; the error page appears only when the counter reports
                        // empty.
                        if (counter.isEmpty()) {
                            viewBinding.loadingView.showError(e)
                        }
                        showToast(getErrorMessage(e))
                    }
                })

        // 加载赛事信息
        ObdanoNetworkManager.getClientApi().getMatchDetail(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        val scale = data.optInt("scale", 0)
                        // Uses the same format as onViewCreated, but with the count taken from
                        // fresh match detail rather than from the matchData passed in.
                        val scaleTxt = "报名人数：<font color=\"#319ffd\">${data.optString("sign_num")}</font>/${if (scale == 0) "∞" else "$scale"}"
                        viewBinding.tvScaleDesc.text = Html.fromHtml(scaleTxt)
                    }
                })
    }

    /**
     * Declared inner so that setData can read matchData from the fragment.
     */
    private inner class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemPlayerReviewBinding>(context) {

        override fun setData(holder: ViewBindingRecyclerHolder<ItemPlayerReviewBinding>, position: Int, data: JSONObject) {
            // Status 2 shows the pending label, 1 shows the details label and 0 shows the rejected
            // label, each with its own colour and background; other values leave the label
            // unchanged.
            when (data.optInt("status")) {
                2 -> {
                    holder.viewBinding.tvReview.text = "待审核"
                    holder.viewBinding.tvReview.setTextColor(ContextCompat.getColor(context, R.color.lv_K_Auxiliary_color))
                    holder.viewBinding.tvReview.setBackgroundResource(R.drawable.bg_button_round_k)
                }
                1 -> {
                    holder.viewBinding.tvReview.text = "报名详情"
                    holder.viewBinding.tvReview.setTextColor(ContextCompat.getColor(context, R.color.lv_H_Auxiliary_third_color))
                    holder.viewBinding.tvReview.setBackgroundResource(R.drawable.bg_button_round_h)
                }
                0 -> {
                    holder.viewBinding.tvReview.text = "审核不通过"
                    holder.viewBinding.tvReview.setTextColor(ContextCompat.getColor(context, R.color.lv_D_content_color_light))
                    holder.viewBinding.tvReview.setBackgroundResource(R.drawable.bg_button_round_d)
                }
            }
            holder.viewBinding.fiAvatar.setImageURI(data.optString("avatar"))
            holder.viewBinding.tvNickname.text = data.optString("nickname")
            // Shared by avatar and nickname; the mark dialog opens only for match type 1, and
            // otherwise the click does nothing.
            val clickListener = View.OnClickListener {
                if (matchData.optInt("type") == 1) {
                    // 仅个人赛显示用户标记
                    UserMarkDialog.newInstance(context, data.optString("uid")).show()
                }
            }
            holder.viewBinding.fiAvatar.setOnClickListener(clickListener)
            holder.viewBinding.tvNickname.setOnClickListener(clickListener)
        }

    }
}
