/*
 * Shows one person's registration for a match and lets the viewer approve or reject it. onCreate
 * reads the match id and the registrant uid from the launch intent. loadData then fetches the
 * registration in the background, and loadFormData fills the member header, the status tag, the
 * match summary and a read-only list of form rows. The inner ReviewDialog reads the activity's
 * registerData, matchId and uid and sends the review decision. On success it dismisses itself,
 * reloads this screen through loadData and posts a ReviewChangedEvent.
 */
package com.obdano.ldsports.match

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
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityRegisterReviewPersonBinding
import com.obdano.ldsports.databinding.DialogReviewBinding
import com.obdano.ldsports.event.ReviewChangedEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RegisterReviewPersonActivity : SimpleViewBindingActivity<ActivityRegisterReviewPersonBinding>() {

    /**
     * The full response of the last successful load, stored by loadFormData and read by
     * ReviewDialog for its current-status label.
     */
    private lateinit var registerData: JSONObject
    private lateinit var formAdapter: MatchRegisterFormAdapter
    /**
     * The "match" object of the response, used by the avatar click handler, updateMatchInfo and
     * updateEditMode.
     */
    private lateinit var matchData: JSONObject
    /**
     * Starts as an empty object, so updateForm can treat "no keys" as "no options entry matched
     * the requested identity".
     */
    private var registerFormObj: JSONObject = JSONObject()
    /**
     * The list the form adapter displays; updateForm clears it and refills it in place.
     */
    private val registerForm = ArrayList<JSONObject>()
    /**
     * Taken first from the intent, then replaced by the match id in the response, so later clicks
     * and review submits use the server's value.
     */
    private var matchId: Int = 0
    private var uid: Int = 0

    companion object {
        const val MATCH_ID = "matchId"
        const val UID = "uid"

        @JvmStatic
        fun start(context: Context, matchId: Int, uid: Int) {
            val intent = Intent(context, RegisterReviewPersonActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            intent.putExtra(UID, uid)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are wired before the extras are read, which is fine because the click handlers
        // read matchId only when tapped.
        initView()
        matchId = intent.getIntExtra(MATCH_ID, 0)
        uid = intent.getIntExtra(UID, 0)
        // getIntExtra returns the default 0 when an extra is absent, so 0 counts as missing.
        if (matchId == 0 || uid == 0) {
            showToast("数据异常")
            finish()
            return
        }
        loadData()
    }

    private fun initView() {

        // click event
        viewBinding.apply {
            panelMatchDetail.setOnClickListener {
                MatchDetailActivity.start(this@RegisterReviewPersonActivity, matchId)
            }
        }

        // The first adapter shows an empty list in read-only mode until updateForm attaches a new
        // one.
        formAdapter = MatchRegisterFormAdapter(this)
        formAdapter.setDataSource(registerForm)
        formAdapter.editMode = false

        viewBinding.btnReview.setOnClickListener {
            ReviewDialog(this).show()
        }

        viewBinding.rcvRegisterForm.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvRegisterForm.adapter = formAdapter
    }

    fun onBackClick(v: View) {
        finish()
    }

    private fun loadData() {
        // The loading view stays up until onNext cancels it or onError switches it to an error
        // state.
        viewBinding.loadingView.showLoading()
        ObdanoNetworkManager.getClientApi()
                .getRegisterInfoPersonal(matchId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        // loadFormData runs before the loading view is cancelled, and it may
                        // finish the activity when the expected form entry is missing.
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
        this.registerData = registerData
        // Without a "match" object nothing is filled in, but the caller still cancels the loading
        // view.
        this.matchData = registerData.optJSONObject("match") ?: return
        this.matchId = matchData.optInt("id")
        val status = matchData.optString("match_status")
        val registerStatus = registerData.optInt("status")
        // Status codes map to tags: 1 gives success, 2 gives in progress, and anything else gives
        // failed, including 0 and a missing status, which optInt reads as 0.
        val statusTagResId = when (registerStatus) {
            1 -> {
                R.drawable.ic_register_status_tag_success
            }
            2 -> {
                R.drawable.ic_register_status_tag_ing
            }
            else -> {
                R.drawable.ic_register_status_tag_failed
            }
        }

        // Without a "member" object the rest is skipped, including the match summary and the form.
        val memberObj = registerData.optJSONObject("member") ?: return
        val clickListener = View.OnClickListener {
            // The profile dialog opens only for matches of type 1, the type updateMatchInfo labels
            // as individual.
            if (matchData.optInt("type") == 1) {
                UserMarkDialog.newInstance(this, memberObj.optString("uid"))
                        .show()
            }
        }
        viewBinding.fiAvatar.setOnClickListener(clickListener)
        viewBinding.tvUserNickname.setOnClickListener(clickListener)
        viewBinding.tvUserNickname.text = memberObj.optString("nickname")
        viewBinding.fiAvatar.setImageURI(memberObj.optString("avatar"))
        viewBinding.ivRegisterStatusTag.setImageResource(statusTagResId)
        viewBinding.ivRegisterStatusTag.visibility = View.VISIBLE
        updateMatchInfo(this.matchData)

        // Looks up the options entry whose identity is "player_detail" and builds the form rows
        // from it.
        updateForm(registerData, "player_detail")
        updateEditMode(UserDataManager.getUidAsInteger(), false)

        // battle_start_time is in seconds, so it is multiplied by 1000 before formatting; for
        // example, 1,000 s becomes 1,000,000 ms.
        val reviewDate = DateUtil.formatDate("yyyy.MM.dd HH:mm", matchData.optLong("battle_start_time") * 1000)
        viewBinding.tvReviewPeriod.text = "*请于对阵管理开始时间 $reviewDate 前进行报名审核"

        // For status 0 or 2 the tips text is shown at once by performClick, and the viewer can tap
        // the label to show it again.
        if (registerStatus == 0 || registerStatus == 2) {
            viewBinding.tvStatusDesc.visibility = View.VISIBLE
            viewBinding.tvStatusDesc.setOnClickListener {
                ZhanqiAlertDialog.Builder(this@RegisterReviewPersonActivity)
                        .setTitle("报名失败原因")
                        .setMessage(registerData.optString("tips"))
                        .showNegativeButton(false)
                        .setPositiveButton("我知道啦") { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
            }
            viewBinding.tvStatusDesc.performClick()
        }
    }

    private fun updateForm(formObj: JSONObject, formKey: String) {
        // The first options entry whose identity equals formKey wins; the loop stops there.
        ApiGsonParser.fromJSONArray(formObj.optJSONArray("options"), JSONObject::class.java).apply {
            for (form in this) {
                if (form.optString("identity") == formKey) {
                    registerFormObj = form
                    break
                }
            }
        }
        // An empty registerFormObj means no entry matched, so the screen reports the missing key
        // and closes.
        if (!registerFormObj.keys().hasNext()) {
            showToast("报名信息数据异常, 缺失：$formKey")
            finish()
            return
        }

        // Clearing first keeps a reload from adding duplicate rows.
        registerForm.clear()


        // Builds a synthetic input row holding the member's mobile number and puts it at index 0,
        // ahead of the server's rows.
        JSONObject().run {
            put("identity", "leader_info")
            put("type", "input")
            put("name", "手机号")
            put("input_data", registerData.optJSONObject("member")?.optString("mobile"))
            this
        }.apply {
            registerForm.add(0, this)
        }
        // The server-provided form rows come after the mobile row.
        registerForm.addAll(ApiGsonParser.fromJSONArray(registerFormObj.optJSONArray("list"), JSONObject::class.java))
        // A fresh adapter and layout manager are attached over the rebuilt list.
        formAdapter = MatchRegisterFormAdapter(this@RegisterReviewPersonActivity)
        formAdapter.setDataSource(registerForm)
        viewBinding.rcvRegisterForm.layoutManager = LinearLayoutManager(this@RegisterReviewPersonActivity)
        viewBinding.rcvRegisterForm.adapter = formAdapter
    }

    private fun updateMatchInfo(matchData: JSONObject) {
        viewBinding.fiMatchIcon.setImageURI(matchData.optString("game_logo"))
        viewBinding.tvMatchName.text = matchData.optString("title")
        // Type 1 gets the individual label; every other type, including a missing one, gets the
        // team label.
        val typeStr = if (matchData.optInt("type") == 1) "个人赛" else "战队赛"
        val bonus = matchData.optString("total_bonus")
        viewBinding.tvMatchDesc.text = "$typeStr  $bonus"
    }

    private fun updateEditMode(uid: Int, isSelfLeader: Boolean) {
        val status = matchData.optString("match_status")
        val matchType = matchData.optInt("type")
        UserDataManager.getUidAsInteger()
        // review management is only available while signing up or waiting for the schedule
        val editable = status == "signing" || status == "wait_schedule"

        // Any other or missing status hides the review panel, so the review button cannot be
        // reached.
        if (editable) {
            viewBinding.panelReviewManage.visibility = View.VISIBLE
        } else {
            viewBinding.panelReviewManage.visibility = View.GONE
        }

    }

    /**
     * An inner class, so it shares the activity's registerData, matchId and uid and can call
     * loadData after submitting.
     */
    inner class ReviewDialog(context: Context) : SimpleViewBindingDialog<DialogReviewBinding>(context) {

        /**
         * Defaults to passing, so submitting without touching the radio buttons sends an approval.
         */
        var reviewPassed = true

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Each listener acts only when its button becomes checked; the reason panel is shown
            // only while "refuse" is selected.
            viewBinding.rbPass.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    reviewPassed = true
                    viewBinding.panelReason.visibility = View.GONE
                }
            }

            viewBinding.rbRefuse.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    reviewPassed = false
                    viewBinding.panelReason.visibility = View.VISIBLE
                }
            }

            viewBinding.tvCancel.setOnClickListener {
                dismiss()
            }

            viewBinding.tvSave.setOnClickListener {
                submitReview()
            }

            // Uses the same status mapping as the status tag: 1, 2, or anything else.
            viewBinding.tvCurrentReviewStatus.text = when (registerData.optInt("status")) {
                1 -> {
                    "报名成功"
                }
                2 -> {
                    "审核中"
                }
                else -> {
                    "报名失败"
                }
            }
        }

        private fun submitReview() {
            // Status 1 means pass and 0 means refuse. Because apply is inline, the return on an
            // empty reason leaves submitReview itself, so no request is sent.
            val params = ArrayMap<String?, Any?>().apply {
                this["status"] = if (reviewPassed) 1 else 0
                if (!reviewPassed) {
                    val reason = viewBinding.etReason.text.toString()
                    if (TextUtils.isEmpty(reason)) {
                        showToast("必须填写审核不通过理由")
                        return
                    }
                    this["remark"] = reason
                }
                // match_id is the value refreshed from the response, and target is the
                // registrant's uid from the intent.
                this["match_id"] = matchId
                this["target"] = uid
            }
            ObdanoNetworkManager.getClientApi()
                    .submitReview(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(object : ApiSubscriber<JSONObject>() {
                        override fun onNext(data: JSONObject) {
                            showToast("提交成功")
                            dismiss()
                            // After success the dialog closes, this screen reloads, and the event
                            // lets other subscribers refresh. On failure the dialog stays open and
                            // shows the error message.
                            loadData()
                            EventBus.getDefault().post(ReviewChangedEvent())
                        }

                        override fun onError(e: Throwable) {
                            showToast(getErrorMessage(e))
                        }

                    })

        }

    }

}
