/*
 * Runs the match home screen: one vertical list whose first row is a header holding the banner,
 * activity card, hot matches, game strip and shortcut entries, followed by the user's joined-match
 * records. loadAll starts five independent network requests. Each request runs on the io
 * scheduler, is observed on the main thread and is bound to the fragment lifecycle. Each response
 * fills or hides its own header section. initView must run before any load, because every callback
 * uses the lateinit bindings and adapters it sets up. Login and logout events, and the header's
 * reload button, re-run only the record request, which also refreshes the game strip.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.teltaria.framework.common.ScreenUtil
import com.teltaria.framework.componentize.AppSchemes
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiException
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.common.BannerInfo
import com.obdano.ldsports.common.BannerPagerAdapter
import com.obdano.ldsports.common.WebViewActivity
import com.obdano.ldsports.databinding.FragmentMatchHomeBinding
import com.obdano.ldsports.databinding.ItemGameHomeBinding
import com.obdano.ldsports.databinding.ItemHomeHotBinding
import com.obdano.ldsports.databinding.LayoutMatchHomeHeaderBinding
import com.obdano.ldsports.event.LoginEvent
import com.obdano.ldsports.event.LogoutEvent
import com.obdano.ldsports.login.LoginActivity
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import com.obdano.ldsports.setting.ui.IdentityVerifyActivity
import com.obdano.ldsports.setting.util.IdentityVerifyHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MatchHomeFragment : SimpleViewBindingFragment<FragmentMatchHomeBinding>() {

    /**
     * Given dataList in initView; refreshRecord changes that list and then notifies this adapter,
     * so the adapter is never handed a new list.
     */
    private lateinit var listAdapter: MatchItemAdapter
    private lateinit var gameListAdapter: GameListAdapter
    /**
     * Joined-match records shown below the header; cleared and refilled by refreshRecord when
     * reloading.
     */
    private val dataList = arrayListOf<JSONObject>()
    /**
     * Holds the rows of the horizontal game strip; the item click listener reads the game id from
     * it by position.
     */
    private val gameList = arrayListOf<JSONObject>()

    private lateinit var homeHeaderBinding: LayoutMatchHomeHeaderBinding
    private lateinit var bannerPagerAdapter: BannerPagerAdapter
    /**
     * Reused across banner refreshes: cleared and refilled on each response rather than replaced.
     */
    private val bannerList = ArrayList<BannerInfo.BannerData>()

    /**
     * Built with 5, the same page size refreshRecord asks for in getMatchListJoined(1, 5); it is
     * reset on reload and given each page's size through checkHasMore.
     */
    private val counter = PageLoadCounter(5)

    /**
     * Login and logout both reload the records, so the not-logged-in panel and the joined list
     * follow the session; MAIN mode is needed because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(e: LoginEvent) {
        refreshRecord(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(e: LogoutEvent) {
        refreshRecord(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height, so the navigation bar's content sits below
        // the status bar.
        viewBinding.navigationBar.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        // Must precede EventBus registration and loadAll, since events and loads reach
        // refreshRecord, which uses homeHeaderBinding and listAdapter that initView assigns.
        initView()
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists; EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this)

        // The spinner is shown only for the first load; pull-to-refresh relies on the refresh
        // layout's own indicator instead.
        homeHeaderBinding.loadingView.showLoading()
        loadAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {

        // Pull-to-refresh re-runs all five requests; refreshRecord's callbacks stop the refresh
        // indicator on both success and error.
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener { loadAll() }

        listAdapter = MatchItemAdapter(requireActivity())
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)

        // The header is inflated on its own, without a parent, because it becomes the first row of
        // the ConcatAdapter built at the end of initView.
        homeHeaderBinding = LayoutMatchHomeHeaderBinding.inflate(layoutInflater)
        // The dots are redrawn on every page selection. This reads bannerPagerAdapter, which
        // refreshBanner assigns in the same callback that attaches it to this pager, so a page can
        // only be selected after it exists.
        homeHeaderBinding.homeBannerView.bannerViewpager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val indicator = homeHeaderBinding.homeBannerView.bannerIndicator
                setBannerIndicator(indicator, bannerPagerAdapter.count, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Anonymous users are sent to login. Otherwise checkVerified emits a Boolean: true opens
        // the match-create page in a web view without navigation or pull refresh, and false offers
        // identity verification in a dialog. The map runs only for these effects, so
        // ApiSubscriber<Unit> just consumes the result.
        homeHeaderBinding.itemMatchHold.setOnClickListener {
            if (UserDataManager.isAnonymous()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener;
            }
            IdentityVerifyHelper.checkVerified()
                .compose(bindToLifecycle())
                .map {
                    if (it) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("title", "")
                        intent.putExtra("url", URLFactory.getMatchCreatePage())
                        intent.putExtra("showNavigation", false)
                        intent.putExtra("pullRefreshEnabled", false)
                        startActivity(intent)
                    } else {
                        ZhanqiAlertDialog.Builder(requireActivity())
                            .setMessage(getString(R.string.identity_verify_attention))
                            .setPositiveButton("立即实名认证") { dialog, _ ->
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        IdentityVerifyActivity::class.java
                                    )
                                )
                                dialog.dismiss()
                            }
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .create().show()
                    }
                }.subscribe(ApiSubscriber<Unit>())
        }
        // Most shortcuts go through loginCheck first; replay, match join and the hot "more" link
        // open without a login.
        homeHeaderBinding.itemMatchCreated.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, CreatedMatchActivity::class.java))
        }
        homeHeaderBinding.itemReplay.setOnClickListener{
            WebViewActivity.start(activity, "赛事回放", URLFactory.REPLAY_URL, false)
        }
        // Opens the league page in a web view with the navigation bar hidden and no title extra.
        homeHeaderBinding.itemLeagueHold.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", URLFactory.matchHoldPage())
            intent.putExtra("showNavigation", false)
            startActivity(intent)
        }
        homeHeaderBinding.itemMatchJoin.setOnClickListener {
            startActivity(Intent(activity, MatchListActivity::class.java))
        }
        homeHeaderBinding.itemRegisterManage.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, RegisterManageActivity::class.java))
        }
        homeHeaderBinding.itemMatchJoined.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, JoinedMatchActivity::class.java))
        }
        homeHeaderBinding.itemTCode.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, TCodeActivity::class.java))
        }
        homeHeaderBinding.tvHotMore.setOnClickListener {
            startActivity(Intent(activity, MatchListActivity::class.java))
        }
        // Opens the same screen as tvHotMore, but only for signed-in users.
        homeHeaderBinding.tvRecordMore.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, MatchListActivity::class.java))
        }
        // A two-column grid, matching refreshHotMatch, which trims or pads the hot list to two
        // cells.
        homeHeaderBinding.rcvHotList.layoutManager = GridLayoutManager(activity, 2)
        homeHeaderBinding.rcvTeamList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
        gameListAdapter = GameListAdapter(requireActivity())
        gameListAdapter.setDataSource(gameList)
        // optInt gives 0 when a game row has no "id", and that 0 is what JoinedTeamActivity would
        // receive.
        gameListAdapter.setOnItemClickListener { _, _, i ->
            JoinedTeamActivity.start(requireActivity(), gameList[i].optInt("id"))
        }
        homeHeaderBinding.rcvTeamList.adapter = gameListAdapter

        // The reload button on the loading view re-fetches only the records, not the banner,
        // activity or hot sections.
        homeHeaderBinding.loadingView.setOnReloadingListener { view ->
            view.showLoading()
            refreshRecord(true)
        }

        // The result is ignored: tapping the panel only opens the login screen when the user is
        // anonymous.
        homeHeaderBinding.panelNotLogin.setOnClickListener {
            loginCheck()
        }

        homeHeaderBinding.panelNoData.setOnClickListener {
            if (!loginCheck()) return@setOnClickListener
            startActivity(Intent(activity, MatchListActivity::class.java))
        }

        // The header is wrapped as the single first row ahead of the record rows, so the whole
        // header scrolls with the list.
        viewBinding.rcvList.adapter = ConcatAdapter(SingleViewAdapter(homeHeaderBinding.root), listAdapter)
    }

    /**
     * Returns true for a signed-in user. For an anonymous user it launches LoginActivity and
     * returns false, so callers return early.
     */
    private fun loginCheck(): Boolean {
        if (UserDataManager.isAnonymous()) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return false
        }
        return true
    }

    /**
     * The five requests run concurrently with no ordering between them. refreshRecord also calls
     * refreshMatchGames, so the game list is requested twice per loadAll.
     */
    private fun loadAll() {
        refreshBanner()
        refreshActivity()
        refreshRecord(true)
        refreshMatchGames()
        refreshHotMatch()
    }

    private fun refreshBanner() {
        ObdanoNetworkManager.getClientApi().loadMatchHomeBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                // An empty list shows a placeholder cover. Auto-scroll, swiping and the dot row
                // are enabled only for more than one banner: one banner stays static with no dots,
                // while three scroll on their own with dots visible.
                override fun onNext(data: JSONObject) {
                    bannerList.clear()
                    bannerList.addAll(BannerInfo.getBannerInfos(data.optJSONArray("list")))
                    if (bannerList.isEmpty()) {
                        homeHeaderBinding.homeBannerView.bannerViewpager.setBackgroundResource(R.drawable.default_cover_wide)
                    } else {
                        homeHeaderBinding.homeBannerView.bannerViewpager.background = ColorDrawable(Color.TRANSPARENT)
                    }
                    // A fresh adapter is made for each response, so the page listener's
                    // bannerPagerAdapter.count always reflects the latest list.
                    bannerPagerAdapter = BannerPagerAdapter(this@MatchHomeFragment.context, "HomeMatchBanner")
                    bannerPagerAdapter.setData(bannerList)
                    homeHeaderBinding.homeBannerView.bannerViewpager.setAdapter(bannerPagerAdapter)
                    homeHeaderBinding.homeBannerView.bannerViewpager.isAutoScroll = bannerList.size > 1
                    homeHeaderBinding.homeBannerView.bannerViewpager.setScrollable(bannerList.size > 1)
                    homeHeaderBinding.homeBannerView.bannerIndicator.visibility =
                        if (bannerList.size > 1) View.VISIBLE else View.GONE
                }
            })
    }

    private fun refreshHotMatch(){
        ObdanoNetworkManager.getClientApi().loadMatchHomeHotMatch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                // With 0 items the section is hidden. With 5 items only the first 2 are kept. With
                // 1 item an empty JSONObject is appended, which HotItemAdapter shows as a "coming
                // soon" cell.
                override fun onNext(data: JSONObject) {
                    var list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject::class.java)
                    if (list.size == 0) {
                        homeHeaderBinding.sectionHotMatch.visibility = View.GONE
                    } else {
                        homeHeaderBinding.sectionHotMatch.visibility = View.VISIBLE
                    }
                    if (list.size > 2) {
                        // The append below runs only when the size is exactly 1, so it never runs
                        // on this two-element sublist.
                        list = list.subList(0, 2)
                    }
                    if(list.size == 1){
                        list.add(JSONObject())
                    }
                    val adapter = HotItemAdapter(requireActivity())
                    adapter.setDataSource(list)
                    homeHeaderBinding.rcvHotList.adapter = adapter
                }

                // A failed request hides the whole hot section rather than showing an error.
                override fun onError(e: Throwable) {
                    homeHeaderBinding.sectionHotMatch.visibility = View.GONE
                }
            })
    }

    /**
     * Binds each hot-match cell. The padding object has no "title" or "url", so optString returns
     * empty strings: the cell shows the fixed placeholder text and ignores taps.
     */
    private class HotItemAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemHomeHotBinding>(context) {
        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemHomeHotBinding>,
            position: Int,
            data: JSONObject
        ) {
            holder.viewBinding.fiCover.setImageURI(data.optString("pic"))
            val title = data.optString("title")
            if(TextUtils.isEmpty(title)){
                holder.viewBinding.tvTitle.text = "更多精彩赛事 敬请期待"
            } else {
                holder.viewBinding.tvTitle.text = title
            }
            holder.viewBinding.root.setOnClickListener {
                val url = data.optString("url")
                if(TextUtils.isEmpty(url))return@setOnClickListener
                // A non-empty url is passed to the app's scheme handler using the adapter's
                // context.
                AppSchemes.handleUrlScheme(context, url)
            }
        }
    }

    private fun refreshActivity() {
        ObdanoNetworkManager.getClientApi().loadMatchHomeActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                // Only the first entry is shown. A tap first offers its url to AppSchemes, and
                // opens it in a web view with its title only when the scheme handler returns
                // false. With no onError, a failure leaves the section as it was.
                override fun onNext(data: JSONObject) {
                    val list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject::class.java)
                    if (list.isEmpty()) {
                        homeHeaderBinding.sectionRecommendActivity.visibility = View.GONE
                    } else {
                        homeHeaderBinding.sectionRecommendActivity.visibility = View.VISIBLE
                        // The listener closes over this response's list, so later responses
                        // replace it together with the image.
                        homeHeaderBinding.fiActivity.setOnClickListener {
                            if (AppSchemes.handleUrlScheme(requireActivity(), list[0].optString("url"))) {
                                return@setOnClickListener
                            }
                            val intent = Intent(requireActivity(), WebViewActivity::class.java)
                            intent.putExtra("title", list[0].optString("title"))
                            intent.putExtra("url", list[0].optString("url"))
                            requireActivity().startActivity(intent)
                        }
                        homeHeaderBinding.fiActivity.setImageURI(list[0].optString("pic"))
                    }
                }
            })
    }

    private fun refreshMatchGames() {
        ObdanoNetworkManager.getClientApi().getGameList(1,0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                // Replaces the strip's contents wholesale and hides the section when the list is
                // empty or the request fails.
                override fun onNext(data: JSONObject) {
                    val list = ApiGsonParser.fromJSONArray(data.optString("list"), JSONObject::class.java)
                    gameList.clear()
                    gameList.addAll(list)
                    gameListAdapter.notifyDataSetChanged()
                    if(gameList.isEmpty()){
                        homeHeaderBinding.sectionMatchGames.visibility = View.GONE
                    }else{
                        homeHeaderBinding.sectionMatchGames.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    homeHeaderBinding.sectionMatchGames.visibility = View.GONE
                }
            })
    }

    /**
     * Binds each game cell from its "logo" and "name" fields.
     */
    private class GameListAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemGameHomeBinding>(context) {
        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemGameHomeBinding>,
            position: Int,
            data: JSONObject
        ) {
            holder.viewBinding.fiGameIcon.setImageURI(data.optString("logo"))
            holder.viewBinding.tvGameName.text = data.optString("name")
        }
    }

    /**
     * When reload is true, the counter is reset and dataList is cleared as the response arrives;
     * with false, results would be appended. Every caller here passes true, and each call requests
     * page 1 of size 5.
     */
    private fun refreshRecord(reload: Boolean) {
        if (reload) {
            counter.reset()
        }
        ObdanoNetworkManager.getClientApi().getMatchListJoined(1, 5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    val list = ApiGsonParser.fromJSONArray(data.optString("list"), JSONObject::class.java)
                    counter.checkHasMore(list.size)
                    viewBinding.refreshLayout.setRefreshing(false)
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(list)
                    listAdapter.notifyDataSetChanged()
                    // After merging, the no-data panel appears only if dataList is empty. The
                    // not-login panel is hidden, because a successful response means the request
                    // was accepted.
                    homeHeaderBinding.panelNoData.visibility = if(dataList.isEmpty()) View.VISIBLE else View.GONE
                    homeHeaderBinding.loadingView.cancelLoading()
                    homeHeaderBinding.panelNotLogin.visibility = View.GONE
                }

                // The cast expects the delivered error to be an ApiException. Code 10002 shows the
                // not-login panel in place of an error; any other code makes the loading view show
                // the error and its reload button.
                override fun onError(e: Throwable) {
                    if (reload) {
                        dataList.clear()
                    }
                    listAdapter.notifyDataSetChanged()
                    if ((e as ApiException).code == 10002) {
                        //not login
                        homeHeaderBinding.loadingView.cancelLoading()
                        homeHeaderBinding.panelNotLogin.visibility = View.VISIBLE
                    } else {
                        homeHeaderBinding.loadingView.showError(e)
                        homeHeaderBinding.panelNotLogin.visibility = View.GONE
                    }
                    viewBinding.refreshLayout.setRefreshing(false)
                }
            })
        // This runs right after the request starts, so login, logout and reload also refresh the
        // game strip.
        refreshMatchGames()
    }

    /**
     * Rebuilds the dot row from scratch: total 7dp dots with 2dp side margins, the one at position
     * drawn as selected. For total 3 and position 1 that gives normal, selected, normal. A null
     * parent does nothing, and total 0 leaves the row empty.
     */
    private fun setBannerIndicator(parent: LinearLayout?, total: Int, position: Int) {
        if (parent == null) return

        parent.removeAllViews()
        if (total > 0) {
            for (i in 0 until total) {
                // stop once the fragment is detached
                if (!isAdded || activity == null) {
                    return
                }
                val view = ImageView(activity)
                view.setImageResource(
                    if (i == position) R.drawable.banner_indicator_selected_icon
                    else R.drawable.banner_indicator_normal_icon
                )
                val params = LinearLayout.LayoutParams(ScreenUtil.dip2px(7F),
                    ScreenUtil.dip2px(7F))
                params.setMargins(ScreenUtil.dip2px(2F), 0, ScreenUtil.dip2px(2F), 0)
                view.layoutParams = params
                parent.addView(view)
            }
        }
    }
}
