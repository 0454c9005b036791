/*
 * Shows one match as a set of tabbed pages that are built from the match detail response. loadData
 * fetches the detail and stores it in matchData. It then rebuilds the parallel tabTitles and
 * childFragments lists, choosing the tabs by whether the current user's uid equals the match's
 * "uid" and by "match_rule". After that it calls initTabPages, which creates a new pager adapter
 * and opens the sub-page requested in the intent. The activity registers with EventBus after
 * validating the id, and every MatchRegisterChangeEvent repeats the whole load. The more button
 * opens a share dialog, which first checks the user's collected matches to label the collect item.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.ShareHelper
import com.teltaria.framework.dialog.ShareDialog
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityMatchDetailBinding
import com.obdano.ldsports.event.MatchRegisterChangeEvent
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MatchDetailActivity : SimpleViewBindingActivity<ActivityMatchDetailBinding>() {

    /**
     * Read from the MATCH_ID extra in onCreate. 0 means absent and closes the activity.
     */
    private var matchId: Int = 0
    /**
     * tabTitles and childFragments are parallel: index i of one titles index i of the other, so
     * they are always cleared and appended together.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private val childFragments: MutableList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: FragmentStatePagerAdapter
    /**
     * Latest match detail. It is null until the first successful load and is read by onMoreClick
     * and by the sub-page selection.
     */
    private var matchData: JSONObject? = null

    /**
     * 报名状态变化时重新加载赛事数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchRegisterChangeEvent) {
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        matchId = intent.getIntExtra(MATCH_ID, 0)
        if (matchId == 0) {
            showToast("数据异常")
            finish()
            return
        }
        // Registration happens only after the id check, so an invalid launch never receives reload
        // events. onDestroy unregisters.
        EventBus.getDefault().register(this)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {

    }

    private fun initTabPages() {
        // A new adapter is created on each successful load, so the pager picks up the rebuilt
        // fragment list.
        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return childFragments[position]
            }

            override fun getCount(): Int {
                return childFragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            // POSITION_NONE tells the pager that every existing page is stale, so its fragments
            // are recreated from childFragments.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }

            override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
                // 不恢复已保存的页面状态
            }
        }
        viewBinding.vpContainer.adapter = pagerAdapter
        // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive once
        // created.
        viewBinding.vpContainer.offscreenPageLimit = childFragments.size
        viewBinding.tabLayout.setViewPager(viewBinding.vpContainer)

        // 检查需要显示的子界面
        val subPage = intent.getStringExtra(SUB_PAGE)
        if (subPage != null) {
            when (subPage) {
                PAGE_DETAIL -> {
                    viewBinding.vpContainer.setCurrentItem(0)
                }
                PAGE_AGAINST -> {
                    // matchData is assigned in onNext before initTabPages runs, and the owner test
                    // matches the one in loadData.
                    val isOwner = matchData?.optInt("uid") == UserDataManager.getUidAsInteger()
                    viewBinding.vpContainer.setCurrentItem(if (isOwner) 2 else 1)
                }
                PAGE_SCHEDULE -> {
                    viewBinding.vpContainer.setCurrentItem(2)
                }
                PAGE_ARBITRATION -> {
                    val isOwner = matchData?.optInt("uid") == UserDataManager.getUidAsInteger()
                    viewBinding.vpContainer.setCurrentItem(if (isOwner) 3 else 2)
                }
            }
        }
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onMoreClick(v: View) {
        // Nothing is offered until the detail has loaded.
        if (matchData == null) return
        val dialog = ShareDialog(this)
        val title = if (matchData == null) null else matchData!!.optString("title")
        // An empty or missing title falls back to a default share title.
        val helper = ShareHelper(if (TextUtils.isEmpty(title)) "赛事分享" else title, "")
        helper.setShareUrl(URLFactory.getMatchDetailPage(matchId))
        helper.setShareImage(R.drawable.ic_share_default_image)
        dialog.setShareHelper(helper)

        // Written inside map and read later in onComplete. Both run on the main thread because of
        // observeOn.
        var isMatchCollected = false

        ObdanoNetworkManager.getClientApi()
            .matchListCollected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .map { data ->
                val list: List<JSONObject> = ApiGsonParser.fromJSONArray(
                    data.optJSONArray("list"),
                    JSONObject::class.java
                )
                // Scans the collected list for an entry whose "id" equals this match. The first
                // hit sets the flag and stops the scan.
                for (`object` in list) {
                    val id = `object`.optInt("id")
                    if (id == matchId) {
                        isMatchCollected = true
                        break
                    }
                }
                data
            }
            .subscribe(object : ApiSubscriber<JSONObject?>() {
                // The dialog is built and shown only on completion. If the request fails, the
                // stream ends with onError instead, so no dialog appears.
                override fun onComplete() {
                    val item = ShareDialog.ShareItem(
                        SHARE_MEDIA.MORE,
                        if (isMatchCollected) "已收藏" else "收藏",
                        if (isMatchCollected) R.drawable.ic_share_collected else R.drawable.ic_share_uncollect
                    )
                    // The extra item passes the opposite of the current collected state to
                    // switchMatchCollection.
                    dialog.addExtItem(item) { switchMatchCollection(!isMatchCollected) }
                    dialog.showDefaultShare()
                }
            })
    }

    fun loadData() {
        // The loading view is shown on every call, including reloads triggered by
        // MatchRegisterChangeEvent.
        viewBinding.loadingView.showLoading()
        ObdanoNetworkManager.getClientApi()
            .getMatchDetail(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject?>() {
                override fun onNext(data: JSONObject) {
                    // Both lists are emptied before rebuilding so a reload does not append
                    // duplicate tabs.
                    tabTitles.clear()
                    childFragments.clear()
                    matchData = data
                    tabTitles.add("赛事详情")
                    childFragments.add(MatchDetailFragment.newInstance(data))
                    // Owner check: the match's "uid" compared with the logged-in user's uid. The
                    // owner gets the management tabs, while others get pairings plus their own
                    // schedule.
                    if (data.optInt("uid") == UserDataManager.getUidAsInteger()) {
                        tabTitles.add("选手信息")
                        childFragments.add(PlayerReviewFragment.newInstance(data))
                        tabTitles.add("对阵分组")
                        childFragments.add(AgainstManageFragment.newInstance(data))
                        tabTitles.add("比赛仲裁")
                        childFragments.add(MatchArbitrationFragment.newInstance(data))
                    } else {
                        tabTitles.add("对阵分组")
                        childFragments.add(AgainstManageFragment.newInstance(data))
                        tabTitles.add("我的比赛")
                        childFragments.add(MyScheduleFragment.newInstance(data))
                    }
                    // When "match_rule" is 1, a ranking tab is appended as the last tab for both
                    // owner and non-owner.
                    if (data.optInt("match_rule") == 1) {
                        tabTitles.add("积分排名")
                        childFragments.add(MatchRankFragment.newInstance(data))
                    }
                    viewBinding.tvTitle.text = data.optString("title")
                    // Called after both lists are filled, so the adapter count, offscreen limit
                    // and sub-page index all see the final tab set.
                    initTabPages()
                    viewBinding.loadingView.cancelLoading()
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                    viewBinding.loadingView.showError(e)
                }
            })
    }

    fun switchMatchCollection(collect: Boolean) {
        // Calls collectMatch for this match id. Success shows the collected toast, and failure
        // shows the error message.
        ObdanoNetworkManager.getClientApi()
            .collectMatch(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    showToast("已收藏")
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    companion object {
        /**
         * 比赛ID
         */
        const val MATCH_ID = "matchId"
        /**
         * Optional intent extra read in initTabPages. Its values are the PAGE_ constants below,
         * and any other value leaves the pager on its first tab.
         */
        const val SUB_PAGE = "sub_page"
        const val PAGE_AGAINST = "PAGE_AGAINST"
        const val PAGE_ARBITRATION = "PAGE_ARBITRATION"
        const val PAGE_SCHEDULE = "PAGE_SCHEDULE"
        const val PAGE_DETAIL = "PAGE_DETAIL"
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, matchId: Int, subPage: String) {
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            intent.putExtra(SUB_PAGE, subPage)
            context.startActivity(intent)
        }
    }
}
