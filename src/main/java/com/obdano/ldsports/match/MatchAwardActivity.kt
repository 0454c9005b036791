/*
 * Shows the prize list of a single match, taken from the "rank_bonus" array of the match detail
 * response. onCreate reads the match id from the launching intent and closes the screen when it is
 * missing; otherwise it shows the loading view and starts the first load. Pull-to-refresh, the
 * loading view's retry and the list's scroll listener all go through loadData. loadData fills the
 * shared dataList, which the adapter renders. Each row shows a rank label, with an icon only for
 * the top three, followed by the prize name.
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
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityMatchAwardBinding
import com.obdano.ldsports.databinding.ItemAwardBinding
import com.obdano.ldsports.net.ObdanoNetworkManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Shows the prize list for one match, read from the "rank_bonus" array of the match detail
 * response and shown with pull-to-refresh.
 */
class MatchAwardActivity : SimpleViewBindingActivity<ActivityMatchAwardBinding>() {

    /**
     * Backing list that the adapter reads directly. It is only changed on the main thread, in
     * onNext, followed by notifyDataSetChanged.
     */
    private val dataList = ArrayList<JSONObject>()
    private val counter = PageLoadCounter(20)

    private lateinit var listAdapter: ListAdapter

    private var matchId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // 0 is both the default and the "missing" marker, so an intent without "matchId" ends the
        // screen before any request is made.
        matchId = intent.getIntExtra("matchId", 0)
        if (matchId == 0) {
            showToast("数据异常")
            finish()
            return
        }
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(this))
        viewBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        viewBinding.loadingView.setOnReloadingListener {
            it.showLoading()
            loadData(true)
        }

        listAdapter = ListAdapter(this)
        // The adapter keeps this same list instance, which is why loadData changes dataList in
        // place instead of replacing it.
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                // The match detail carries the whole prize list at once, so there is no further page.
                return false
            }

            // Calls loadData(false), which keeps the current rows and appends the parsed list
            // after them.
            override fun onPageLoadEnabled() {
                loadData(false)
            }

        })
        viewBinding.rcvList.adapter = listAdapter
    }

    fun onBackClick(v: View){
        finish()
    }

    fun loadData(reload: Boolean) {
        // A reload resets the counter before the request so checkHasMore and isEmpty are judged
        // against this response only.
        if (reload) {
            counter.reset()
        }
        ObdanoNetworkManager.getClientApi()
            .getMatchDetail(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject?>() {

                override fun onNext(data: JSONObject) {
                    // rank_bonus is read with optString and parsed as an array of JSONObject, one
                    // object per prize row.
                    val list: MutableList<JSONObject> =
                        ApiGsonParser.fromJSONArray(
                            data.optString("rank_bonus"),
                            JSONObject::class.java
                        )
                    counter.checkHasMore(list.size)

                    viewBinding.refreshLayout.isRefreshing = false
                    // When the counter reports empty, the none state is shown and the method
                    // returns before dataList is touched.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showNone()
                        return
                    }
                    // Clearing only on reload is what separates refresh (replace) from page load
                    // (append).
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(list)
                    listAdapter.notifyDataSetChanged()
                    viewBinding.loadingView.cancelLoading()
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.isRefreshing = false
                    // The full-screen error view is used only when the counter is empty; when it
                    // is not, only the toast below appears.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showError(e)
                    }
                    showToast(getErrorMessage(e))
                }
            })
    }

    private class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemAwardBinding>(context) {

        override fun setData(holder: ViewBindingRecyclerHolder<ItemAwardBinding>, position: Int, data: JSONObject) {
            // optInt gives 0 when "rank" is absent, which falls into the else branch.
            val rank = data.optInt("rank")
            when (rank) {
                1 -> {
                    holder.viewBinding.tvRank.text = "冠军"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no1)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                }
                2 -> {
                    holder.viewBinding.tvRank.text = "亚军"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no2)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                }
                3 -> {
                    holder.viewBinding.tvRank.text = "季军"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no3)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                }
                else -> {
                    // Ranks other than 1 to 3 get a plain numbered label, for example rank 5
                    // becomes "第5名". The icon is hidden because recycled holders may still show a
                    // top-three icon.
                    holder.viewBinding.tvRank.text = "第" + rank + "名"
                    holder.viewBinding.ivRankIcon.visibility = View.GONE
                }
            }
            holder.viewBinding.tvAwardName.text = data.optString("name")
        }
    }

    companion object{
        const val MATCH_ID = "matchId"

        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, MatchAwardActivity::class.java)
            // Uses the same "matchId" key that onCreate reads.
            intent.putExtra("matchId", matchId)
            context.startActivity(intent)
        }
    }
}
