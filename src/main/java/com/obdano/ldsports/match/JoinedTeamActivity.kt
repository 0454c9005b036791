/*
 * Shows one tab per game from the server's game list, each tab holding a TeamListFragment for that
 * game's id, and opens on the tab whose id matches the one passed in. start() puts the id in the
 * intent, and onCreate reads it, shows the loading view and requests the list. The response fills
 * gameList, and initSubPages then builds the fragments and the adapter from it, so the id has to
 * be read before the response arrives. gameList and childFragments stay index-aligned: the
 * fragment and the tab title at position n both come from gameList[n].
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.obdano.ldsports.databinding.ActivityJoinedTeamBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class JoinedTeamActivity : SimpleViewBindingActivity<ActivityJoinedTeamBinding>() {

    companion object {
        const val INDEX_GAME_ID = "indexGameId"

        @JvmStatic
        fun start(context: Context, indexGameId: Int) {
            val intent = Intent(context, JoinedTeamActivity::class.java)
            intent.putExtra(INDEX_GAME_ID, indexGameId)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 0 when the intent carries no extra; if no game has the id, pageIndex stays 0 and
     * the first tab is selected.
     */
    private var indexGameId = 0

    private val gameList = ArrayList<JSONObject>()
    private val childFragments = ArrayList<Fragment>()

    private var pagerAdapter: FragmentStatePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        indexGameId = intent.getIntExtra(INDEX_GAME_ID, 0)
        viewBinding.loadingView.showLoading()
        refreshMatchGames()
    }

    private fun initView() {

    }

    private fun initSubPages() {
        // Cleared so that a second response rebuilds the pages instead of appending duplicates.
        childFragments.clear()
        var pageIndex = 0
        gameList.forEach {
            val gameId = it.optInt("id")
            // Example: ids [3, 7, 9] with indexGameId 7 give pageIndex 1.
            if (indexGameId == gameId)
                pageIndex = gameList.indexOf(it)
            childFragments.add(TeamListFragment.newInstance(gameId))
        }

        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return childFragments[position]
            }

            override fun getCount(): Int {
                return childFragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return gameList[position].optString("name")
            }

            // POSITION_NONE makes the pager treat every page as changed, so pages are recreated
            // rather than reused when the adapter changes.
            override fun getItemPosition(obj: Any): Int {
                return POSITION_NONE
            }

            override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
                // Saved fragment state is deliberately not restored
            }
        }
        viewBinding.vpContainer.adapter = pagerAdapter
        // Keeps every page alive, so switching tabs does not reload a fragment's list.
        viewBinding.vpContainer.offscreenPageLimit = childFragments.size
        viewBinding.tabLayout.setViewPager(viewBinding.vpContainer)
        viewBinding.vpContainer.currentItem = pageIndex
    }

    fun onBackClick(v: View) {
        finish()
    }

    private fun refreshMatchGames() {
        ObdanoNetworkManager.getClientApi().getGameList(1, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    gameList.clear()
                    // The list field is read as a string and parsed into JSONObjects; each
                    // element's id and name drive one tab.
                    val result = ApiGsonParser.fromJSONArray(data.optString("list"), JSONObject::class.java)
                    gameList.addAll(result)

                    initSubPages()

                    viewBinding.loadingView.cancelLoading()
                }

                override fun onError(e: Throwable) {
                    viewBinding.loadingView.showError(e)
                    showToast("数据异常：${getErrorMessage(e)}")
                }
            })
    }
}
