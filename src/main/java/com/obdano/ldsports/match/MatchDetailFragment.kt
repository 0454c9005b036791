/*
 * Shows one match's detail: the match's web page in an embedded WebView, plus a native status
 * panel whose action button depends on the match data. The match JSON arrives through newInstance
 * and the arguments bundle. onViewCreated takes the id and page URL from it, builds the view and
 * queues the page load. Login cookies are copied from the OkHttp cookie jar into the WebView's
 * CookieManager during setup and again on each login event. A needRefresh flag, set when the
 * fragment stops or the page sends a reload message, makes the page reload the next time the
 * fragment resumes or is shown again.
 */
package com.obdano.ldsports.match

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.teltaria.framework.GlobalConfig
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.teltaria.framework.widgets.ZhanqiWebView
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.common.BaseWebViewClient
import com.obdano.ldsports.databinding.FragmentMatchDetailBinding
import com.obdano.ldsports.event.LoginEvent
import com.obdano.ldsports.event.MatchCloseEvent
import com.obdano.ldsports.login.LoginActivity
import com.obdano.ldsports.match.define.MatchDefine
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import com.obdano.ldsports.setting.ui.IdentityVerifyActivity
import com.obdano.ldsports.setting.util.IdentityVerifyHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MatchDetailFragment : SimpleViewBindingFragment<FragmentMatchDetailBinding>(), ZhanqiWebView.JSToNativeHandler {

    private var matchId: Int = 0
    private var matchData: JSONObject = JSONObject()
    /**
     * Read and cleared by onResume and onHiddenChanged, so each stop or reload request causes at
     * most one reload.
     */
    private var needRefresh: Boolean = false
    private var pullRefreshEnabled: Boolean = false
    /**
     * Starts from id 0 only because the field needs a value; onViewCreated rebuilds it from the
     * real id before anything loads.
     */
    private var mUrl: String = URLFactory.getMatchDetailPage(matchId)

    companion object {
        fun newInstance(matchData: JSONObject): MatchDetailFragment {
            val f = MatchDetailFragment()
            // matchData is set on the instance and kept in the arguments, from which a fragment
            // recreated by the system takes it back.
            f.matchData = matchData
            f.arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            return f
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(e: LoginEvent) {
        syncCookies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val saved = arguments?.getString("match_data")
        // Only fills matchData when it is still empty, so data set directly by newInstance wins
        // over the bundled copy.
        if (saved != null && matchData.length() == 0) matchData = JSONObject(saved)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchId = matchData.optInt("id")
        mUrl = URLFactory.getMatchDetailPage(matchId)
        // Signed-in users get their id as a query, e.g. uid 42 appends "?uid=42"; anonymous users
        // load the bare page.
        if (!UserDataManager.isAnonymous()) mUrl += "?uid=${UserDataManager.getUidAsInteger()}"
        initView()
        updateStatusPanel()
        // Queued on the view so the load runs after the rest of this setup; loadUrl queues once
        // more.
        viewBinding.zqWebview.post { loadUrl(mUrl) }
        // Registered here and unregistered in onDestroyView, so login events only re-sync cookies
        // while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && needRefresh) {
            viewBinding.zqWebview.reload()
            needRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            viewBinding.zqWebview.reload()
            needRefresh = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Any stop, such as leaving the app or opening another screen, makes the page reload on
        // return.
        needRefresh = true
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener { viewBinding.zqWebview.reload() }

        // Runs before the clients are set and before the queued load, so the first request already
        // carries the login cookies.
        syncCookies()
        viewBinding.zqWebview.setJSToNativeHandler(this@MatchDetailFragment)
        viewBinding.zqWebview.setWebViewClient(object : BaseWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d("MatchDetailFragment", "shouldOverrideUrlLoading: $url")
                return super.shouldOverrideUrlLoading(view, url)
            }
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling refuses to continue loading a page whose certificate failed.
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The pull-to-refresh spinner is stopped 500 ms after a page starts loading, not
                // when it finishes.
                viewBinding.zqWebview.postDelayed({
                    viewBinding.refreshLayout.setRefreshing(false)
                }, 500)
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        })
        viewBinding.zqWebview.setWebChromeClient(object : WebChromeClient() {
            // Page alerts are shown as an app dialog. The result is confirmed at once so the page
            // script goes on, and returning true tells the WebView the alert was handled.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                showAlert(message)
                result.confirm()
                return true
            }
        })
    }

    private fun updateStatusPanel() {
        val status = matchData.optString("match_status", "ready")
        // The current user is the host when the match's uid equals their own.
        val isHost = matchData.optInt("uid") == UserDataManager.getUidAsInteger()
        val isRegistered = matchData.optInt("is_signed") == 1

        viewBinding.ivMatchStatus.setImageResource(MatchItemAdapter.getMatchStatusIcon(status))
        viewBinding.tvMatchStatus.setText(MatchDefine.getMatchStatusName(status))

        // Branch order matters: a host sees only the close action, even for a match they have
        // signed up to, and registration beats the status checks.
        when {
            isHost -> {
                viewBinding.btnRegister.setText("关闭赛事")
                // Only a match still in "ready" status can be closed, and only after the
                // confirmation dialog.
                if (status == "ready") {
                    viewBinding.btnRegister.isEnabled = true
                    viewBinding.btnRegister.setOnClickListener {
                        ZhanqiAlertDialog.Builder(activity)
                            .setMessage("关闭比赛后无法恢复，是否确认关闭？")
                            .setPositiveButton("确定") { _, _ -> closeMatch() }
                            .setNegativeButton("取消") { d, _ -> d.dismiss() }.create().show()
                    }
                } else {
                    viewBinding.btnRegister.isEnabled = false
                }
            }
            isRegistered -> {
                viewBinding.btnRegister.visibility = View.VISIBLE
                viewBinding.btnRegister.setText("查看报名信息")
                viewBinding.btnRegister.setOnClickListener {
                    val teamId = matchData.optInt("team_id")
                    // A non-zero team_id means the sign-up was as a team, so the team detail
                    // screen opens. Otherwise the individual one opens.
                    if (teamId != 0) {
                        RegisterDetailTeamActivity.start(requireActivity(), matchId, teamId)
                    } else {
                        RegisterDetailActivity.start(requireActivity(), matchId)
                    }
                }
            }
            status == "signing" -> {
                val scale = matchData.optInt("scale")
                val signNum = matchData.optInt("sign_num")
                // Full when scale is at least 1 and no more than sign_num: scale 16 with sign_num
                // 16 is full, 16 with 15 is not, and scale 0 never counts as full.
                val isSignUpFull = scale in 1..signNum
                viewBinding.btnRegister.visibility = View.VISIBLE
                viewBinding.btnRegister.isEnabled = !isSignUpFull
                viewBinding.btnRegister.setText(if (isSignUpFull) "报名已达上限" else "立即报名")
                viewBinding.btnRegister.setOnClickListener { enterRegisterPage() }
            }
            status == "ready" -> {
                viewBinding.btnRegister.visibility = View.VISIBLE
                viewBinding.btnRegister.isEnabled = false
                viewBinding.btnRegister.setText("报名未开始")
            }
            else -> viewBinding.btnRegister.visibility = View.GONE
        }
    }

    fun setPullRefreshEnabled(enabled: Boolean) {
        pullRefreshEnabled = enabled
        viewBinding.refreshLayout.isEnabled = enabled
    }

    fun reload() {
        viewBinding.zqWebview.post { viewBinding.zqWebview.reload() }
    }

    fun loadUrl(url: String) {
        viewBinding.zqWebview.post { viewBinding.zqWebview.loadUrl(url) }
    }

    private fun enterRegisterPage() {
        // Anonymous users are sent to login instead of the registration page.
        if (UserDataManager.isAnonymous()) {
            startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            // checkVerified emits whether the user is identity-verified. The map is used only for
            // its side effect of opening registration or showing the verification prompt, and
            // bindToLifecycle ties the call to this fragment.
            IdentityVerifyHelper.checkVerified().compose(bindToLifecycle()).map {
                if (it) {
                    RegisterActivity.start(requireActivity(), matchId)
                } else {
                    ZhanqiAlertDialog.Builder(requireActivity())
                        .setMessage(getString(R.string.identity_verify_attention))
                        .setPositiveButton("立即实名认证") { d, _ ->
                            startActivity(Intent(requireActivity(), IdentityVerifyActivity::class.java)); d.dismiss() }
                        .setNegativeButton("取消") { d, _ -> d.dismiss() }.create().show()
                }
            }.subscribe(ApiSubscriber())
        }
    }

    override fun onHandleJTNMessage(eventId: String?, data: JSONObject?, content: JSONObject?): Boolean {
        // Only this event id is handled; returning false leaves every other page message to other
        // handlers.
        if (eventId == "JTN_view_appear_reload") {
            needRefresh = true
            return true
        }
        return false
    }

    fun syncCookies() {
        // A base URL that HttpUrl cannot parse gives null; the method logs and stops without
        // touching cookies.
        val url = HttpUrl.parse(URLFactory.BASE_URL) ?: run {
            Log.e(javaClass.simpleName, "syncCookies: empty HttpUrl")
            return
        }
        val cookies = ObdanoNetworkManager.getOKHttpClient().cookieJar().loadForRequest(url)
        // With no stored cookies the CookieManager is left as it is.
        if (cookies.size == 0) return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val cs = StringBuilder()
        cookies.forEach { c ->
            cs.setLength(0)
            cs.append(c.name()).append('=').append(c.value())
            // Beta mode sets the cookie on the exact domain. Otherwise a leading dot is added so
            // the cookie also covers subdomains.
            if (GlobalConfig.isBetaMode()) cookieManager.setCookie(c.domain(), cs.toString())
            else cookieManager.setCookie(".${c.domain()}", cs.toString())
        }
        // Flush writes the cookie store to disk so the copied cookies persist.
        cookieManager.flush()
    }

    fun clearCookies() {
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        // Removes session cookies, then all the rest, so no login state stays in the WebView.
        cm.removeSessionCookie()
        cm.removeAllCookie()
        cm.flush()
    }

    private fun closeMatch() {
        ObdanoNetworkManager.getClientApi().closeMatch(matchId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                // On success: toast, broadcast MatchCloseEvent so other screens can react, then
                // finish the hosting activity.
                override fun onNext(data: JSONObject) {
                    showToast("已关闭赛事")
                    EventBus.getDefault().post(MatchCloseEvent())
                    requireActivity().finish()
                }
                // On failure only an error toast is shown and the screen stays open.
                override fun onError(throwable: Throwable) { showToast(getErrorMessage(throwable)) }
            })
    }
}
