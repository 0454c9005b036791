/*
 * Shows one pairing of a match and lets a player (view mode) or a judge (judge mode) pick and
 * submit its score. onCreate reads the mode and ids from the intent, and initView wires up the
 * score pickers, the screenshot upload, submit and share. loadData then fires two independent
 * requests: the pairing detail fills the screen through setAgainstData, and the match detail is
 * only kept for the rule check in submitResult. The score fields, boNum and uploadImageUrl are
 * shared state: setAgainstData seeds them from the server, the pickers and uploadImage change
 * them, and submitResult sends them. A successful submit locks editing and posts a
 * ResultChangedEvent on EventBus.
 */
package com.obdano.ldsports.match

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.ClipboardUtil
import com.teltaria.framework.common.ContextProvider
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.common.imgviewer.ImageViewerFragment
import com.teltaria.framework.common.upload.QiNiuUploader
import com.teltaria.framework.common.upload.UploadCallback
import com.teltaria.framework.common.upload.UploadTask
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.elnoria.library.CommonMotionEventPopupWindow
import com.obdano.ldsports.R
import com.obdano.ldsports.common.SelectPictureDialogFragment
import com.obdano.ldsports.databinding.ActivityMatchAgainstDetailBinding
import com.obdano.ldsports.databinding.LayoutContestantsInfoPanelBinding
import com.obdano.ldsports.event.ResultChangedEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.qiniu.android.http.ResponseInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MatchAgainstDetailActivity : SimpleViewBindingActivity<ActivityMatchAgainstDetailBinding>() {

    /**
     * Either MODE_VIEW or MODE_JUDGE. It selects the titles, whether the upload tile appears, and
     * which submit endpoint is called.
     */
    private var mode = MODE_VIEW
    private var matchId = 0
    private var againstId = 0
    /**
     * Current scores, seeded by setAgainstData and changed by the pickers. The value -1 means that
     * side forfeits and is shown as "弃权".
     */
    private var scoreHome = 0
    private var scoreGuest = 0
    /**
     * The best-of count from the pairing detail. It caps the score options offered by the pickers.
     */
    private var boNum = 0
    /**
     * True for a judge, or for a viewer launched with SELF_UPLOAD. It decides whether the submit
     * controls and the submitted-result sections of the contestant panels are shown.
     */
    private var submittable = false

    /**
     * Both start as empty objects until their requests return. submitResult reads match_rule from
     * matchData, so a submit made before the match detail arrives sees rule 0.
     */
    private var matchData = JSONObject()
    private var againstData = JSONObject()

    @SuppressLint("SetTextI18n", "RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getIntExtra falls back to 0, so an id of 0 is treated below as a missing id.
        mode = intent.getIntExtra(MODE, MODE_VIEW)
        matchId = intent.getIntExtra(MATCH_ID, 0)
        againstId = intent.getIntExtra(AGAINST_ID, 0)
        val selfUpload = intent.getBooleanExtra(SELF_UPLOAD, false)

        // A viewer may submit only when the launcher passed selfUpload; a judge always may.
        submittable = (mode == MODE_VIEW && selfUpload) || mode == MODE_JUDGE

        if (matchId == 0 || againstId == 0) {
            showToast("数据异常")
            finish()
            return
        }

        initView()
        loadData()
    }

    private fun initView() {
        viewBinding.tvTitle.text = if (mode == MODE_JUDGE) "成绩仲裁" else "对阵详情"
        viewBinding.btnSubmit.text = if (mode == MODE_JUDGE) "修改成绩" else "提交成绩"
        // Judges submit without a screenshot, so the upload tile is hidden for them.
        viewBinding.fiUploadResult.isVisible = mode != MODE_JUDGE

        // Both contestant panels stay hidden until setPlayerInfo decides whether to show them.
        viewBinding.panelContestants1.root.isVisible = false
        viewBinding.panelContestants2.root.isVisible = false

        viewBinding.tvTeamScoreHome.setOnClickListener {
            val options = mutableListOf<String>()
            // If the guest has forfeited, the home side may only take 0 or forfeit.
            if (scoreGuest == -1) {
                options += "0"
            } else {
                // Offers values from 0 up to boNum/2+1 whose sum with the guest score stays within
                // boNum. For example, with boNum 5 and guest 2 it offers 0 to 3, and with guest 4
                // it offers 0 and 1.
                for (i in 0..boNum / 2 + 1) {
                    if (i + scoreGuest <= boNum) {
                        options += i.toString()
                    } else {
                        break
                    }
                }
            }
            options += "弃权"

            val optionsDialog = CommonMotionEventPopupWindow(this)
            optionsDialog.showOptions(options).setOnClickItemOptionsListener { position, item ->
                scoreHome = if (item == "弃权") -1 else item.toInt()
                viewBinding.tvTeamScoreHome.text = item
            }.showAsDropDown(it)
        }

        viewBinding.tvTeamScoreGuest.setOnClickListener {
            val options = mutableListOf<String>()
            // This mirrors the home picker, with the two sides swapped.
            if (scoreHome == -1) {
                options += "0"
            } else {
                for (i in 0..boNum / 2 + 1) {
                    if (i + scoreHome <= boNum) {
                        options += i.toString()
                    } else {
                        break
                    }
                }
            }
            options += "弃权"

            val optionsDialog = CommonMotionEventPopupWindow(this)
            optionsDialog.showOptions(options).setOnClickItemOptionsListener { position, item ->
                scoreGuest = if (item == "弃权") -1 else item.toInt()
                viewBinding.tvTeamScoreGuest.text = item
            }.showAsDropDown(it)
        }

        // The picked file is uploaded right away, and the dialog is closed once the upload has
        // started.
        viewBinding.fiUploadResult.setOnClickListener {
            SelectPictureDialogFragment.newInstance(0)
                .setOnTakePictureListener { dialog, filePath ->
                    uploadImage(filePath)
                    dialog.dismiss()
                }.show(supportFragmentManager)
        }

        viewBinding.btnSubmit.setOnClickListener {
            submitResult()
        }

        viewBinding.ibShare.setOnClickListener {
            // The dialog receives againstData as it stands now, which is the empty object until
            // the pairing detail has loaded.
            ShareResultDialog(this, matchId).apply {
                setAgainstData(againstData)
            }.showShare(this)
        }
    }

    /**
     * Closes the screen. It takes a View so it has a click-handler signature.
     */
    fun onBackClick(v: View) {
        finish()
    }

    /**
     * Checks the picked scores, then sends them to the player or judge endpoint depending on mode.
     */
    @SuppressLint("SetTextI18n")
    fun submitResult() {
        val matchRule = matchData.optInt("match_rule")
        val requestParam = ArrayMap<String, Any>()
        requestParam["home"] = scoreHome
        requestParam["guest"] = scoreGuest
        // Equal scores are refused unless the match rule is 1 and both sides have 1. So 2:2 fails,
        // but 1:1 under rule 1 passes. Two forfeits are also equal, so they stop here.
        if (scoreHome == scoreGuest && !(matchRule == 1 && scoreHome == 1)) {
            showToast("两队比分不能相同")
            return
        } else if (scoreHome == -1 && scoreGuest != 0 || scoreGuest == -1 && scoreHome != 0) {
            showToast("一方弃权，另一方只能选择0或弃权")
            return
        }

        val observable = if (mode == MODE_VIEW) {
            // Only players attach a screenshot. It is the URL stored by the last completed upload.
            requestParam["shot"] = uploadImageUrl
            ObdanoNetworkManager.getClientApi()
                .submitResultByPlayer(matchId, againstId, requestParam)
        } else {
            ObdanoNetworkManager.getClientApi()
                .submitResultByJudge(matchId, againstId, requestParam)
        }

        // The request runs on the io scheduler, results arrive on the main thread, and
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    showToast("提交成功")
                    // This keeps the submit button visible but disables it and the score pickers,
                    // and drops the highlight.
                    updateEditable(submittable, false)
                    // Other screens listening on EventBus can refresh their results.
                    EventBus.getDefault().post(ResultChangedEvent())
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    /**
     * The two requests run independently and may finish in either order. Only the pairing detail
     * touches the views.
     */
    fun loadData() {
        ObdanoNetworkManager.getClientApi()
            .getAgainstDetail(matchId, againstId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    // The pairing detail is kept for the share dialog.
                    againstData = data
                    setAgainstData(data)
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })

        ObdanoNetworkManager.getClientApi()
            .getMatchDetail(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    matchData = data
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    /**
     * Fills the header, both teams and the contestant panels from the pairing detail. It also
     * resets the shared score state and the editable state.
     */
    @SuppressLint("SetTextI18n")
    private fun setAgainstData(data: JSONObject) {
        viewBinding.tvRoundDesc.text = "${data.optString("stage_name")
        } | 第${data.optInt("group_id")}场 | BO${data.optString("bo_num")}"
        // The server sends seconds, and they are scaled to milliseconds for comparison with the
        // current clock.
        val startTime = data.optLong("stage_start_time") * 1000
        // Scores are revealed only after the stage start time. Before that both sides show "-".
        val isContestGoingOn = DateUtil.currentTimeMillis() > startTime
        val homePlayer = data.optJSONObject("home")
        val homeScore = data.optInt("home_score")
        val guestPlayer = data.optJSONObject("guest")
        val guestScore = data.optInt("guest_score")
        // The server scores become the starting point for the pickers and for submitResult.
        scoreHome = homeScore
        scoreGuest = guestScore
        boNum = data.optInt("bo_num")
        // A missing home object, or a uid of 0, is treated as no player yet.
        if (homePlayer != null && homePlayer.optInt("uid") != 0) {
            viewBinding.fiTeamIconHome.setImageURI(homePlayer.optString("avatar"))
            viewBinding.tvTeamNameHome.text = homePlayer.optString("nickname")
            if (isContestGoingOn) {
                viewBinding.tvTeamScoreHome.text =
                    if (homeScore >= 0) homeScore.toString() else "弃权"
            } else {
                viewBinding.tvTeamScoreHome.text = "-"
            }
        } else {
            viewBinding.fiTeamIconHome.setImageURI("")
            viewBinding.tvTeamNameHome.text = "暂无"
            viewBinding.tvTeamScoreHome.text = "-"
        }
        if (guestPlayer != null && guestPlayer.optInt("uid") != 0) {
            viewBinding.fiTeamIconGuest.setImageURI(guestPlayer.optString("avatar"))
            viewBinding.tvTeamNameGuest.text = guestPlayer.optString("nickname")
            if (isContestGoingOn) {
                viewBinding.tvTeamScoreGuest.text =
                    if (guestScore >= 0) guestScore.toString() else "弃权"
            } else {
                viewBinding.tvTeamScoreGuest.text = "-"
            }
        } else {
            viewBinding.fiTeamIconGuest.setImageURI("")
            viewBinding.tvTeamNameGuest.text = "暂无"
            // An empty guest slot shows "-" when the home player exists with uid 0. Otherwise it
            // is shown as a bye. This includes the case where the home object is absent.
            viewBinding.tvTeamScoreGuest.text =
                if (homePlayer != null && homePlayer.optInt("uid") == 0) "-" else "轮空"
        }
        // Highlighting and enabling require that the server marks the pairing both submittable and
        // still needing a submit.
        updateEditable(
            submittable,
            data.optBoolean("submittable") && data.optBoolean("need_submit")
        )

        // org.json's getJSONObject throws when the key is absent, so the response must carry all
        // four objects.
        val homeContactInfo = data.getJSONObject("home_contact")
        val guestContactInfo = data.getJSONObject("guest_contact")
        var homeSnapshot: JSONObject? = data.getJSONObject("home_snapshot")
        var guestSnapshot: JSONObject? = data.getJSONObject("guest_snapshot")

        val viewAngle = data.optString("view_angle")

        // The view angle says whose side the current user is on. The panel for the other side is
        // filled, and the current user's own snapshot is left in homeSnapshot, or null for a judge
        // or an unknown angle.
        when (viewAngle) {
            "home" -> {
                setPlayerInfo(
                    viewBinding.panelContestants2,
                    submittable,
                    guestContactInfo,
                    homePlayer,
                    guestPlayer,
                    guestSnapshot!!
                )
                guestSnapshot = null
            }
            "guest" -> {
                setPlayerInfo(
                    viewBinding.panelContestants1,
                    submittable,
                    homeContactInfo,
                    homePlayer,
                    guestPlayer,
                    homeSnapshot!!
                )
                // Seen from the guest side, the user's own snapshot is the guest one, so it moves
                // into homeSnapshot.
                homeSnapshot = guestSnapshot
            }
            "judge" -> {
                setPlayerInfo(
                    viewBinding.panelContestants1,
                    submittable,
                    homeContactInfo,
                    homePlayer,
                    guestPlayer,
                    homeSnapshot!!
                )
                setPlayerInfo(
                    viewBinding.panelContestants2,
                    submittable,
                    guestContactInfo,
                    homePlayer,
                    guestPlayer,
                    guestSnapshot!!
                )
                guestSnapshot = null
                homeSnapshot = null
            }
            else -> homeSnapshot = null
        }

        // 此后 homeSnapshot 为当前视角自己提交的成绩
        val status = data.optInt("status")
        // A screenshot the user submitted earlier is shown in the upload tile.
        if (homeSnapshot != null && homeSnapshot.has("shot")) {
            viewBinding.fiUploadResult.setImageURI(homeSnapshot.optString("shot"))
        }
        // For statuses other than 0 and 2, the header shows the scores the user submitted rather
        // than the server scores.
        if (homeSnapshot != null && status != 0 && status != 2) {
            val viewScoreHome = homeSnapshot.optInt("home_score")
            val viewScoreGuest = homeSnapshot.optInt("guest_score", 0)
            viewBinding.tvTeamScoreHome.text =
                if (viewScoreHome >= 0) viewScoreHome.toString() else "弃权"
            viewBinding.tvTeamScoreGuest.text =
                if (viewScoreGuest >= 0) viewScoreGuest.toString() else "弃权"
        }

        if (mode == MODE_JUDGE) {
            // For statuses 2 and 3 the judge's button text reports the outcome. Any other status
            // keeps the text set in initView.
            viewBinding.btnSubmit.text = when (status) {
                2 -> "已完成修改"
                3 -> "仲裁超时未完成"
                else -> viewBinding.btnSubmit.text
            }
        }
        // Sharing is offered only to viewers, and only for statuses 0 and 2.
        viewBinding.ibShare.isVisible =
            mode == MODE_VIEW && (status == 0 || status == 2)
    }

    /**
     * editable decides whether the submit controls are shown. hintVisible decides whether the
     * controls and score pickers accept input and carry the highlight background.
     */
    private fun updateEditable(editable: Boolean, hintVisible: Boolean) {
        viewBinding.btnSubmit.isVisible = editable
        viewBinding.fiUploadResult.isVisible = editable && mode == MODE_VIEW
        if (editable && hintVisible) {
            viewBinding.tvTeamScoreHome.setBackgroundResource(R.drawable.bg_against_detail_score)
            viewBinding.tvTeamScoreGuest.setBackgroundResource(R.drawable.bg_against_detail_score)
        } else {
            viewBinding.tvTeamScoreHome.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.tvTeamScoreGuest.setBackgroundColor(Color.TRANSPARENT)
            // Padding is cleared along with the background, so the plain scores sit flush.
            viewBinding.tvTeamScoreHome.setPadding(0, 0, 0, 0)
            viewBinding.tvTeamScoreGuest.setPadding(0, 0, 0, 0)

        }

        viewBinding.btnSubmit.isEnabled = hintVisible
        viewBinding.tvTeamScoreHome.isEnabled = hintVisible
        viewBinding.tvTeamScoreGuest.isEnabled = hintVisible
        viewBinding.fiUploadResult.isClickable = hintVisible
    }

    @SuppressLint("SetTextI18n")
    private fun setPlayerInfo(
        infoBinding: LayoutContestantsInfoPanelBinding,
        submittable: Boolean,
        contactInfo: JSONObject?,
        teamHomeData: JSONObject?,
        teamGuestData: JSONObject?,
        resultInfo: JSONObject
    ) {
        // A panel is shown only for a contact that is present and is not the current user.
        if (contactInfo == null) {
            infoBinding.root.isVisible = false
            return
        }

        // The contact's uid is compared with the logged-in user, so users never see their own
        // contact card.
        if (contactInfo.optInt("uid") == UserDataManager.getUidAsInteger()) {
            infoBinding.root.isVisible = false
            return
        } else {
            infoBinding.root.isVisible = true
        }

        infoBinding.tvTag.text = if (mode == MODE_JUDGE) "选手信息" else "对手信息"

        infoBinding.fiAvatar.setImageURI(contactInfo.optString("avatar"))
        infoBinding.tvName.text = contactInfo.optString("nickname")

        val openUserInfo = View.OnClickListener {
            UserMarkDialog.newInstance(this, contactInfo.optString("uid"))
                .show()
        }
        infoBinding.fiAvatar.setOnClickListener(openUserInfo)
        infoBinding.tvName.setOnClickListener(openUserInfo)

        // Each contact line copies its value on tap. A value of "-", which is the default when the
        // key is absent, disables the view and removes its icons. A disabled view does not fire
        // its click listener.
        val setClipboardItem = { label: String, content: String, view: TextView ->
            if (content == "-") {
                view.isEnabled = false
                view.setCompoundDrawables(null, null, null, null)
            }
            view.setOnClickListener {
                ClipboardUtil.writeTo(content)
                showToast("已复制到剪贴板")
            }
            view.text = "$label：$content"
        }

        setClipboardItem("手机", contactInfo.optString("mobile", "-"), infoBinding.tvMobile)
        setClipboardItem("微信", contactInfo.optString("wx", "-"), infoBinding.tvWechat)
        setClipboardItem("QQ", contactInfo.optString("qq", "-"), infoBinding.tvQq)

        // Without submit rights, the result status, screenshot and score rows are hidden.
        if (!submittable) {
            infoBinding.tvJudgeStatus.isVisible = false
            infoBinding.cardResultImage.isVisible = false
            infoBinding.panelScore.isVisible = false
        } else {
            // A snapshot counts as submitted only when it has a "shot" key. Without it, both score
            // rows show "-".
            val hasSubmitResult = resultInfo.has("shot")
            infoBinding.tvJudgeStatus.isVisible = true
            infoBinding.cardResultImage.isVisible = true
            infoBinding.panelScore.isVisible = true

            val resultDesc = if (!hasSubmitResult) "未提交成绩" else "已提交成绩"
            infoBinding.tvJudgeStatus.text = "选手自判：$resultDesc"
            val imageUrl = resultInfo.optString("shot")
            infoBinding.cardResultImage.setOnClickListener {
                ImageViewerFragment.newInstance(imageUrl).show(supportFragmentManager, "ImageViewer")
            }
            infoBinding.fiResultImage.setImageURI(imageUrl)

            if (teamHomeData != null) {
                infoBinding.fiTeamIconHome.setImageURI(teamHomeData.optString("avatar"))
                infoBinding.tvTeamNameHome.text = teamHomeData.optString("nickname")
                if (!hasSubmitResult) {
                    infoBinding.tvTeamScoreHome.text = "-"
                } else {
                    val submitScoreHome = resultInfo.optInt("home_score")
                    infoBinding.tvTeamScoreHome.text =
                        if (submitScoreHome >= 0) submitScoreHome.toString() else "弃权"
                }
            } else {
                infoBinding.fiTeamIconHome.setImageURI("")
                infoBinding.tvTeamNameHome.text = "暂无"
                infoBinding.tvTeamScoreHome.text = "-"
            }
            if (teamGuestData != null) {
                infoBinding.fiTeamIconGuest.setImageURI(teamGuestData.optString("avatar"))
                infoBinding.tvTeamNameGuest.text = teamGuestData.optString("nickname")
                if (!hasSubmitResult) {
                    infoBinding.tvTeamScoreGuest.text = "-"
                } else {
                    val submitScoreGuest = resultInfo.optInt("guest_score", 0)
                    infoBinding.tvTeamScoreGuest.text = if (submitScoreGuest >= 0
                    ) submitScoreGuest.toString() else "弃权"
                }
            } else {
                infoBinding.fiTeamIconGuest.setImageURI("")
                infoBinding.tvTeamNameGuest.text = "暂无"
                // This uses the same empty-slot rule as the header: "-" when the home uid is 0,
                // otherwise a bye.
                infoBinding.tvTeamScoreGuest.text =
                    if (teamHomeData != null && teamHomeData.optInt("uid") == 0) "-" else "轮空"
            }
        }
    }

    /**
     * Filled only by a successful upload in uploadImage, and sent by submitResult in view mode.
     */
    private var uploadImageUrl: String = ""

    /**
     * Uploads one picked image through the QiNiu uploader behind a blocking progress dialog. On
     * completion it stores the returned URL for submitResult.
     */
    private fun uploadImage(filePath: String) {
        val progressDialog = ProgressDialog(this)
        progressDialog.show()

        // The uploader is initialised with the current user's uid before each task is created.
        QiNiuUploader.init(UserDataManager.getUserUid())
        val task = QiNiuUploader.getImpl().createUploadTask(filePath)
        task.setUploadType(UploadTask.UPLOAD_TYPE_IMAGE)
        progressDialog.setTitle("提示消息")
        progressDialog.setMessage("正在上传，请稍后...")
        progressDialog.setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by the user, so it stays up until a callback closes it.
        progressDialog.setCancelable(false)

        task.setVideoUploadCallback(object : UploadCallback {
            override fun onProgress(task: UploadTask, percent: Double) {}
            override fun onPause(task: UploadTask) {}//图片上传暂停时执行的操作
            override fun onCanceled(task: UploadTask) {
                Toast.makeText(
                    ContextProvider.get(),
                    "已取消上传：",
                    Toast.LENGTH_SHORT
                ).show()
            }//图片上传取消时执行的操作

            override fun onError(task: UploadTask, message: String) {
                progressDialog.dismiss()
                Toast.makeText(
                    ContextProvider.get(),
                    "上传失败：$message",
                    Toast.LENGTH_SHORT
                ).show()
                // A failed task is cancelled on the uploader after the error has been shown.
                QiNiuUploader.getImpl().cancel(task)
            }//图片上传出错时执行的操作

            override fun onComplete(
                task: UploadTask,
                key: String,
                info: ResponseInfo,
                response: JSONObject
            ) {
                val imageUrl: String = response.optString("url")
                val data = JSONObject()
                try {
                    // A completed upload without a "url" in the response counts as a failure. The
                    // alert is shown and the stored URL is left unchanged.
                    if (TextUtils.isEmpty(imageUrl)) {
                        progressDialog.dismiss()
                        ZhanqiAlertDialog.Builder(this@MatchAgainstDetailActivity)
                            .setTitle("图片上传失败")
                            .showNegativeButton(false)
                            .setPositiveButton("确定") { dialog, _ ->
                                dialog.dismiss()
                            }.create()
                            .show()
                        data.put("result", 1)
                        return
                    }
                    data.put("result", 0)
                    data.put("imageUrl", imageUrl)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                progressDialog.dismiss()
                uploadImageUrl = imageUrl
                viewBinding.fiUploadResult.setImageURI(uploadImageUrl)
            }//图片上传完成时执行的操作
        })

        // The task starts only after its callback is attached, so no event is missed.
        QiNiuUploader.getImpl().start(task)
    }


    companion object {
        const val MODE_VIEW = 0
        const val MODE_JUDGE = 1

        const val MODE = "mode"
        const val MATCH_ID = "match_id"
        const val AGAINST_ID = "against_id"
        const val SELF_UPLOAD = "self_upload"

        /**
         * This overload sets no SELF_UPLOAD extra, so it reads as false, and the screen can submit
         * only in judge mode.
         */
        @JvmStatic
        fun start(
            context: Context,
            mode: Int,
            matchId: Int,
            againstId: Int
        ) {
            val intent = Intent(context, MatchAgainstDetailActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(MATCH_ID, matchId)
                putExtra(AGAINST_ID, againstId)
            }
            context.startActivity(intent)
        }

        /**
         * Passing selfUpload true lets a viewer submit a score with a screenshot.
         */
        @JvmStatic
        fun start(
            context: Context,
            mode: Int,
            matchId: Int,
            againstId: Int,
            selfUpload: Boolean
        ) {
            val intent = Intent(context, MatchAgainstDetailActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(MATCH_ID, matchId)
                putExtra(AGAINST_ID, againstId)
                putExtra(SELF_UPLOAD, selfUpload)
            }
            context.startActivity(intent)
        }
    }

}
