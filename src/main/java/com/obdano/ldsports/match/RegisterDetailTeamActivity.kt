/*
 * Shows one team's registration for a match, picked by the match id and team id in the launching
 * intent, and offers actions that depend on the viewer's role and the registration state. onCreate
 * checks the ids, registers for EventBus and calls loadData; loadData fetches the registration
 * JSON and passes it to loadFormData, which fills the shared state (registerData, matchData,
 * teamData, memberList, the two role flags, matchStatus, teamIcon). Click handlers, the member
 * list adapter and the share dialog all read that state. The lateinit fields are assigned only
 * inside a successful load, so anything reading them has to run after one. Name and logo edits go
 * through submitTeamInfo, while kick-out, resubmission, returns from the member detail screen and
 * RegisterInfoChangeEvent reload the whole screen through loadData.
 */
package com.obdano.ldsports.match

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.ClipboardUtil
import com.teltaria.framework.common.ContextProvider
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.common.ShareHelper
import com.teltaria.framework.common.upload.QiNiuUploader
import com.teltaria.framework.common.upload.UploadCallback
import com.teltaria.framework.common.upload.UploadTask
import com.teltaria.framework.dialog.ShareDialog
import com.teltaria.framework.dialog.SimpleViewBindingDialog
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.common.SelectPictureDialogFragment
import com.obdano.ldsports.databinding.ActivityRegisterDetailTeamBinding
import com.obdano.ldsports.databinding.DialogTcodeShareBinding
import com.obdano.ldsports.databinding.ItemRegisterTeamMemberBinding
import com.obdano.ldsports.event.MatchRegisterChangeEvent
import com.obdano.ldsports.event.RegisterInfoChangeEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import com.obdano.ldsports.setting.ui.IdentityVerifyActivity
import com.obdano.ldsports.setting.util.IdentityVerifyHelper

