/*
 * Shows the outcome screen after a match registration, built from the match JSON and T code passed
 * in the launch intent. onCreate has to read both extras before initView runs, because initView
 * picks the individual or team panel from the match "type" field. The click handlers it wires then
 * read the stored id, title and code. Individual matches get direct sharing that closes the screen
 * when a share succeeds. Other match types show the T code with copy and share actions, and
 * looking up a team's registration first fetches team and match ids by T code over the network.
 */
package com.obdano.ldsports.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.ClipboardUtil
import com.teltaria.framework.common.ShareHelper
import com.teltaria.framework.dialog.ShareDialog
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityRegisterResultBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class RegisterResultActivity : SimpleViewBindingActivity<ActivityRegisterResultBinding>() {

    companion object {

        const val MATCH_DATA = "matchData"
        const val TCODE = "tCode"

        @JvmStatic
        fun start(context: Context, matchData: JSONObject, tCode: String) {
            val intent = Intent(context, RegisterResultActivity::class.java)
            intent.putExtra(MATCH_DATA, matchData.toString())
            intent.putExtra(TCODE, tCode)
            context.startActivity(intent)
        }
    }

    private var matchId = 0
    /**
     * onCreate replaces this default with the extra, which is null when the extra is absent.
     */
    private var tCode: String? = "######"
    private lateinit var matchData: JSONObject
    /**
     * onCreate overwrites this with optInt("type"), which gives 0 when the key is missing, so such
     * a match takes the team path.
     */
    private var matchType = 1    // 1 个人赛，其他为团队赛

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tCode = intent.getStringExtra(TCODE)
        matchData = ApiGsonParser.fromJSONObject(intent.getStringExtra(MATCH_DATA), JSONObject::class.java)
        // optInt yields 0 for a missing or non-numeric "id", and that 0 then goes into the detail
        // page URL and the detail screen.
        matchId = matchData.optInt("id")
        matchType = matchData.optInt("type")
        initView()
    }

    private fun initView() {
        // For example, type 2 hides the personal share panel and shows the T code panel.
        if (matchType == 1) {
            viewBinding.panelPersonalShare.visibility = View.VISIBLE
            viewBinding.panelTCode.visibility = View.GONE
        } else {
            viewBinding.panelPersonalShare.visibility = View.GONE
            viewBinding.panelTCode.visibility = View.VISIBLE
        }

        viewBinding.itemShareWechat.setOnClickListener { v -> shareMatch(SHARE_MEDIA.WEIXIN) }
        viewBinding.itemSharePyq.setOnClickListener { v -> shareMatch(SHARE_MEDIA.WEIXIN_CIRCLE) }
        viewBinding.itemShareQq.setOnClickListener { v -> shareMatch(SHARE_MEDIA.QQ) }

//        复制T码
        viewBinding.tvCopy.setOnClickListener {
            ClipboardUtil.writeTo(tCode)
            showToast("已复制到剪贴板")
        }
//        分享T码
        viewBinding.tvShare.setOnClickListener { v -> showShareDialog() }

//        查看报名详情
        viewBinding.tvRegisterInfo.setOnClickListener {
            // 个人赛查看报名
            if (matchType == 1) {
                RegisterDetailActivity.start(this@RegisterResultActivity, matchId)
                finish()
            } else {
//                团队赛查看报名团队详情
                joinTeam(tCode!!)
            }
        }

//        显示T码
        viewBinding.tvTCode.text = tCode
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun showShareDialog() {
        // The title carries the T code, and unlike shareMatch no success listener is set, so the
        // screen stays open after sharing.
        val shareTitle = "参赛T码-" + tCode
        val shareDesc = "参与" + matchData.optString("title") + "，共享赛事乐趣～"

        val shareHelper = ShareHelper(shareTitle, shareDesc)
        shareHelper.setShareUrl(URLFactory.getMatchDetailPage(matchId))
        shareHelper.setShareImage(R.drawable.ic_share_default_image)

        val shareDialog = ShareDialog(this)
        shareDialog.setShareHelper(shareHelper)
        shareDialog.showDefaultShare()
    }

    private fun shareMatch(shareMedia: SHARE_MEDIA) {
        val shareTitle = resources.getString(R.string.app_name) + "赛事"
        val shareDesc = "参与" + matchData.optString("title") + "，" +
                "共享赛事乐趣～"

        val shareHelper = ShareHelper(shareTitle, shareDesc)
        shareHelper.setShareUrl(URLFactory.getMatchDetailPage(matchId))
        shareHelper.setShareImage(R.drawable.ic_share_default_image)
        // A successful share ends this screen, leaving the caller's screen on top.
        shareHelper.setOnShareSuccessListener { this@RegisterResultActivity.finish() }

        shareHelper.share(shareMedia, this)
    }

    private fun joinTeam(tCode: String) {
        // The lookup runs on the IO scheduler and delivers on the main thread, because onNext
        // starts an activity and onError shows a toast. The chain is bound to this activity's
        // lifecycle.
        ObdanoNetworkManager.getClientApi().getTeamInfoByTCode(tCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        val teamId = data.optInt("team_id")
                        // This local match_id from the response shadows the field, so the team
                        // screen uses the server's match id.
                        val matchId = data.optInt("match_id")
                        RegisterDetailTeamActivity.start(this@RegisterResultActivity, matchId, teamId)
                        this@RegisterResultActivity.finish()
                    }

                    override fun onError(e: Throwable) {
                        // On failure the screen stays open so the user can retry.
                        this@RegisterResultActivity.showToast(getErrorMessage(e))
                    }
                })
    }
}
