/*
 * Shows the players or teams entered in one match, together with the match's master avatar and
 * nickname. onCreate reads the match id and type from the launching intent and closes the screen
 * if the id is missing. It then sets titles by type and starts a full load. Pull-to-refresh, the
 * loading view's reload action and scroll paging all call loadData. loadData fetches on an IO
 * thread, handles the result on the main thread, and fills dataList, which the adapter reads
 * directly. The shared counter drives the empty and error views and tells the scroll loader
 * whether more data remains.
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
import com.obdano.ldsports.databinding.ActivityPlayerListBinding
import com.obdano.ldsports.databinding.ItemContestantsBinding
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class PlayerListActivity : SimpleViewBindingActivity<ActivityPlayerListBinding>() {
    private lateinit var listAdapter: ListAdapter
    private var matchId = 0
    private var matchType = 1
    /**
     * This same instance is handed to the adapter in initView, so changing it and then calling
     * notifyDataSetChanged is how the rows update.
     */
    private val dataList = ArrayList<JSONObject>()
    private val counter = PageLoadCounter(10000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are wired before the id check, so they are set up even when the activity finishes
        // at once.
        initView()
        matchId = intent.getIntExtra(MATCH_ID, 0)
        // A missing extra reads as 0, so the screen shows a toast and closes before any request is
        // sent.
        if (matchId == 0) {
            showToast("数据异常")
            finish()
            return
        }
        // This also defaults to 0, so any value other than 1, including a missing extra, gets the
        // team titles, and row clicks then open nothing.
        matchType = intent.getIntExtra(MATCH_TYPE, 0)
        if (matchType == 1) {
            viewBinding.tvTitle.text = "参赛选手"
            viewBinding.tvListTitle.text = "参赛选手"
        } else {
            viewBinding.tvTitle.text = "参赛队伍"
            viewBinding.tvListTitle.text = "参赛队伍"
        }
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(this))
        viewBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        viewBinding.loadingView.setOnReloadingListener { view ->
            view.showLoading()
            loadData(true)
        }

        listAdapter = ListAdapter(this)
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        // Paging calls loadData(false), which appends results instead of replacing them, and
        // counter.hasMore is the check the loader is given.
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                return counter.hasMore()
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

    fun loadData(reload: Boolean) {
        // Only a full load resets the counter, so paging calls keep the state left by earlier
        // responses.
        if (reload) {
            counter.reset()
        }
        ObdanoNetworkManager.getClientApi().getMatchPlayerList(matchId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    val master = data.optJSONObject("master")
                    // If the response has no master object, null is passed to both the image and
                    // the text.
                    viewBinding.fiJudgeAvatar.setImageURI(master?.optString("avatar"))
                    viewBinding.tvJudgeNickname.text = master?.optString("nickname")
                    val datas = ApiGsonParser.fromJSONArray(
                        data.optString("players"), JSONObject::class.java
                    )
                    // The counter is updated with this response's size before isEmpty is read
                    // below, so the empty check reflects this result.
                    counter.checkHasMore(datas.size)
                    viewBinding.refreshLayout.setRefreshing(false)
                    // On an empty result the none view is shown and dataList is left unchanged.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showNone()
                        return
                    }
                    // Clearing only on reload means a refresh replaces the rows, while paging
                    // keeps the old rows and adds the new ones.
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(datas)
                    listAdapter.notifyDataSetChanged()
                    viewBinding.loadingView.cancelLoading()
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    // The error view replaces the content only while the counter is empty;
                    // otherwise the loaded rows stay visible and only the toast appears.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showError(e)
                    }
                    showToast(getErrorMessage(e))
                }
            })
    }

    /**
     * This is an inner class, so the click handler reads the activity's current matchType rather
     * than a copy.
     */
    private inner class ListAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemContestantsBinding>(context) {
        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemContestantsBinding>,
            position: Int, data: JSONObject
        ) {
            holder.viewBinding.fiAvatar.setImageURI(data.optString("avatar"))
            holder.viewBinding.tvNickname.text = data.optString("nickname")
            // A new listener is built on every bind so it holds this row's data, and it replaces
            // the one left on a recycled holder.
            val clickListener =
                View.OnClickListener {
                    if (matchType == 1) {
                        UserMarkDialog.newInstance(context, data.optString("uid")).show()
                    }
                }
            holder.viewBinding.fiAvatar.setOnClickListener(clickListener)
            holder.viewBinding.tvNickname.setOnClickListener(clickListener)
        }
    }

    companion object {
        const val MATCH_ID = "matchId"
        const val MATCH_TYPE = "matchType"
        @JvmStatic
        fun start(context: Context, matchId: Int, matchType: Int) {
            val intent = Intent(context, PlayerListActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            intent.putExtra(MATCH_TYPE, matchType)
            context.startActivity(intent)
        }
    }
}
