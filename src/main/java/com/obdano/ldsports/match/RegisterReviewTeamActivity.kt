package com.obdano.ldsports.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.dialog.SimpleViewBindingDialog
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityRegisterReviewTeamBinding
import com.obdano.ldsports.databinding.DialogReviewBinding
import com.obdano.ldsports.databinding.ItemRegisterTeamMemberBinding
import com.obdano.ldsports.event.ReviewChangedEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RegisterReviewTeamActivity : SimpleViewBindingActivity<ActivityRegisterReviewTeamBinding>() {

    companion object {
        const val MATCH_ID = "matchId"
        const val TEAM_ID = "teamId"

        @JvmStatic
        fun start(context: Context, matchId: Int, teamId: Int) {
            val intent = Intent(context, RegisterReviewTeamActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            intent.putExtra(TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    private val memberList = ArrayList<JSONObject>()

    private var matchId = 0
    private var teamId = 0
    private lateinit var registerData: JSONObject
    private lateinit var matchData: JSONObject
    private lateinit var teamData: JSONObject
    private lateinit var listAdapter: ListAdapter
    private var isSelfInTeam = false
    private var isSelfLeader = false
    private var leaderUid: Int = 0
    private lateinit var teamIcon: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        matchId = intent.getIntExtra(MATCH_ID, 0)
        teamId = intent.getIntExtra(TEAM_ID, 0)
        // Zero is the default for a missing extra, so either id absent ends the screen before any
        // request is made.
        if (matchId == 0 || teamId == 0) {
            showToast("数据异常")
            finish()
            return
        }
        loadData()
    }

    private fun initView() {
        listAdapter = ListAdapter(this)
        listAdapter.setDataSource(memberList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvList.adapter = listAdapter
        viewBinding.btnReview.setOnClickListener { ReviewDialog(this).show() }
        viewBinding.panelMatchDetail.setOnClickListener { MatchDetailActivity.start(this, matchId) }
    }

    fun onBackClick(v: View) {
        finish()
    }

    internal fun loadData() {
        viewBinding.loadingView.showLoading()

        ObdanoNetworkManager.getClientApi()
            .getRegisterInfoTeam(matchId, teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    // Kept so the review dialog and the member detail screen can read the latest
                    // response; both run only after this has been set.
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

    private fun loadFormData(registerData: JSONObject) {
        // Without a "match" object the whole form is left unfilled and the loading view is still
        // cancelled by the caller, so the screen shows empty fields rather than an error.
        matchData = registerData.optJSONObject("match") ?: return
        leaderUid = registerData.optInt("leader_uid")
        isSelfLeader = leaderUid == UserDataManager.getUidAsInteger()

        // The list is cleared before refilling because loadData runs again after a review or a
        // member exit; without the clear, members would be duplicated.
        memberList.clear()
        memberList.addAll(
            ApiGsonParser.fromJSONArray(
                registerData.optJSONArray("member_list"), JSONObject::class.java
            )
        )

        // isSelfInTeam is only ever set to true here, never reset, so it stays true across reloads
        // even if the user has since left.
        for (member in memberList) {
            if (member.optInt("uid") == UserDataManager.getUidAsInteger()) {
                isSelfInTeam = true
                break
            }
        }


        // An empty "member_list" gives no options; the options of the first member are taken to
        // describe the whole team.
        val options = ApiGsonParser.fromJSONArray(
            memberList.getOrNull(0)?.optJSONArray("options"), JSONObject::class.java
        )
        teamData = JSONObject()
        for (option in options) {
            if (option.optString("identity") == "team_detail") {
                teamData = option
                break
            }
        }
        listAdapter.notifyDataSetChanged()

        // teamData is replaced when an option has identity "team_detail"; if none matches, it
        // stays empty for this load.
        val teamInfoList =
            ApiGsonParser.fromJSONArray(teamData.optJSONArray("list"), JSONObject::class.java)
        for (info in teamInfoList) {
            when (info.optString("identity")) {
                "team_logo" -> {
                    teamIcon = info.optString("input_data")
                    viewBinding.fiTeamIcon.setImageURI(teamIcon)
                }
                "team_name" -> {
                    viewBinding.etTeamName.setText(info.optString("input_data"))

                }
            }
        }


        // Shows the count of loaded members against the target, for example 3 members with a
        // "sign_target_cnt" of 5 gives "3/5".
        val scaleDesc =
            memberList.size.toString() + "/" + registerData.optString("sign_target_cnt")
        viewBinding.tvScaleDesc.text = scaleDesc

        viewBinding.fiMatchIcon.setImageURI(matchData.optString("game_logo"))
        viewBinding.tvMatchName.text = matchData.optString("title")
        // Type 1 is shown as an individual match; every other value, including a missing type, is
        // shown as a team match.
        val gameType =
            if (matchData.optInt("type") == 1) "个人赛"
            else "战队赛"
        val gamePrize = matchData.optString("total_bonus")
        viewBinding.tvMatchDesc.text = "$gameType  $gamePrize"

        val status = registerData.optInt("status")
        // Status 1, 2 and 3 each get their own tag image; any other value, including 0 or a
        // missing status, is treated as failed and shows the "tips" text.
        when (status) {
            1 -> {
                viewBinding.ivRegisterStatusTag.setImageResource(R.drawable.ic_register_status_tag_success)
                viewBinding.tvStatusDesc.visibility = View.GONE
            }
            2 -> {
                viewBinding.ivRegisterStatusTag.setImageResource(R.drawable.ic_register_status_tag_ing)
                viewBinding.tvStatusDesc.visibility = View.GONE
            }
            3 -> {
                viewBinding.ivRegisterStatusTag.setImageResource(R.drawable.ic_register_status_tag_fill)
                viewBinding.tvStatusDesc.visibility = View.GONE
            }
            else -> {
                viewBinding.ivRegisterStatusTag.setImageResource(R.drawable.ic_register_status_tag_failed)
                viewBinding.tvStatusDesc.text = registerData.optString("tips")
                viewBinding.tvStatusDesc.visibility=View.VISIBLE
            }
        }

        // Review controls are only offered while the match is still signing up or waiting for its
        // schedule; any other or missing status hides them.
        when (matchData.optString("match_status")) {
            "signing", "wait_schedule" -> viewBinding.panelReviewManage.visibility = View.VISIBLE
            else -> viewBinding.panelReviewManage.visibility = View.GONE
        }

        // battle_start_time is taken as seconds and scaled to milliseconds for DateUtil; a missing
        // field gives 0, which formats as the epoch start.
        val battleStartTime = matchData.optLong("battle_start_time") * 1000
        val reviewPeriodTime = DateUtil.formatDate("yyyy.MM.dd HH:mm", battleStartTime)
        viewBinding.tvReviewPeriod.text = "*请于对阵管理开始时间 $reviewPeriodTime 前进行报名审核"

        // Status 0 shows the tips line and opens the reason dialog right away through
        // performClick, so each load with this status pops the dialog once.
        if (status == 0) {
            viewBinding.tvStatusDesc.visibility = View.VISIBLE
            viewBinding.tvStatusDesc.setOnClickListener {
                ZhanqiAlertDialog.Builder(this)
                    .setTitle("报名失败原因")
                    .setMessage(registerData.optString("tips"))
                    .showNegativeButton(false)
                    .setPositiveButton("我知道啦") { di, _ -> di.dismiss() }
                    .create()
                    .show()
            }
            viewBinding.tvStatusDesc.performClick()
        }
    }

    private inner class ListAdapter(context: Context) :
        ViewBindingSingleItemAdapter<JSONObject, ItemRegisterTeamMemberBinding>(context) {
        override fun setData(
            holder: ViewBindingRecyclerHolder<ItemRegisterTeamMemberBinding>,
            position: Int,
            data: JSONObject
        ) {
            val isSelf = data.optInt("uid") == UserDataManager.getUidAsInteger()

            holder.viewBinding.fiAvatar.setImageURI(data.optString("avatar"))
            holder.viewBinding.tvName.text = data.optString("nickname")
            holder.viewBinding.fiAvatar.setOnClickListener {
                UserMarkDialog.newInstance(context, data.optString("uid")).show()
            }
            holder.viewBinding.tvName.setOnClickListener {
                UserMarkDialog.newInstance(context, data.optString("uid")).show()
            }

            val isTeamLeader = data.optInt("is_leader") == 1
            holder.viewBinding.tvTeamleaderTag.visibility =
                if (isTeamLeader) View.VISIBLE
                else View.GONE


            holder.viewBinding.tvMemberInfo.setOnClickListener {
                val intent= Intent(context, RegisterDetailActivity::class.java)
                intent.putExtra("match_data", registerData.toString())
                intent.putExtra("member_data", data.toString())
                // The detail screen reports membership changes through the "event" extra
                startActivityForCallback(intent) { resultCode, data ->
                    if (resultCode != Activity.RESULT_OK) {
                        return@startActivityForCallback
                    }
                    val event = data?.getStringExtra("event") ?: ""
                    if (event == "member_exit") {
                        loadData()
                    } else if (event == "team_dismissed") {
                        finish()
                    }
                }
            }
            holder.viewBinding.tvMemberInfo.visibility = View.VISIBLE
            holder.viewBinding.tvKickOut.visibility = View.GONE
        }
    }

    inner class ReviewDialog(context: Context) :
        SimpleViewBindingDialog<DialogReviewBinding>(context) {

        /**
         * Starts as a pass, so saving without touching either radio button submits approval.
         */
        var reviewPassed: Boolean = true

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            viewBinding.rbPass.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    reviewPassed = true
                    viewBinding.panelReason.visibility = View.GONE
                }
            }
            viewBinding.rbRefuse.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    reviewPassed = false
                    viewBinding.panelReason.visibility = View.VISIBLE
                }
            }

            viewBinding.tvCancel.setOnClickListener { dismiss() }
            viewBinding.tvSave.setOnClickListener { submitReview() }

            // Only 1 and 2 have their own label; every other status is shown as failed, matching
            // the fallback in loadFormData.
            viewBinding.tvCurrentReviewStatus.text = when (registerData.optInt("status")) {
                1 -> "报名成功"
                2 -> "审核中"
                else -> "报名失败"
            }
        }

        private fun submitReview() {

            val param = ArrayMap<String, Any>()
            // A pass is sent as status 1 and a refusal as status 0; a refusal must carry a
            // non-empty remark or nothing is sent.
            param["status"] = if (reviewPassed) 1 else 0
            if (!reviewPassed) {
                val reason = viewBinding.etReason.text.toString()
                if (TextUtils.isEmpty(reason)) {
                    this@RegisterReviewTeamActivity.showToast("必须填写审核不通过理由")
                    return
                }
                param["remark"] = reason
            }
            param["match_id"] = matchId
            // The review always targets the team leader's uid, so it applies to the team's
            // registration as a whole rather than to one member.
            param["target"] = leaderUid

            ObdanoNetworkManager.getClientApi()
                .submitReview(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this@RegisterReviewTeamActivity.bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    // Reloading refreshes this screen's status, and the posted event lets other
                    // subscribers update their own state for the changed review.
                    override fun onNext(data: JSONObject) {
                        this@RegisterReviewTeamActivity.showToast("提交成功")
                        dismiss()
                        loadData()
                        EventBus.getDefault().post(ReviewChangedEvent())
                    }

                    override fun onError(e: Throwable) {
                        this@RegisterReviewTeamActivity.showToast(getErrorMessage(e))
                    }
                })
        }
    }
}
