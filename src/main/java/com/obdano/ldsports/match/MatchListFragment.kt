/*
 * Shows a paged list of matches in a RecyclerView, fetching each page from the client API for one
 * of three categories: joined, created, or all with status and game filters. Every fetch goes
 * through loadData. The first view creation, pull-to-refresh, the reload button, setFilter and
 * match-close events call it with reload=true to reset the page counter. The scroll listener calls
 * it with false to append the next page. Results arrive on the main thread and replace or extend
 * dataList before the adapter is notified.
 */
package com.obdano.ldsports.match

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.databinding.FragmentMatchListBinding
import com.obdano.ldsports.event.MatchCloseEvent
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MatchListFragment : SimpleViewBindingFragment<FragmentMatchListBinding>() {

    /**
     * Defaults to the joined list. newInstance overwrites it, and onCreate restores it from the
     * arguments.
     */
    private var category = CATEGORY_JOINED
    private val dataList = ArrayList<JSONObject>()
    private lateinit var listAdapter: MatchItemAdapter
    /**
     * Pages hold 20 items. reset() starts over, and nextPage() supplies the page number for each
     * request.
     */
    private val counter = PageLoadCounter(20)
    /**
     * Both filters start at -1 and are sent unchanged until setFilter is called. Only the
     * all-matches request uses them.
     */
    private var filterStatus = -1
    private var filterGameId = -1

    //update list when match closed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchCloseEvent) {
        // Only the created list reloads, since closing a match changes what a creator manages.
        if (category == CATEGORY_CREATED) {
            loadData(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system takes its category back from the arguments.
        category = arguments?.getInt("category", category) ?: category
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Registration follows initView, so an event arriving now finds listAdapter already
        // initialised when loadData runs.
        EventBus.getDefault().register(this)
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        viewBinding.loadingView.setOnReloadingListener { view ->
            view.showLoading()
            loadData(true)
        }

        listAdapter = MatchItemAdapter(requireActivity())
        // Management mode is enabled only for the creator's own list.
        listAdapter.manageMode = category == CATEGORY_CREATED
        // The adapter is given dataList, which onNext later clears or extends before calling
        // notifyDataSetChanged.
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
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
     * Any change reloads from the first page, even for the joined or created categories, which
     * ignore these values.
     */
    fun setFilter(filterStatus:Int,filterGameId:Int){
        this.filterStatus = filterStatus
        this.filterGameId = filterGameId
        loadData(true)
    }

    fun loadData(reload: Boolean) {
        if (reload) {
            counter.reset()
        }

        (when (category) {
            CATEGORY_JOINED -> {
                ObdanoNetworkManager.getClientApi().getMatchListJoined(counter.nextPage(), counter.pageSize)
            }
            CATEGORY_CREATED -> {
                ObdanoNetworkManager.getClientApi().getMatchListCreated(counter.nextPage(), counter.pageSize)
            }
            else -> {
                // This branch covers CATEGORY_ALL and any unrecognised category value.
                ObdanoNetworkManager.getClientApi().getMatchList(
                    counter.nextPage(),
                    counter.pageSize,
                    filterStatus,
                    filterGameId
                )
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    val dataArray = ApiGsonParser.fromJSONArray(
                        data.optString("list"),
                        JSONObject::class.java
                    )
                    // The returned count goes to the counter, whose hasMore() the scroll listener
                    // checks before requesting another page.
                    counter.checkHasMore(dataArray.size)
                    viewBinding.refreshLayout.setRefreshing(false)
                    // Rows are cleared only after a successful reload, so a failed refresh leaves
                    // the old rows on screen.
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(dataArray)
                    listAdapter.notifyDataSetChanged()
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showNone()
                    } else {
                        viewBinding.loadingView.cancelLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    // The full-screen error view appears only when nothing has loaded yet.
                    // Otherwise the existing rows stay, and only the toast reports the failure.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showError(e)
                    }
                    showToast(getErrorMessage(e))
                }
            })
    }

    companion object {
        val CATEGORY_ALL = 0
        val CATEGORY_CREATED = 1
        val CATEGORY_JOINED = 2

        /**
         * category: all matches, created by me, joined by me
         */
        @JvmStatic
        fun newInstance(category: Int): MatchListFragment {
            val fragment = MatchListFragment()
            fragment.category = category
            // The category is also written to the arguments so that onCreate can restore it after
            // the system recreates the fragment.
            fragment.arguments = Bundle().apply { putInt("category", category) }
            return fragment
        }
    }
}
