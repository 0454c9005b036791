/*
 * Shows every team of one game in a pull-to-refresh list, with a loading view that switches
 * between loading, empty and error states. The game id comes from newInstance, or from the
 * fragment arguments after recreation. onViewCreated builds the views before the first load, so
 * the adapter and bindings exist when results arrive. Each load goes through loadData, which
 * fetches on an IO thread, delivers on the main thread and is tied to the fragment lifecycle; a
 * reload replaces dataList while any other load appends. The adapter reads dataList directly, so
 * the rows and the click handler index the same items.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.FragmentTeamListBinding
import com.obdano.ldsports.databinding.ItemTeamListBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class TeamListFragment : SimpleViewBindingFragment<FragmentTeamListBinding>() {

    companion object {
        fun newInstance(gameId: Int): TeamListFragment {
            val fragment = TeamListFragment()
            // The id is set on the instance and kept in the arguments, from which a fragment
            // recreated by the system takes it back.
            fragment.gameId = gameId
            fragment.arguments = Bundle().apply { putInt("game_id", gameId) }
            return fragment
        }
    }

    /**
     * Zero means no id has been set yet; onCreate then reads it from the arguments.
     */
    private var gameId = 0
    private lateinit var listAdapter: ListAdapter
    private val dataList = ArrayList<JSONObject>()
    /**
     * Built with a page size of 20; loadData resets it on reload and passes it the size of each
     * result.
     */
    private val counter = PageLoadCounter(20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the key is missing or there are no arguments, so a fragment built
        // without newInstance keeps an id of 0.
        if (gameId == 0) gameId = arguments?.getInt("game_id") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Shows the loading state before the first request; the response later cancels it or
        // switches to the empty or error state.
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

        val activity = requireActivity()
        listAdapter = ListAdapter(activity)
        listAdapter.dataSource = dataList
        // Position indexes dataList, which is the adapter's data source, so a click opens the team
        // with that JSON "id", or 0 if the field is absent, as optInt returns.
        listAdapter.setOnItemClickListener { _, _, position ->
            TeamDetailActivity.start(requireActivity(), dataList[position].optInt("id"))
        }
        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun hasMoreData(): Boolean {
                // getTeamListByGame takes no page and returns every team of the game at once.
                return false
            }

            override fun onPageLoadEnabled() {
                loadData(false)
            }
        })
        viewBinding.rcvList.adapter = listAdapter
    }

    fun loadData(reload: Boolean) {
        if (reload) {
            // A reload restarts the count, so the empty check judges the new list alone.
            counter.reset()
        }
        ObdanoNetworkManager.getClientApi()
            .getTeamListByGame(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    // The "list" field is read as a string and parsed into JSON objects, whose
                    // count then goes to counter.checkHasMore.
                    val list = ApiGsonParser.fromJSONArray(data.optString("list"), JSONObject::class.java)
                    counter.checkHasMore(list.size)

                    viewBinding.refreshLayout.setRefreshing(false)
                    // Returns before dataList is touched, so on an empty result the earlier items
                    // stay in the list while the empty state is shown.
                    if (counter.isEmpty) {
                        viewBinding.loadingView.showNone()
                        return
                    }

                    // Only a reload clears; a load with reload false appends the new items after
                    // the existing ones.
                    if (reload) dataList.clear()
                    dataList.addAll(list)
                    listAdapter.notifyDataSetChanged()
                    viewBinding.loadingView.cancelLoading()
                }

                // Once the counter holds items, the list stays on screen and only the toast
                // reports the failure.
                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    if (counter.isEmpty)
                        viewBinding.loadingView.showError(e)
                    showToast(getErrorMessage(e))
                }
            })
    }

    private class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemTeamListBinding>(context) {
        override fun setData(holder: ViewBindingRecyclerHolder<ItemTeamListBinding>, position: Int, data: JSONObject) {
            // Even positions use the first colour and odd ones the second, e.g. rows 0 and 2 match
            // while row 1 differs.
            holder.viewBinding.root.setBackgroundResource(if (position % 2 == 0) R.color.team_item_color_1 else R.color.team_item_color_2)
            // optString gives an empty string for a missing key, so a team without a logo, name or
            // region still binds.
            holder.viewBinding.fiTeamIcon.setImageURI(data.optString("logo"))
            holder.viewBinding.tvTeamName.text = data.optString("name")
            holder.viewBinding.tvTeamCountry.text = data.optString("region")
        }
    }
}