import com.qiniu.android.http.ResponseInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RegisterDetailTeamActivity : SimpleViewBindingActivity<ActivityRegisterDetailTeamBinding>() {

    /**
     * Created in initView and bound to memberList; loadFormData calls notifyDataSetChanged after
     * refilling that list.
     */
    private lateinit var listAdapter: ListAdapter
    /**
     * The adapter holds this same list instance, so reloads clear and refill it in place instead
     * of assigning a new list.
     */
    private val memberList = ArrayList<JSONObject>()

    private var matchId = 0
    private var teamId = 0
    /**
     * True when the registration's leader_uid equals the current user's uid; it controls logo and
     * name editing, kick-out, the resubmit button and which rows show member info.
     */
    private var isSelfLeader = false
    /**
     * True when the current user's uid appears in member_list; it is reset on each load, so a
     * member who has left loses the quit button after a reload.
     */
    private var isSelfInTeam = false
    /**
     * URL of the team logo, taken from the team_logo entry on load or from a finished upload;
     * submitTeamInfo sends it back as that entry's input_data.
     */
    private lateinit var teamIcon: String

    private lateinit var matchStatus : String
    /**
     * Whole registration response, kept so the share dialog, the join flow and the member detail
     * screen can read tcode and pass it on.
     */
    private lateinit var registerData : JSONObject
    private lateinit var matchData : JSONObject
    /**
     * The option whose identity is team_detail, taken from the first member's options; it becomes
     * an empty JSONObject when no such option exists.
     */
    private lateinit var teamData: JSONObject

    companion object {
        const val MATCH_ID = "matchId"
        const val TEAM_ID = "teamId"

        @JvmStatic
        fun start(context: Context, matchId: Int, teamId : Int) {
            val intent = Intent(context, RegisterDetailTeamActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            intent.putExtra(TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : RegisterInfoChangeEvent) {
        // Any registration change posted elsewhere triggers a full reload of this screen.
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are wired before the ids are read; none of them fire until the user taps, by
        // which time the ids are set.
        initView()

        matchId = intent.getIntExtra(MATCH_ID, 0)
        teamId = intent.getIntExtra(TEAM_ID, 0)

        // A missing extra reads as 0, so a zero match id or team id is treated as invalid and the
        // screen closes without loading.
        if (matchId != 0 && teamId != 0) {
            EventBus.getDefault().register(this)
            loadData()
        } else {
            showToast("数据异常")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        listAdapter = ListAdapter(this)
        listAdapter.setDataSource(memberList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = listAdapter

        // The same button reads as cancel or quit depending on role, but both labels lead to
        // cancelRegister after confirmation.
        viewBinding.btnCancelRegister.setOnClickListener {
            showAlert("确定取消报名吗？", true, "确认") { di, _ ->
                di.dismiss()
                cancelRegister()
            }
        }
        viewBinding.btnJoinTeam.setOnClickListener {
            enterRegisterPage()
        }
        viewBinding.tvInvite.setOnClickListener {
            ShareTCodeDialog(this).show()
        }
        viewBinding.panelMatchDetail.setOnClickListener {
            MatchDetailActivity.start(this, matchId)
        }

        // Unlocks the name field and swaps the edit icon for the save text; saving reverses the
        // swap.
        viewBinding.ivEditTeamName.setOnClickListener {
            viewBinding.ivEditTeamName.visibility = View.GONE
            viewBinding.tvSaveTeamName.visibility = View.VISIBLE

            viewBinding.etTeamName.isEnabled = true
        }
        viewBinding.tvSaveTeamName.setOnClickListener {
            viewBinding.ivEditTeamName.visibility = View.VISIBLE
            viewBinding.tvSaveTeamName.visibility = View.GONE

            viewBinding.etTeamName.isEnabled = false

            // The field is locked again before submitTeamInfo runs, so an empty name is rejected
            // there but the field stays locked.
            submitTeamInfo()
        }
        // A picked or taken picture is uploaded first; the upload callback then stores the new URL
        // and calls submitTeamInfo.
        viewBinding.fiTeamIcon.setOnClickListener {
            SelectPictureDialogFragment.newInstance(0)
                .setOnTakePictureListener { dialog, filePath ->
                    uploadImage(filePath)
                    dialog.dismiss()
                }.show(supportFragmentManager)
        }
        viewBinding.btnResubmit.setOnClickListener {
            showAlert("确认重新提交审核吗？\n（提交后不可修改哦）", true, "确认") { di, _ ->
                resubmitReview()
                di.dismiss()
            }
        }
    }

    fun onBackClick(v: View) {
        finish()
    }

    private fun loadData() {
        // The loading view is cancelled on success and switched to its error state on failure.
        viewBinding.loadingView.showLoading()
        ObdanoNetworkManager.getClientApi().getRegisterInfoTeam(matchId, teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        // Stored before loadFormData so the rest of the class sees the latest
                        // response even if loadFormData returns early.
                        registerData = data
                        loadFormData(data)

                        viewBinding.loadingView.cancelLoading()
                    }

                    override fun onError(e: Throwable) {
                        viewBinding.loadingView.showError(e)

                        showToast(getErrorMessage(e))
                    }
                })
    }

    private fun loadFormData(registerData : JSONObject) {
        // Without a match object the method stops here, leaving the UI and role flags from the
        // previous load untouched.
        matchData = registerData.optJSONObject("match")?:return

        isSelfLeader = registerData.optInt("leader_uid") == UserDataManager.getUidAsInteger()

        // 成员列表->成员资料
        memberList.clear()
        memberList.addAll(ApiGsonParser.fromJSONArray(registerData.optJSONArray("member_list"), JSONObject::class.java))
        // Reset before the scan; the loop stops at the first row whose uid matches the current
        // user.
        isSelfInTeam = false
        for (member in memberList) {
            if (member.optInt("uid") == UserDataManager.getUidAsInteger()) {
                isSelfInTeam = true
                break
            }
        }
        // Only the first member's options are searched for team_detail.
        val memberOptions: List<JSONObject> = ApiGsonParser.fromJSONArray(memberList.getOrNull(0)?.optJSONArray("options"), JSONObject::class.java)
        // Reset on every load so a response without team_detail does not keep the previous team's
        // data.
        teamData = JSONObject()
        for (option in memberOptions) {
            if (option.optString("identity") == "team_detail") {
                teamData = option
                break
            }
        }
        // Rows read isSelfLeader and registerData, which are already set at this point.
        listAdapter.notifyDataSetChanged()

        // 战队头像与名称
        val infoList: List<JSONObject> = ApiGsonParser.fromJSONArray(teamData.optJSONArray("list"), JSONObject::class.java)
        for (infoItem in infoList) {
            val identity = infoItem.optString("identity")
            if ("team_logo" == identity) {
                teamIcon = infoItem.optString("input_data")
                viewBinding.fiTeamIcon.setImageURI(teamIcon)
            } else if ("team_name" == identity) {
                viewBinding.etTeamName.setText(infoItem.optString("input_data"))
            }
        }

        // Current member count over the target: 3 members with sign_target_cnt "5" shows "3/5".
        val scaleDesc = memberList.size.toString() + "/" + registerData.optString("sign_target_cnt")
        viewBinding.tvScaleDesc.text = scaleDesc

        // 赛程信息
        viewBinding.fiMatchIcon.setImageURI(matchData.optString("game_logo"))
        viewBinding.tvMatchName.text = matchData.optString("title")
        // A type of 1 picks the first label; any other value, including a missing one, picks the
        // second.
        val matchType = if(matchData.optInt("type") == 1) "个人赛" else "战队赛"
        val bonusDesc = matchData.optString("total_bonus")
        viewBinding.tvMatchDesc.text = "$matchType  $bonusDesc"

        matchStatus = matchData.optString("match_status")
        val registerStatus = registerData.optInt("status")
        // Status 1, 2 and 3 each have their own tag image; 0 and any unknown status fall back to
        // the failed tag.
        val imgResId = when (registerStatus) {
            1 -> R.drawable.ic_register_status_tag_success
            2 -> R.drawable.ic_register_status_tag_ing
            3 -> R.drawable.ic_register_status_tag_fill
            else -> R.drawable.ic_register_status_tag_failed
        }
        viewBinding.ivRegisterStatusTag.setImageResource(imgResId)
        // For status 0 or 2 the description opens a dialog with the server's tips text.
        if (registerStatus == 0 || registerStatus == 2) {
            viewBinding.tvStatusDesc.visibility = View.VISIBLE
            viewBinding.tvStatusDesc.setOnClickListener {
                // 弹窗
                ZhanqiAlertDialog.Builder(this)
                        .setTitle("报名失败原因")
                        .setMessage(registerData.optString("tips"))
                        .showNegativeButton(false)
                        .setPositiveButton("我知道啦") { dialog: DialogInterface, _ -> dialog.dismiss() }
                        .create()
                        .show()
            }
            if (matchStatus == "signing") {
                // While sign-up is open the tips dialog opens by itself on every load, including
                // reloads triggered by events.
                viewBinding.tvStatusDesc.performClick()
            }
        } else {
            viewBinding.tvStatusDesc.visibility = View.GONE
        }
        // Once the match is past sign-up, every action and edit control is hidden or disabled
        // whatever the role.
        if (matchStatus != "signing") {
            // 比赛报名阶段结束->锁定
            viewBinding.panelAction.visibility = View.GONE
            viewBinding.btnCancelRegister.visibility = View.GONE
            viewBinding.btnJoinTeam.visibility = View.GONE
            viewBinding.fiTeamIcon.isClickable = false
            viewBinding.ivEditTeamName.visibility = View.GONE
        } else {
            // Status 0 shows the resubmit button, enabled only for the leader; sign_end_time is in
            // seconds and is multiplied by 1000 to get the milliseconds DateUtil formats.
            if (registerStatus == 0) {
                viewBinding.btnResubmit.visibility = View.VISIBLE
                viewBinding.btnResubmit.isEnabled = isSelfLeader
                val date = DateUtil.formatDate("yyyy.MM.dd HH:mm",
                        matchData.optLong("sign_end_time") * 1000L)
                viewBinding.tvReviewPeriod.text = "*根据失败原因修改完信息后，请在"+date+"前重新提交报名审核"
            } else {
                viewBinding.btnResubmit.visibility = View.GONE
                viewBinding.tvReviewPeriod.visibility = View.GONE
            }
            viewBinding.panelAction.visibility = View.VISIBLE
            // Leader and member both see the cancel button with different labels plus the invite
            // link; outsiders see only the join button.
            if (isSelfLeader) {
                viewBinding.btnCancelRegister.visibility = View.VISIBLE
                viewBinding.btnJoinTeam.visibility = View.GONE
                viewBinding.btnCancelRegister.text = "取消报名"
                viewBinding.tvInvite.visibility = View.VISIBLE
            } else if (isSelfInTeam) {
                viewBinding.btnCancelRegister.visibility = View.VISIBLE
                viewBinding.btnJoinTeam.visibility = View.GONE
                viewBinding.btnCancelRegister.text = "退出战队"
                viewBinding.tvInvite.visibility = View.VISIBLE
            } else {
                viewBinding.btnCancelRegister.visibility = View.GONE
                viewBinding.btnJoinTeam.visibility = View.VISIBLE
                viewBinding.tvInvite.visibility = View.GONE
            }
            // Only the leader may change the logo or name while signing.
            viewBinding.fiTeamIcon.isClickable = isSelfLeader
            viewBinding.ivEditTeamName.visibility = if (isSelfLeader) View.VISIBLE else View.GONE

            // Status 2 locks logo and name even for the leader, overriding the lines above.
            if (registerStatus == 2) {
                viewBinding.fiTeamIcon.isClickable = false
                viewBinding.ivEditTeamName.visibility = View.GONE
            }
        }
    }

    /**
     * Removes the given uid from this match's team and reloads on success so the row disappears.
     */
    private fun kickOut(uid : Int) {
        ObdanoNetworkManager.getClientApi().kickOutTeamMember(matchId, uid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        showToast("已清出")

                        loadData()
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * Checks identity verification first: a verified user goes to RegisterActivity with this
     * team's tcode, while an unverified one gets a dialog that can open IdentityVerifyActivity.
     */
    private fun enterRegisterPage() {
        IdentityVerifyHelper.checkVerified()
                .compose(bindToLifecycle())
                .map { isVerified: Boolean ->
                    if (isVerified) {
                        val tCode = registerData.optString("tcode")
                        RegisterActivity.start(this, matchId, tCode)
                    } else {
                        ZhanqiAlertDialog.Builder(this).setMessage(getString(R.string.identity_verify_attention))
                                .setPositiveButton("立即实名认证") { dialog: DialogInterface, _: Int ->
                                    startActivity(Intent(this, IdentityVerifyActivity::class.java))
                                    dialog.dismiss()
                                }.setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }.create().show()
                    }
                }
                .subscribe(object : ApiSubscriber<Any>() {})
    }

    /**
     * The request carries only the match id; on success it posts MatchRegisterChangeEvent so other
     * screens refresh, then closes this one.
     */
    private fun cancelRegister() {
        ObdanoNetworkManager.getClientApi().cancelRegister(matchId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        showToast("已取消报名")

                        EventBus.getDefault().post(MatchRegisterChangeEvent())
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
    }

    private fun resubmitReview() {
        // Only match_id is sent; the server takes the team's current saved info.
        val params = ArrayMap<String, Any>()
        params["match_id"] = matchId

        ObdanoNetworkManager.getClientApi().resubmitReview(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    showToast("已重新提交审核")

                    // Reloads so the status tag and buttons show the new review state.
                    loadData()
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    private fun uploadImage(filePath : String) {
        // The dialog is shown at once and made non-cancelable below, so the user cannot interact
        // until the upload completes or fails.
        val progressDialog = ProgressDialog(this)
        progressDialog.show()

        // The uploader is initialised with the current user's uid on every upload, before a task
        // is created.
        QiNiuUploader.init(UserDataManager.getUserUid())
        val uploadTask = QiNiuUploader.getImpl().createUploadTask(filePath)
        uploadTask.setUploadType(UploadTask.UPLOAD_TYPE_IMAGE)
        progressDialog.setTitle("提示消息")
        progressDialog.setMessage("正在上传，请稍后...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        uploadTask.setVideoUploadCallback(object : UploadCallback {
            override fun onComplete(task: UploadTask, key: String, info: ResponseInfo, response: JSONObject) {
                progressDialog.dismiss()
                // The new image URL is read from the response's url field, shown immediately and
                // saved through submitTeamInfo.
                val imgUrl = response.optString("url")
                viewBinding.fiTeamIcon.setImageURI(imgUrl)
                teamIcon = imgUrl

                submitTeamInfo()
            }

            override fun onError(task: UploadTask, msg: String) {
                progressDialog.dismiss()
                Toast.makeText(ContextProvider.get(), "上传失败：$msg", Toast.LENGTH_SHORT).show()
                // After a failure the task is also cancelled on the uploader.
                QiNiuUploader.getImpl().cancel(task)
            }

            override fun onCanceled(task: UploadTask) {
                Toast.makeText(ContextProvider.get(), "已取消上传：", Toast.LENGTH_SHORT).show()
            }

            override fun onProgress(task: UploadTask, percent: Double) {
            }

            override fun onPause(task: UploadTask) {
            }
        })
        QiNiuUploader.getImpl().start(uploadTask)
    }

    /**
     * Builds one sign_record_options entry by copying every top-level key of teamData, then
     * replaces its list with a rebuilt copy in which only the team_logo and team_name input_data
     * values change. The request carries the match id and that single entry; success only shows a
     * toast and does not reload.
     */
    internal fun submitTeamInfo() {
        val options = ArrayList<Any>()
        val option = ArrayMap<String, Any?>()
        var keyIt = teamData.keys()
        while (keyIt.hasNext()) {
            val key = keyIt.next()
            val value = teamData.opt(key)
            option[key] = value
        }

        val list: MutableList<ArrayMap<String, Any?>> = ArrayList()
        val teamName = viewBinding.etTeamName.text.toString()
        // The empty-name check runs after the top-level copy but before any request, so nothing is
        // sent for an empty name.
        if (TextUtils.isEmpty(teamName)) {
            showToast("战队名称不能为空")
            return
        }
        val infoList: List<JSONObject> = ApiGsonParser.fromJSONArray(teamData.optJSONArray("list"),
            JSONObject::class.java)
        // Every entry is copied key by key, so fields this screen does not edit go back to the
        // server unchanged.
        for (infoItem in infoList) {
            val info = ArrayMap<String, Any?>()
            keyIt = infoItem.keys()
            while (keyIt.hasNext()) {
                val key = keyIt.next()
                val value = infoItem.opt(key)
                info[key] = value
            }
            val identity = infoItem.optString("identity")
            if ("team_logo" == identity) {
                info["input_data"] = teamIcon
            } else if ("team_name" == identity) {
                info["input_data"] = teamName
            }
            list.add(info)
        }
        // Overwrites the list value copied from teamData with the rebuilt list of maps.
        option["list"] = list
        options.add(option)

        val params = ArrayMap<String, Any?>()
        params["match_id"] = matchId
        params["sign_record_options"] = options
        ObdanoNetworkManager.getClientApi().editRegisterInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        showToast("修改成功")
                    }

                    override fun onError(e: Throwable) {
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * Binds one member row; visibility of its controls depends on the activity's isSelfLeader,
     * registerData and matchStatus.
     */
    private inner class ListAdapter(context: Context)
        : ViewBindingSingleItemAdapter<JSONObject, ItemRegisterTeamMemberBinding>(context) {

        override fun setData(holder: ViewBindingRecyclerHolder<ItemRegisterTeamMemberBinding>,
                             position: Int, data: JSONObject) {
                val uid = data.optInt("uid")
                // Marks the row of the signed-in user, who may open their own member info even
                // when not leader.
                val isSelfRow = uid == UserDataManager.getUidAsInteger()

                holder.viewBinding.fiAvatar.setImageURI(data.optString("avatar"))
                holder.viewBinding.tvName.text = data.optString("nickname")
                val listener = View.OnClickListener {
                    // Tapping avatar or name opens the profile dialog for that member's uid as a
                    // string.
                    UserMarkDialog.newInstance(context, data.optString("uid")).show()
                }
                holder.viewBinding.fiAvatar.setOnClickListener(listener)
                holder.viewBinding.tvName.setOnClickListener(listener)
                val leaderFlag = data.optInt("is_leader")
                holder.viewBinding.tvTeamleaderTag.visibility = if (leaderFlag == 1) View.VISIBLE else View.GONE

                // Opens RegisterDetailActivity with the whole registration and this member's JSON;
                // its result can ask this screen to reload or to close.
                holder.viewBinding.tvMemberInfo.setOnClickListener {
                    val intent = Intent(context, RegisterDetailActivity::class.java)
                    intent.putExtra("match_data", registerData.toString())
                    intent.putExtra("member_data", data.toString())
                    this@RegisterDetailTeamActivity.startActivityForCallback(intent) { resultCode: Int, result: Intent? ->
                        if (resultCode != RESULT_OK) {
                            return@startActivityForCallback
                        }
                        if (result == null) {
                            return@startActivityForCallback
                        }
                        // A missing event becomes an empty string, which matches neither case, so
                        // nothing happens.
                        val event: String = result.getStringExtra("event") ?: ""
                        if ("member_exit" == event) {
                            loadData()
                        } else if ("team_dismissed" == event) {
                            finish()
                        }
                    }
                }
                holder.viewBinding.tvMemberInfo.visibility = if (isSelfLeader || isSelfRow) View.VISIBLE else View.GONE

                holder.viewBinding.tvKickOut.setOnClickListener {
                    showAlert("是否将该用户请离战队", true, "确认") {
                        di, _ -> di.dismiss()
                        kickOut(uid)
                    }
                }
                // Kick-out shows only for the leader, on non-leader rows, while the match is still
                // signing.
                holder.viewBinding.tvKickOut.visibility = if (isSelfLeader && leaderFlag != 1 && matchStatus == "signing")
                    View.VISIBLE else View.GONE
            }
    }

    /**
     * Dialog for the team's tcode, with copy and share actions; it reads registerData and
     * matchData from the activity.
     */
    private inner class ShareTCodeDialog : SimpleViewBindingDialog<DialogTcodeShareBinding> {

        constructor(context: Context) : super(context)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Read once when the dialog is created, so it reflects the registration loaded at that
            // time.
            val tcode = registerData.optString("tcode")

            viewBinding.ivClose.setOnClickListener {
                dismiss()
            }
            viewBinding.tvCopy.setOnClickListener {
                dismiss()

                // Each action dismisses the dialog first, then copies or shares.
                ClipboardUtil.writeTo(tcode)
                showToast("已复制到剪贴板")
            }
            viewBinding.tvShare.setOnClickListener {
                dismiss()

                // Title carries the tcode, content the match title, and the link points to the
                // match detail page for matchId.
                val shareTitle = "参赛T码-$tcode"
                val shareContent = "参与${matchData.optString("title")}，共享赛事乐趣～"
                val shareHelper = ShareHelper(shareTitle, shareContent)
                shareHelper.setShareUrl(URLFactory.getMatchDetailPage(matchId))
                shareHelper.setShareImage(R.drawable.ic_share_default_image)
                val shareDialog = ShareDialog(this@RegisterDetailTeamActivity)
                shareDialog.setShareHelper(shareHelper)
                shareDialog.showDefaultShare()
            }

            viewBinding.tvTcode.text = "T码：$tcode"
        }
    }
}
