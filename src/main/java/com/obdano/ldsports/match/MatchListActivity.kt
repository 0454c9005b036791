/*
 * Shows the match list screen: it hosts a single MatchListFragment in fl_container and adds a
 * search button and a drop-down filter popup. The popup offers two single-choice grids: a fixed
 * list of match states, and a game list loaded from the network when the popup is built. Tapping a
 * grid cell only changes that adapter's pending selection. Confirm turns the selections into a
 * status code and a game id, while Reset sets both to -1. Either button passes the pair to the
 * fragment through setFilter and closes the popup; -1 means no filter throughout.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.dialog.SimpleViewBindingPopupWindow
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityMatchListBinding
import com.obdano.ldsports.databinding.ItemMatchListFilterBinding
import com.obdano.ldsports.databinding.PopupMatchListFilterBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MatchListActivity : SimpleViewBindingActivity<ActivityMatchListBinding>() {
    private var subPageFragment:MatchListFragment? = null
    private lateinit var pwFilter: FilterPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // After a restore, the fragment manager may already hold the fragment under this tag. It
        // is therefore looked up first and only created, with CATEGORY_ALL, when absent, so a
        // second copy is not added to the container.
        if (subPageFragment == null){
            subPageFragment = supportFragmentManager.findFragmentByTag("MatchListFragment") as? MatchListFragment
                ?: MatchListFragment.newInstance(MatchListFragment.CATEGORY_ALL)
        }
        if (!subPageFragment!!.isAdded){
            supportFragmentManager.beginTransaction().add(R.id.fl_container, subPageFragment!!, "MatchListFragment").commitAllowingStateLoss()
        }else{
            supportFragmentManager.beginTransaction().hide(subPageFragment!!).commitAllowingStateLoss()
            supportFragmentManager.beginTransaction().show(subPageFragment!!).commitAllowingStateLoss()
        }
    }

    private fun initView() {
        // Built once here, before the filter button can be tapped; its init block starts the game
        // list request.
        pwFilter = FilterPopupWindow(this)
        viewBinding.ivSearch.setOnClickListener {
            startActivity(Intent(this, MatchSearchActivity::class.java))
        }
        viewBinding.ivFilter.setOnClickListener {
            if (pwFilter.isShowing) {
                pwFilter.dismiss()
            } else {
                pwFilter.showAsDropDown(viewBinding.navigationBar)
            }
        }
    }

    fun onBackClick(v: View) {
        finish()
    }

    inner class FilterPopupWindow(context: Context) : SimpleViewBindingPopupWindow<PopupMatchListFilterBinding>(context) {

        private val statusItemList = ArrayList<JSONObject>()
        private val statusAdapter = FilterListAdapter(context)
        private val gameItemList = ArrayList<JSONObject>()
        private val gameAdapter = FilterListAdapter(context)
        /**
         * These hold the applied filters, as last sent to the fragment. The adapters' selected
         * fields hold the pending choice, which can differ from these until Confirm is pressed.
         */
        private var statusFilterCode = -1
        private var filterGameId = -1

        init {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            val visibleFrame = Rect()
            this@MatchListActivity.viewBinding.navigationBar.getWindowVisibleDisplayFrame(visibleFrame)
            isOutsideTouchable = true
            // On older Android versions, a PopupWindow needs a non-null background to close on
            // outside touches.
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            isTouchable = true

            //未应用筛选时，关闭后清除选中项
            setOnDismissListener {
                // Pending choices are cleared only for a grid that has no applied filter. If a
                // filter is applied, an unconfirmed change to that grid stays highlighted the next
                // time the popup opens.
                if (statusFilterCode == -1){
                    statusAdapter.reset()
                }
                if (filterGameId == -1){
                    gameAdapter.reset()
                }
            }

            viewBinding.btnReset.setOnClickListener {
                //重置
                statusFilterCode = -1
                statusAdapter.reset()
                filterGameId = -1
                gameAdapter.reset()
                subPageFragment?.setFilter(statusFilterCode, filterGameId)
                dismiss()
            }
            viewBinding.btnConfirm.setOnClickListener {
                //确定
                if (statusAdapter.selected >= 0){
                    statusFilterCode = statusItemList[statusAdapter.selected].optInt("code")
                } else {
                    statusFilterCode = -1
                }
                if (gameAdapter.selected >= 0){
                    filterGameId = gameItemList[gameAdapter.selected].optInt("id")
                } else {
                    filterGameId = -1
                }
                subPageFragment?.setFilter(statusFilterCode, filterGameId)
                dismiss()
            }

            // The codes are not in list order, which is why Confirm reads the code field rather
            // than using the position.
            statusItemList.clear()
            statusItemList.add(JSONObject("""{"name":"报名准备", "code":1}"""))
            statusItemList.add(JSONObject("""{"name":"正在报名", "code":2}"""))
            statusItemList.add(JSONObject("""{"name":"确认对阵", "code":4}"""))
            statusItemList.add(JSONObject("""{"name":"正在比赛", "code":6}"""))
            statusItemList.add(JSONObject("""{"name":"比赛结束", "code":0}"""))
            statusAdapter.setDataSource(statusItemList)
            // Tapping the already-selected cell clears it, and tapping any other cell replaces it,
            // so at most one state is chosen.
            statusAdapter.setOnItemClickListener { _, _, position ->
                if (position == statusAdapter.selected){
                    statusAdapter.reset()
                } else {
                    statusAdapter.selected = position
                }
            }
            viewBinding.rcvStatusFilter.layoutManager = GridLayoutManager(context, 3)
            viewBinding.rcvStatusFilter.adapter = statusAdapter

            // Starts empty. refreshMatchGames fills this same list object, so the adapter shows
            // the rows after notifyDataSetChanged.
            gameItemList.clear()
            gameAdapter.setDataSource(gameItemList)
            gameAdapter.setOnItemClickListener { _, _, position ->
                if (position == gameAdapter.selected){
                    gameAdapter.reset()
                } else {
                    gameAdapter.selected = position
                }
            }
            viewBinding.rcvGameFilter.layoutManager = GridLayoutManager(context, 3)
            viewBinding.rcvGameFilter.adapter = gameAdapter

            //拉取游戏数据
            refreshMatchGames()
        }

        private fun refreshMatchGames() {
            // The request runs on the io scheduler and its result is handled on the main thread.
            // bindToLifecycle ties the request to the lifecycle, so nothing is delivered once that
            // lifecycle ends.
            ObdanoNetworkManager.getClientApi().getGameList(0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object :ApiSubscriber<JSONObject>(){
                    override fun onNext(data: JSONObject) {
                        gameItemList.clear()
                        // The response's list field is a JSON array string, parsed into one
                        // JSONObject per game. Each game needs an id for Confirm and a name for
                        // its cell.
                        val list = ApiGsonParser.fromJSONArray<JSONObject>(data.optString("list"), JSONObject::class.java)
                        gameItemList.addAll(list)
                        gameAdapter.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        showToast("数据异常：${getErrorMessage(e)}")
                    }
                })

        }

        inner class FilterListAdapter(context:Context):ViewBindingSingleItemAdapter<JSONObject, ItemMatchListFilterBinding>(context){
            /**
             * -1 means nothing is selected. The setter keeps only values from -1 to dataSize - 1,
             * so with 5 items a value of 5 is ignored, but the grid is redrawn either way.
             */
            var selected = -1
                set(value) {
                    if (value in -1 until dataSize){
                        field = value
                    }
                    notifyDataSetChanged()
                }

            fun reset() {
                selected = -1
                notifyDataSetChanged()
            }

            override fun setData(holder: ViewBindingRecyclerHolder<ItemMatchListFilterBinding>, position: Int, data: JSONObject) {
                // The selection is shown through the view's selected state, so only the cell at
                // selected is highlighted.
                holder.viewBinding.tvItem.isSelected = position == selected
                holder.viewBinding.tvItem.text = data.optString("name")
            }
        }
    }
}
