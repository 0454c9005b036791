/*
 * Shows one match registration and lets the user edit, cancel or resubmit it, or lets a team
 * leader remove a member. It opens in one of two modes: with only a match id, it fetches the
 * current user's own registration and shows it through the single-argument loadFormData; with
 * registration and member JSON, it shows that team member's entry through the two-argument
 * loadFormData. Both paths set matchData and matchId, fill the header through updateMatchInfo,
 * build the form list through updateForm, and then set up the action buttons through
 * updateEditMode. matchData must be set before updateEditMode reads it. All network calls are
 * bound to the activity lifecycle and handle their results on the main thread.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityRegisterDetailBinding
import com.obdano.ldsports.event.MatchRegisterChangeEvent
import com.obdano.ldsports.event.RegisterInfoChangeEvent
import com.obdano.ldsports.mine.UserMarkDialog
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RegisterDetailActivity : SimpleViewBindingActivity<ActivityRegisterDetailBinding>() {

    companion object {

        const val MATCH_ID = "matchId"

        const val REGISTER_DATA = "match_data"

        const val MEMBER_DATA = "member_data"

        /**
         * Opens the own-registration mode. A matchId of 0 makes onCreate show an error toast and
         * close the screen.
         */
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, RegisterDetailActivity::class.java)
            intent.putExtra(MATCH_ID, matchId)
            context.startActivity(intent)
        }

        /**
         * Opens the team-member mode. Both objects travel as JSON strings and are parsed back in
         * onCreate.
         */
        @JvmStatic
        fun start(context: Context, registerData: JSONObject, memberData: JSONObject) {
            val intent = Intent(context, RegisterDetailActivity::class.java)
            intent.putExtra(REGISTER_DATA, registerData.toString())
            intent.putExtra(MEMBER_DATA, memberData.toString())
            context.startActivity(intent)
        }

    }

    /**
     * Holds the "match" object from the registration data. It is only assigned by loadFormData, so
     * anything that reads it must run after a successful load.
     */
    private lateinit var matchData: JSONObject

    private val TAG = RegisterDetailActivity::class.java.simpleName

    /**
     * Holds the uid of the member being viewed. It is only set in team-member mode and stays 0 in
     * own-registration mode.
     */
    private var uid = 0

    private var matchId = 0

    /**
     * Holds the form definition whose "identity" matched the requested form name. It starts with
     * no keys, and updateForm uses that to tell that no definition was found. submitEdit later
     * uses it as the template for the request.
     */
    private var registerFormObj: JSONObject = JSONObject()

    /**
     * Holds the rows shown in the form list. The same list object is handed to every adapter, and
     * updateForm clears and refills it.
     */
    private val registerForm: MutableList<JSONObject> = ArrayList()

    private lateinit var formAdapter: MatchRegisterFormAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any data loads because it creates formAdapter, which onBackPressed and the
        // edit button use before a load finishes.
        initView()
        // The REGISTER_DATA extra only exists when the JSON overload of start was used, so its
        // presence picks the mode.
        if (intent.hasExtra(REGISTER_DATA)) {
            val registerData =
                ApiGsonParser.fromJSONObject(intent.getStringExtra(REGISTER_DATA), JSONObject::class.java)
            val memberInfo =
                ApiGsonParser.fromJSONObject(intent.getStringExtra(MEMBER_DATA), JSONObject::class.java)
            loadFormData(registerData, memberInfo)
        } else {
            matchId = intent.getIntExtra(MATCH_ID, 0)
            if (matchId == 0) {
                showToast("数据异常")
                finish()
                return
            }
            loadData()
        }
    }

    override fun onBackPressed() {
        // While editing, back first asks to leave edit mode. Confirming only switches the form
        // back to read-only and keeps the activity open.
        if (formAdapter.editMode) {
            ZhanqiAlertDialog.Builder(this)
                .setMessage("确定要退出编辑吗？")
                .setPositiveButton("确定") { di: DialogInterface, _: Int ->
                    di.dismiss()
                    viewBinding.tvEdit.text = "编辑"
                    viewBinding.tvEdit.isSelected = false
                    formAdapter.editMode = false
                    formAdapter.notifyDataSetChanged()
                }
                .setNegativeButton("取消") { di, _ ->
                    di.dismiss()
                }
                .create()
                .show()
            return
        }
        super.onBackPressed()
    }

    private fun initView() {
        // The selected state of tvEdit stores the edit toggle. The first tap turns on edit mode
        // and relabels the button to save, and the second tap submits through submitEdit.
        viewBinding.tvEdit.setOnClickListener {
            if (!viewBinding.tvEdit.isSelected) {
                viewBinding.tvEdit.text = "保存"
                formAdapter.editMode = true
                formAdapter.notifyDataSetChanged()
                viewBinding.tvEdit.isSelected = true
            } else {
                submitEdit()
            }

        }

        viewBinding.panelMatchDetail.setOnClickListener {
            // Reads matchId when tapped rather than when bound, so it uses the id that
            // loadFormData assigned later.
            MatchDetailActivity.start(this, matchId)
        }

        viewBinding.btnResubmit.setOnClickListener {
            showAlert("确认重新提交审核吗？\n（提交后不可修改哦）", true, "确认") { di, _ ->
                resubmitReview()
                di.dismiss()
            }
        }

        // This adapter is replaced once updateForm runs. The click handlers read the formAdapter
        // field, so they always reach the current adapter.
        formAdapter = MatchRegisterFormAdapter(this)
        formAdapter.setDataSource(registerForm)
        viewBinding.rcvRegisterForm.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvRegisterForm.adapter = formAdapter
    }

    fun onBackClick(v: View) {
        finish()
    }

    private fun loadData() {
        viewBinding.loadingView.showLoading()
        // Fetches the current user's own registration for matchId. Success fills the screen and
        // hides the loading view, and failure shows the error in the loading view and as a toast.
        ObdanoNetworkManager.getClientApi()
            .getRegisterInfoPersonal(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    // Runs before cancelLoading. If the response has no "match" object,
                    // loadFormData returns early and the spinner is still cleared.
                    loadFormData(t)
                    viewBinding.loadingView.cancelLoading()
                }

                override fun onError(e: Throwable) {
                    viewBinding.loadingView.showError(e)
                    showToast(getErrorMessage(e))
                }
            })
    }

    private fun loadFormData(registerData: JSONObject) {
        // Without a "match" object nothing is drawn and the screen stays as initView left it.
        val matchDetail = registerData.optJSONObject("match") ?: return
        this.matchData = matchDetail
        matchId = matchDetail.optInt("id")

        val matchStatus = this.matchData.optString("match_status")
        val status = registerData.optInt("status")

        // Status 1 shows the success tag and status 2 the in-review tag. Any other value,
        // including a missing status, which optInt reads as 0, shows the failed tag.
        viewBinding.ivRegisterStatusTag.setImageResource(
            if (status == 1) {
                R.drawable.ic_register_status_tag_success
            } else if (status == 2) {
                R.drawable.ic_register_status_tag_ing
            } else {
                R.drawable.ic_register_status_tag_failed
            }
        )

        val onClickListener = View.OnClickListener {
            // Only individual matches (type 1) open the user dialog, and it always shows the
            // logged-in user.
            if (this.matchData.optInt("type") == 1) {
                UserMarkDialog.newInstance(this, UserDataManager.getUserUid()).show()
            }
        }
        viewBinding.fiAvatar.setOnClickListener(onClickListener)
        viewBinding.tvUserNickname.setOnClickListener(onClickListener)

        viewBinding.tvUserNickname.text = UserDataManager.getUserNickName()
        viewBinding.fiAvatar.setImageURI(UserDataManager.getUserAvatar())
        viewBinding.ivRegisterStatusTag.visibility = View.VISIBLE

        updateMatchInfo(this.matchData)
        val currentMobile = UserDataManager.getBindMobile()
        // The own-registration form comes from the "player_detail" definition, and the bound
        // mobile number becomes the first row.
        updateForm(registerData, "player_detail", currentMobile)
        // The viewed uid is the logged-in user, so isSelf is true. Passing false for isTeamLeader
        // gives the "退出战队" label in team matches.
        updateEditMode(UserDataManager.getUidAsInteger(), false)
        // Status 0 (failed) gets a tappable reason line backed by the "tips" text.
        if (status == 0) {
            viewBinding.tvStatusDesc.visibility = View.VISIBLE
            viewBinding.tvStatusDesc.setOnClickListener {
                ZhanqiAlertDialog.Builder(this)
                    .setTitle("报名失败原因")
                    .setMessage(registerData.optString("tips"))
                    .showNegativeButton(false)
                    .setPositiveButton("我知道啦") { di, _ ->
                        di.dismiss()
                    }
                    .create()
                    .show()
            }
            // Opens the failure reason dialog automatically, but only while sign-up is still open
            // and a resubmit is possible.
            if (matchStatus == "signing") {
                viewBinding.tvStatusDesc.performClick()
            }
        } else {
            viewBinding.tvStatusDesc.visibility = View.GONE
        }

        if (matchStatus != "signing") {
            viewBinding.panelAction.visibility = View.GONE
        } else {
            if (status == 0) {
                // sign_end_time is in seconds and is multiplied to milliseconds for formatting.
                // For example, 1700000000 becomes 1700000000000.
                val endTime = this.matchData.optLong("sign_end_time")
                val formatDate = DateUtil.formatDate("yyyy.MM.dd HH:mm", endTime * 1000)
                viewBinding.tvReviewPeriod.text = "*根据失败原因修改完信息后，请在${formatDate}前重新提交报名审核"
                viewBinding.btnResubmit.visibility = View.VISIBLE
            } else {
                viewBinding.btnResubmit.visibility = View.GONE
                viewBinding.tvReviewPeriod.visibility = View.GONE
            }
            viewBinding.panelAction.visibility = View.VISIBLE
            // Runs after updateEditMode, so this hide overrides the edit button that
            // updateEditMode showed. A registration still under review (status 2) cannot be
            // edited.
            if (status == 2) {
                viewBinding.tvEdit.visibility = View.GONE
            }
        }
    }

    private fun loadFormData(teamRegisterData: JSONObject, memberInfo: JSONObject) {
        val matchData = teamRegisterData.optJSONObject("match") ?: return
        this.matchData = matchData
        matchId = this.matchData.optInt("id")

        // Stores the member's uid in the field because the avatar click handler reads this.uid
        // later.
        uid = memberInfo.optInt("uid")
        val leaderUid = teamRegisterData.optInt("leader_uid")

        // Team-member mode has no per-member status, and the match detail entry is hidden as well.
        viewBinding.ivRegisterStatusTag.visibility = View.GONE

        viewBinding.tvUserNickname.text = memberInfo.optString("nickname")
        viewBinding.fiAvatar.setImageURI(memberInfo.optString("avatar"))
        val onClickListener = View.OnClickListener {
            UserMarkDialog.newInstance(this, this.uid.toString()).show()
        }
        viewBinding.fiAvatar.setOnClickListener(onClickListener)
        viewBinding.tvUserNickname.setOnClickListener(onClickListener)

        updateMatchInfo(this.matchData)
        viewBinding.panelMatchDetail.visibility = View.GONE

        // Team leaders and members fill in different forms. The form is chosen by whether the
        // viewed member is the team leader.
        val targetFormName = if (leaderUid == this.uid) {
            "team_leader_contact"
        } else {
            "team_member_contact"
        }
        val currentMobile = memberInfo.optString("mobile")
        updateForm(memberInfo, targetFormName, currentMobile)
        // The first argument is the viewed member. The second argument is true when the viewer is
        // the team leader, which allows kicking other members.
        updateEditMode(this.uid, leaderUid == UserDataManager.getUidAsInteger())
    }

    /**
     * Builds the list rows from the options entry whose identity equals targetFormName, with a
     * read-only mobile row placed first. If no options entry has that identity and registerFormObj
     * has no keys, it shows a toast and closes the activity.
     */
    private fun updateForm(formData: JSONObject, targetFormName: String, currentMobile: String) {
        val registerForm =
            ApiGsonParser.fromJSONArray(formData.optJSONArray("options"), JSONObject::class.java)
        for (form in registerForm) {
            if (form.optString("identity") == targetFormName) {
                registerFormObj = form
                break
            }
        }
        // An empty object means no options entry matched. A JSON null "options" or an empty
        // "options" array also ends up here.
        if (!registerFormObj.keys().hasNext()) {
            showToast("报名信息数据异常, 缺失：${targetFormName}")
            finish()
            return
        }

        this.registerForm.clear()

        // 把当前用户的手机号拼接到表单中并放在第一个
        val mobileData = JSONObject()
        // The identity "leader_info" marks this added row so that submitEdit leaves it out of the
        // request.
        mobileData.put("identity", "leader_info")
        mobileData.put("type", "input")
        mobileData.put("name", "手机号")
        mobileData.put("input_data", currentMobile)

        this.registerForm.add(0, mobileData)
        val formList = ApiGsonParser.fromJSONArray(
            registerFormObj.optJSONArray("list"),
            JSONObject::class.java
        )
        this.registerForm.addAll(formList)
        Log.d(TAG, "updateForm: ${this.registerForm}")

        // Creates a new adapter over the refilled list rather than reusing the one from initView.
        formAdapter = MatchRegisterFormAdapter(this)
        formAdapter.setDataSource(this.registerForm)
        viewBinding.rcvRegisterForm.layoutManager = LinearLayoutManager(this)
        viewBinding.rcvRegisterForm.adapter = formAdapter
    }

    private fun updateMatchInfo(matchData: JSONObject) {
        viewBinding.fiMatchIcon.setImageURI(matchData.optString("game_logo"))
        viewBinding.tvMatchName.text = matchData.optString("title")
        val type = matchData.optInt("type")
        // Type 1 is an individual match. Every other value is labelled as a team match.
        val typeString = if (type == 1) {
            "个人赛"
        } else {
            "战队赛"
        }
        viewBinding.tvMatchDesc.text = "$typeString  ${matchData.optString("total_bonus")}"
    }

    /**
     * uid is the person being viewed, and isTeamLeader is whether the viewer leads the team. When
     * sign-up is closed, both buttons are hidden. Otherwise the user can cancel or leave for their
     * own entry, a leader can remove another member, and any other viewer gets no action.
     */
    private fun updateEditMode(uid: Int, isTeamLeader: Boolean) {
        val matchStatus = matchData.optString("match_status")
        val isTeamMatch = matchData.optInt("type") == 2
        val isSelf = UserDataManager.getUidAsInteger() == uid

        if (matchStatus != "signing") {
            viewBinding.btnCancelRegister.visibility = View.GONE
            viewBinding.tvEdit.visibility = View.GONE
            return
        }

        viewBinding.tvEdit.visibility = if (isSelf) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.btnCancelRegister.visibility = View.VISIBLE

        if (isSelf) { // 查看的是自己的信息
            viewBinding.btnCancelRegister.setOnClickListener {
                showAlert("确定取消报名吗？", true, "确认") { di, _ ->
                    di.dismiss()
                    cancelRegister(isTeamLeader)
                }
            }

            // A leader cancelling removes the whole team registration, so only a plain team member
            // sees the leave-team label.
            viewBinding.btnCancelRegister.text = if (isTeamLeader || !isTeamMatch) {
                "取消报名"
            } else {
                "退出战队"
            }
        } else { // 查看队员, 显示清退按钮
            if (isTeamLeader) {
                viewBinding.btnCancelRegister.setOnClickListener {
                    showAlert("是否将该用户请离战队？", true, "确认") { di, _ ->
                        di.dismiss()
                        // Removes the member whose uid was passed in, which is the member being
                        // viewed.
                        kickOut(uid)
                    }
                }
                viewBinding.btnCancelRegister.text = "清退"
            } else {
                viewBinding.btnCancelRegister.visibility = View.GONE
            }
        }
    }

    /**
     * Sends registerFormObj back with its "list" replaced by the current rows, excluding the added
     * mobile row. The first row with an empty input_data stops the submit with a toast that names
     * that field, and nothing is sent.
     */
    private fun submitEdit() {
        val fullForm: MutableList<Any> = java.util.ArrayList()

        val mathFormObj = android.util.ArrayMap<String, Any?>()
        // Copies every key of the chosen definition so that fields other than "list" go back
        // unchanged.
        val iterator = registerFormObj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            mathFormObj[key] = registerFormObj.opt(key)
        }
        val formList: MutableList<Any> = java.util.ArrayList()
        for (data in this.registerForm) {
            if (data.optString("identity") == "leader_info") continue
            val value = data.optString("input_data") ?: ""
            val name = data.optString("name")
            if (TextUtils.isEmpty(value)) {
                showToast("${name}还未填写")
                return
            }
            // Copies every key of the row, not only input_data, so the server receives the full
            // row definition.
            val formItem = android.util.ArrayMap<String, Any?>()
            val keys = data.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                formItem[key] = data.opt(key)
            }
            formList.add(formItem)
        }
        mathFormObj["list"] = formList
        fullForm.add(mathFormObj)

        val params = android.util.ArrayMap<String, Any>()
        params["match_id"] = matchId
        // sign_record_options is a list that holds exactly one form object.
        params["sign_record_options"] = fullForm
        ObdanoNetworkManager.getClientApi()
            .editRegisterInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    showToast("修改成功")
                    viewBinding.tvEdit.text = "编辑"
                    formAdapter.editMode = false
                    formAdapter.notifyDataSetChanged()
                    viewBinding.tvEdit.isSelected = false

                    // Tells other screens that the registration details changed. The local rows
                    // already hold the edited values, so nothing is reloaded here.
                    EventBus.getDefault().post(RegisterInfoChangeEvent())
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    private fun kickOut(uid: Int) {
        ObdanoNetworkManager.getClientApi()
            .kickOutTeamMember(matchId, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    showToast("已清出")
                    // Returns "member_exit" to the caller through the activity result so it can
                    // update its member list, then closes.
                    val data = Intent()
                    data.putExtra("event", "member_exit")
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    private fun cancelRegister(isTeamLeader: Boolean) {
        ObdanoNetworkManager.getClientApi()
            .cancelRegister(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    showToast("已取消报名")
                    // Notifies subscribers of the change and returns "team_dismissed" for a leader
                    // or "member_exit" otherwise, then closes.
                    EventBus.getDefault().post(MatchRegisterChangeEvent())
                    val data = Intent()
                    data.putExtra("event", if (isTeamLeader) "team_dismissed" else "member_exit")
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

    private fun resubmitReview() {
        val params = android.util.ArrayMap<String, Any>()
        params["match_id"] = matchId
        ObdanoNetworkManager.getClientApi()
            .resubmitReview(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    showToast("已重新提交审核")
                    // Reloads through the own-registration request so the status tag and action
                    // panel show the new review state.
                    loadData()
                }

                override fun onError(e: Throwable) {
                    showToast(getErrorMessage(e))
                }
            })
    }

}
