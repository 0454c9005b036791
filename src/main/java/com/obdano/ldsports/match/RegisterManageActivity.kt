/*
 * Shows the matches the current user has signed up for, with each one's status tag, and opens the
 * person or team registration detail for the tapped entry. onCreate builds the views and starts
 * the first loadData. Each response is parsed into dataList, which the nested ListAdapter renders.
 * Pull-to-refresh and the error page's reload both reload from scratch, and the scroll listener
 * asks for more only while the counter reports more data.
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
import com.obdano.ldsports.databinding.ActivityRegisterManageBinding
import com.obdano.ldsports.databinding.ItemRegisterBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

class RegisterManageActivity : SimpleViewBindingActivity<ActivityRegisterManageBinding>() {
    private val dataList = ArrayList<JSONObject>()
    /**
     * A page size of 10000 means a response shorter than that normally ends paging after the first
     * request.
     */
    private val counter = PageLoadCounter(10000)  // 分页数量较大，基本一次加载全部
    private lateinit var listAdapter: ListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before loadData, because the response handler uses the lateinit
        // listAdapter.
        initView()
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
        listAdapter.setDataSource(dataList)
        // Type 1 opens the person detail with only match_id; any other type also passes team_id to
        // the team detail.
        listAdapter.setOnItemClickListener { _, _, position ->
            val data = dataList[position]
            val matchId = data.optInt("match_id")
            if (data.optInt("type") == 1) { // 个人赛
                RegisterDetailActivity.start(this, matchId)
            } else { // 战队赛
                RegisterDetailTeamActivity.start(this, matchId, data.optInt("team_id"))
            }
        }

        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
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

    /**
     * Takes a View so its signature fits a layout's android:onClick handler.
     */
    fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        finish()
    }

    fun onTCodeClick(@Suppress("UNUSED_PARAMETER") v: View) {
        startActivity(Intent(this, TCodeActivity::class.java))
    }

    /**
     * loadRegisteredMatches takes no page argument, so a reload and a scroll-triggered load send
     * the same request; reload only changes whether the counter is reset and the old list is
     * cleared first.
     */
    fun loadData(reload: Boolean) {
        if (reload) {
            counter.reset()
        }

        // 加载报名列表
        ObdanoNetworkManager.getClientApi().loadRegisteredMatches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONArray>() {
                    override fun onNext(data: JSONArray) {
                        val dataList = ApiGsonParser.fromJSONArray(data, JSONObject::class.java)

                        counter.checkHasMore(dataList.size)

                        viewBinding.refreshLayout.setRefreshing(false)
                        // An empty first result shows the empty state; otherwise the parsed
                        // entries replace the list on reload or are appended to it.
                        if (counter.isEmpty()) {
                            viewBinding.loadingView.showNone()
                        } else {
                            if (reload) {
                                this@RegisterManageActivity.dataList.clear()
                            }
                            this@RegisterManageActivity.dataList.addAll(dataList)
                            listAdapter.notifyDataSetChanged()
                            viewBinding.loadingView.cancelLoading()
                        }
                    }

                    override fun onError(e: Throwable) {
                        viewBinding.refreshLayout.setRefreshing(false)
                        // A failure shows the error page only when the counter reports empty, so
                        // an existing list stays visible and only a toast appears.
                        if (counter.isEmpty()) {
                            viewBinding.loadingView.showError(e)
                        }
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * Nested rather than inner, because it uses only the row data and its own context.
     */
    private class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemRegisterBinding>(context) {

        override fun setData(holder: ViewBindingRecyclerHolder<ItemRegisterBinding>, position: Int, data: JSONObject) {
            holder.viewBinding.fiMatchIcon.setImageURI(data.optString("game_logo"))
            holder.viewBinding.tvMatchName.text = data.optString("title")
            // Team matches show the members over the limit, for example "战队赛 3/5" for member 3 and
            // limit 5; personal matches show only the label.
            val matchDesc = if (data.optInt("type") == 1) {
                "个人赛"
            } else {
                "战队赛 ${data.optString("member")}/${data.optString("limit")}"
            }
            holder.viewBinding.tvMatchDesc.text = matchDesc

            // Statuses 1, 2 and 3 get their own tag drawables, and any other value, including a
            // missing status read as 0, gets the failed tag.
            val statusIcon = when (data.optInt("status")) {
                1 -> R.drawable.ic_register_status_tag_success
                2 -> R.drawable.ic_register_status_tag_ing
                3 -> R.drawable.ic_register_status_tag_fill
                else -> R.drawable.ic_register_status_tag_failed
            }
            holder.viewBinding.ivRegisterStatusTag.setImageResource(statusIcon)
        }
    }
}
