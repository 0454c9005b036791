/*
 * Shows a match search screen with a search bar, a saved list of recent searches and a results
 * list loaded from the network. Submitting text, tapping a history entry, pulling to refresh and
 * retrying all go through loadList. loadList records the query in cacheSearchText, runs the search
 * request on an IO thread and adds the JSON "list" array to dataList on the main thread. dataList
 * and searchHistoryList are handed to their adapters as the same list objects, so every change to
 * them is followed by notifyDataSetChanged. Search history is stored in preferences as one
 * comma-joined string.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.preferences.AppPreferences
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityMatchSearchBinding
import com.obdano.ldsports.databinding.ItemSearchHistoryBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class MatchSearchActivity : SimpleViewBindingActivity<ActivityMatchSearchBinding>() {


    lateinit var listAdapter: MatchItemAdapter
    /**
     * The same list object is given to listAdapter in initView. Only the callback in loadList
     * changes it, and it clears the list first when the request was a reload.
     */
    val dataList = arrayListOf<JSONObject>()

    val pageLoadCounter = PageLoadCounter(20)
    /**
     * Newest first, with at most 10 entries; the history adapter reads this same list.
     */
    private val searchHistoryList = arrayListOf<String>()
    private var cacheSearchText: String = ""//保存上次的搜索内容，本次搜索与之不同时重置分页并清空列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        viewBinding.etSearchBar.requestFocus()
    }

    private fun initView() {
        // Refresh and retry both repeat the last query; before any search has run, that query is
        // the empty string.
        viewBinding.refreshLayout.setOnRefreshListener {
            loadList(true, cacheSearchText)
        }
        viewBinding.loadingView.setOnReloadingListener {
            loadList(true, cacheSearchText)
        }
        // When the search bar gains focus, history is reloaded from preferences and the panel is
        // shown. When it loses focus, for example through clearFocus in onReturnSearchText or
        // requestFocus in loadList, the panel is hidden.
        viewBinding.etSearchBar.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                loadSearchHistory()
            }
            viewBinding.panelSearchHistory.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // Only the IME search action is consumed here; blank text shows a toast and starts no
        // request.
        viewBinding.etSearchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = viewBinding.etSearchBar.text.toString()
                if (TextUtils.isEmpty(text)) {
                    showToast("搜索内容不能为空")
                } else {
                    onReturnSearchText(text)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewBinding.tvCancel.setOnClickListener {
            finish()
        }

        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setAutoMeasureEnabled(true)
        flowLayoutManager.setAlignment(Alignment.LEFT)
        viewBinding.ivClear.setOnClickListener {
            clearSearchHistory()
        }
        viewBinding.rcvSearchHistory.layoutManager = flowLayoutManager
        val historyListAdapter = SearchHistoryAdapter(this)
        historyListAdapter.setDataSource(searchHistoryList)
        // Tapping an entry puts its text back in the bar and runs it as a new search, which also
        // moves it to the front of the history.
        historyListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyListAdapter.getFromDataSource(position)
            viewBinding.etSearchBar.setText(item)
            onReturnSearchText(item)
        }
        viewBinding.rcvSearchHistory.adapter = historyListAdapter
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                // The search request takes no page and returns every result at once.
                return false
            }

            override fun onPageLoadEnabled() {
                loadList(false, cacheSearchText)
            }
        })
        listAdapter = MatchItemAdapter(this)
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.adapter = listAdapter
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onReturnSearchText(searchText: String) {
        // Clearing focus hides the history panel through the focus listener. The keyboard is
        // hidden in a posted runnable, so that runs after the UI work already queued.
        viewBinding.etSearchBar.clearFocus()
        saveSearchHistory(searchText)
        loadList(true, searchText)
        viewBinding.loadingView.showLoading()
        viewBinding.rcvSearchHistory.post {
            hideKeyboard()
        }
    }

    private fun saveSearchHistory(searchText: String) {
        if (TextUtils.isEmpty(searchText)) {
            return
        }
        // Every earlier copy is removed, so the text appears only once. Example: with ten entries
        // [a..j], searching c gives [c,a,b,d..j] and the size stays 10. Searching k gives eleven
        // entries, and j, the oldest, is dropped.
        val iterator = searchHistoryList.iterator()
        while (iterator.hasNext()) {
            if (searchText == iterator.next()) {
                iterator.remove()
            }
        }
        searchHistoryList.add(0, searchText)
        // 最多保留10条，去掉最旧的一条
        if (searchHistoryList.size > 10) {
            searchHistoryList.removeAt(searchHistoryList.size - 1)
        }
        viewBinding.rcvSearchHistory.adapter?.notifyDataSetChanged()
        // Stored as one comma-joined string, which loadSearchHistory splits on commas to rebuild
        // the list.
        val joinString = TextUtils.join(",", searchHistoryList)
        AppPreferences.getDefault().put("matchSearchHistory", joinString)
    }

    private fun loadSearchHistory() {
        val joinString = AppPreferences.getDefault().getString("matchSearchHistory")
        // A blank stored value returns early and leaves the in-memory list as it is.
        if (TextUtils.isEmpty(joinString)) {
            return
        }
        searchHistoryList.clear()
        searchHistoryList.addAll(joinString.split(","))
        viewBinding.rcvSearchHistory.adapter?.notifyDataSetChanged()
        // Asks for a new layout pass after the data change has been handled, so the flow layout
        // places the new entries.
        viewBinding.rcvSearchHistory.post { viewBinding.rcvSearchHistory.requestLayout() }
    }

    private fun clearSearchHistory() {
        AppPreferences.getDefault().put("matchSearchHistory", "")
        searchHistoryList.clear()
        viewBinding.rcvSearchHistory.adapter?.notifyDataSetChanged()
        viewBinding.rcvSearchHistory.post { viewBinding.rcvSearchHistory.requestLayout() }
    }

    private fun loadList(reload: Boolean, searchText: String) {
        // A reload happens when the caller asks for one or when the text differs from the previous
        // query; otherwise new results are added after the existing ones in dataList.
        val shouldReload = reload || cacheSearchText != searchText
        if (shouldReload) {
            pageLoadCounter.reset()
        }
        cacheSearchText = searchText
        viewBinding.panelSearchHistory.visibility = View.GONE
        // Moves focus off the search bar so that its focus listener no longer treats it as active.
        viewBinding.rcvSearchHistory.requestFocus()
        ObdanoNetworkManager.getClientApi()
            .searchMatch(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    // shouldReload was captured when this request started, so this response is
                    // cleared or appended by its own request's decision, not by a later one.
                    if (shouldReload) {
                        dataList.clear()
                    }
                    val newData = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject::class.java)
                    pageLoadCounter.checkHasMore(newData.size)
                    // pageLoadCounter, after seeing this response's size, decides between showing
                    // the empty-state message and simply hiding the loading view.
                    if (pageLoadCounter.isEmpty()) {
                        viewBinding.loadingView.showNone(R.drawable.loading_view_none, "搜索不到相关赛事哦\n换个关键词试试吧~")
                    } else {
                        viewBinding.loadingView.cancelLoading()
                    }
                    viewBinding.refreshLayout.setRefreshing(false)
                    dataList.addAll(newData)
                    listAdapter.notifyDataSetChanged()
                }

                // Stops the refresh spinner and shows the error both in the loading view and as a
                // toast; dataList is left unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewBinding.refreshLayout.setRefreshing(false)
                    viewBinding.loadingView.showError(e)
                    showToast(getErrorMessage(e))
                }
            })
    }


    /**
     * Binds each history string into one text item; the data it shows is the searchHistoryList
     * passed in initView.
     */
    class SearchHistoryAdapter(context: Context) : ViewBindingSingleItemAdapter<String, ItemSearchHistoryBinding>(context) {
        override fun setData(holder: ViewBindingRecyclerHolder<ItemSearchHistoryBinding>, position: Int, data: String) {
            holder.viewBinding.tvItem.text = data
        }
    }

}
