/*
 * Reads a team id from the launching intent and closes with a toast when it is 0 or absent.
 * Otherwise it loads the team detail once, fills the header from the asia_team object and puts the
 * members into the RecyclerView. The loading view's reload action and the refresh listener both
 * call loadData(true), which resets the counter and replaces the list. The page loader never asks
 * for more, so loadData(false) is never triggered from scrolling.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.databinding.ActivityTeamDetailBinding
import com.obdano.ldsports.databinding.ItemTeamMemberBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Shows a team header and its member list, all members from one request.
 */
class TeamDetailActivity : SimpleViewBindingActivity<ActivityTeamDetailBinding>() {

    companion object {
        /**
         * Intent extra key read in onCreate and written by start.
         */
        const val TEAM_ID = "team_id"

        @JvmStatic
        fun start(context: Context, teamId: Int) {
            val intent = Intent(context, TeamDetailActivity::class.java)
            intent.putExtra(TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    private var teamId = 0
    private lateinit var listAdapter: ListAdapter
    private val dataList = ArrayList<JSONObject>()
    /**
     * Counts the members loaded since the last reload, for the empty check.
     */
    private val counter = PageLoadCounter(20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // 0 is both the fallback for a missing extra and a value treated as invalid, so either
        // case ends the activity.
        teamId = intent.getIntExtra(TEAM_ID, 0)
        if (teamId == 0) {
            showToast("数据异常")
            finish()
            return
        }
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(this))
        // Pull-to-refresh is switched off, so the listener set below only runs if refreshLayout is
        // enabled again.
        viewBinding.refreshLayout.isEnabled = false
        viewBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        viewBinding.loadingView.setOnReloadingListener { view ->
            view.showLoading()
            loadData(true)
        }

        listAdapter = ListAdapter(this)
        // The adapter holds this same list, so loadData changes dataList in place and then calls
        // notifyDataSetChanged.
        listAdapter.dataSource = dataList
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                // getTeamDetail(teamId) takes no page and returns every member at once.
                return false
            }

            override fun onPageLoadEnabled() {
                loadData(false)
            }
        })
        viewBinding.rcvList.adapter = listAdapter
    }

    fun onBackClick(v: View) {
        finish()
    }

    /**
     * With reload true the counter is reset and, on success, old rows are cleared; with false the
     * new members are appended to the existing list.
     */
    fun loadData(reload: Boolean) {
        if (reload) {
            counter.reset()
        }
        val api = ObdanoNetworkManager.getClientApi()
        api.getTeamDetail(teamId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        // A missing asia_team makes team null, so every header field is set to
                        // null.
                        val team = data.optJSONObject("asia_team")
                        viewBinding.tvTitle.text = team?.optString("name")
                        viewBinding.tvAvatar.setImageURI(team?.optString("logo"))
                        viewBinding.tvCountry.text = team?.optString("region")
                        viewBinding.tvMatchGame.text = team?.optString("game_name")
                        val membersStr = data.optString("members")
                        // The members array is read as a string and parsed into one JSONObject per
                        // member.
                        val memberList = ApiGsonParser.fromJSONArray(membersStr, JSONObject::class.java)
                        counter.checkHasMore(memberList.size)
                        // The refresh spinner is stopped before the empty check so that it also
                        // ends on the early return.
                        viewBinding.refreshLayout.setRefreshing(false)
                        // For example, a reload that returns 0 members after reset shows the empty
                        // view and returns before clearing, so any earlier rows stay in dataList.
                        if (counter.isEmpty) {
                            viewBinding.loadingView.showNone()
                            return
                        }
                        if (reload) {
                            dataList.clear()
                        }
                        dataList.addAll(memberList)
                        listAdapter.notifyDataSetChanged()
                        viewBinding.loadingView.cancelLoading()
                    }

                    override fun onError(e: Throwable) {
                        viewBinding.refreshLayout.setRefreshing(false)
                        // The error view replaces the content only when nothing has been counted
                        // since the reset, while the toast is shown on every failure.
                        if (counter.isEmpty) {
                            viewBinding.loadingView.showError(e)
                        }
                        showToast(getErrorMessage(e))
                    }
                })
    }

    private class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemTeamMemberBinding>(context) {

        /**
         * Binds one member row from the avatar, nickname and intro fields, which become empty
         * strings when missing.
         */
        override fun setData(holder: ViewBindingRecyclerHolder<ItemTeamMemberBinding>, position: Int, data: JSONObject) {
            holder.viewBinding.fiAvatar.setImageURI(data.optString("avatar"))
            holder.viewBinding.tvName.text = data.optString("nickname")
            holder.viewBinding.tvMemberDesc.setText(data.optString("intro"))
        }

    }
}
