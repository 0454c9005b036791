/*
 * Drives the match registration screen: it loads a form for a match, lets the user fill it in, and
 * submits it. onCreate takes matchId and tCode either from the launching intent or from saved
 * state, then fills the form through loadRegisterForm (network) or straight through loadFormData.
 * loadFormData keeps only the form groups that fit the match type and role. It puts them in
 * formObjects and puts each group's rows, with profile rows added, at the same index in formList.
 * FormListAdapter shows one group per row, with a nested list bound to that group's formList
 * entry. submitFormData checks those same row objects and builds the payload for uploadForm.
 * onSaveInstanceState writes the row lists back into registerData, so the form can be rebuilt
 * after the activity is recreated.
 */
package com.obdano.ldsports.match

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.AppApplication
import com.obdano.ldsports.databinding.ActivityRegisterBinding
import com.obdano.ldsports.databinding.ItemRegisterFormBinding
import com.obdano.ldsports.event.MatchRegisterChangeEvent
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 报名
 * 1.没有tcode 则存在选手信息 与页header 否则存在 选手队员添加列表 无页头
 */
class RegisterActivity : SimpleViewBindingActivity<ActivityRegisterBinding>() {

    /**
     * Two entry points. Without tCode the screen registers an individual or a team captain. With
     * tCode it registers a member joining an existing team, and that code is later sent as
     * "tcode".
     */
    companion object {
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val starter = Intent(context, RegisterActivity::class.java)
            starter.putExtra("matchId", matchId)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, matchId: Int, tCode: String) {
            val starter = Intent(context, RegisterActivity::class.java)
            starter.putExtra("matchId", matchId)
            starter.putExtra("tCode", tCode)
            context.startActivity(starter)
        }

        /**
         * These keys are used both for intent extras and for the saved-state bundle. The start
         * methods use the same literal strings, so the two must stay equal.
         */
        const val MATCH_ID = "matchId"
        const val TCODE = "tCode"
    }

    /**
     * Assigned only inside loadFormData, and only when the response has a "match" object.
     * uploadForm's success handler reads it, so a form must have loaded first.
     */
    private lateinit var matchData: JSONObject
    private var matchId: Int = 0
    /**
     * Null or empty means captain or individual registration; any other value means joining a team
     * as a member.
     */
    private var tCode: String? = ""
    //服务器响应的 原始信息
    private var registerData: JSONObject? = null

    // 表单分组
    private val formObjects: ArrayList<JSONObject> = arrayListOf()

    // 每个分组对应的表单项
    private val formList: ArrayList<List<JSONObject>> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any data is loaded, so click listeners and the user header are ready
        // whichever branch follows.
        initView()

        //判断是否意外退出 恢复原数据
        if (savedInstanceState != null) {
            // Restoring skips the network. registerData already holds the filtered groups and the
            // user's input written by onSaveInstanceState.
            matchId = savedInstanceState.getInt(MATCH_ID)
            tCode = savedInstanceState.getString(TCODE,"")
            registerData = savedInstanceState.getString("registerData")?.let { JSONObject(it) }
            loadFormData(registerData)
        } else {
            matchId = intent.getIntExtra(MATCH_ID, 0)
            tCode = intent.getStringExtra(TCODE)
            // A missing extra reads as 0, which is treated as invalid input. The activity closes
            // before any request is made.
            if (matchId == 0) {
                showToast("数据异常")
                finish()
                return
            }
            loadRegisterForm()
        }

        //队员报名时候 需要输入
        if (TextUtils.isEmpty(tCode)){
            // The match panel opens MatchDetailActivity when tapped. The user panel shows the
            // avatar and nickname set in initView.
            viewBinding.panelMatchDetail.visibility= View.VISIBLE
            viewBinding.panelUserInfo.visibility= View.GONE
        }else{
            viewBinding.panelMatchDetail.visibility= View.GONE
            viewBinding.panelUserInfo.visibility= View.VISIBLE
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved until a form has loaded. A recreated activity in that state starts with
        // an empty form and no request.
        val local = registerData
        if (local == null) {
            return
        } else {
            // Copies each group's current row list, including edited input_data, back into its
            // group object. This relies on formList and formObjects being index-aligned.
            formList.forEach {
                val panelData = formObjects[formList.indexOf(it)]
                val listJsonArray = ApiGsonParser.toJSONArray(it)
                panelData.put("list", listJsonArray) //更新完成
            }
            val optionJsonArray = ApiGsonParser.toJSONArray(formObjects)
            // Replaces "option" with only the kept groups. On restore, loadFormData filters them
            // again and gets the same result.
            registerData?.put("option", optionJsonArray)
            outState.putString("registerData", registerData.toString())
            outState.putInt(MATCH_ID, matchId)
            outState.putString(TCODE, tCode)
        }
    }

    override fun onBackPressed() {
        // Back asks for confirmation instead of closing at once, so typed input is not lost by
        // accident.
        ZhanqiAlertDialog.Builder(this).setMessage("确定要退出报名吗？")
                .setPositiveButton("确定") { t, which ->
                    t.dismiss()
                    finish()
                }
                .setNegativeButton("取消") { t, which ->
                    t.dismiss()
                }
                .create().show()

    }

    private fun initView() {
        viewBinding.rcvRegisterForm.layoutManager = LinearLayoutManager(this)
        viewBinding.btnSubmit.setOnClickListener { submitFormData() }
        viewBinding.panelMatchDetail.setOnClickListener {
            MatchDetailActivity.start(this, matchId)
        }
        viewBinding.fiAvatar.setImageURI(UserDataManager.getUserAvatar())
        viewBinding.tvUserNickname.text = UserDataManager.getUserNickName()
    }

    fun onBackClick(v: View) {
        // Closes without the confirmation dialog that onBackPressed shows.
        finish()
    }


    private fun loadRegisterForm() {
        viewBinding.loadingView.showLoading()
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        ObdanoNetworkManager.getClientApi().getRegisterForm(matchId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(t: JSONObject) {
                        loadFormData(t)
                        viewBinding.loadingView.cancelLoading()
                    }

                    override fun onError(e: Throwable) {
                        // On failure the loading view shows the error and the form stays empty.
                        viewBinding.loadingView.showError(e)
                        showToast(getErrorMessage(e))
                    }
                })
    }

    /**
     * 加载报名数据
     */
    private fun loadFormData(data: JSONObject?) {
        if (data == null) {
            return
        }
        //信息
        val formArray = data.optJSONArray("option")
        // With null data or no "match" object, the method returns before registerData, formObjects
        // or formList are changed.
        val match = data.optJSONObject("match") ?: return
        registerData = data
        matchData = match
        val matchType = match.optInt("type") //1个人 其他为战队
        formObjects.clear()
        val formObjectsOrigin = ApiGsonParser.fromJSONArray(formArray, JSONObject::class.java)
        formObjectsOrigin.forEach {
            // 如果是个人
            if (matchType == 1) {
                // An individual match keeps every group the server sent.
                formObjects.add(it)
            } else {    // 战队
                val identity = it.optString("identity")
                // team_detail
                // team_leader_contact
                // team_member_contact
                if (TextUtils.isEmpty(tCode)) {    // 队长
                    // A captain keeps team_detail and team_leader_contact groups. A member keeps
                    // only team_member_contact. Other identities are dropped in team matches.
                    if (identity == "team_detail") {
                        formObjects.add(it)
                    }
                    if (identity == "team_leader_contact") {
                        val teamLeaderObj = JSONObject()
                        teamLeaderObj.put("identity","leader_info")
                        teamLeaderObj.put("name","队长logo")
                        teamLeaderObj.put("input_data",UserDataManager.getUserAvatar())
                        formObjects.add(it)
                    }

                } else {// 队员
                    if (identity == "team_member_contact") {
                        formObjects.add(it)
                    }
                }
            }
        }

        formList.clear()
        formObjects.forEach {
            // Each group's "list" is parsed into a fresh list. Edits to it reach the saved state
            // only through onSaveInstanceState.
            val items = ApiGsonParser.fromJSONArray(it.optJSONArray("list"), JSONObject::class.java)
            // Removes profile rows added by an earlier load, so restoring saved data does not add
            // them twice.
            items.removeAll { row -> row.optString("identity") == "leader_info" }
            val identity = it.optString("identity")
            if (identity == "team_leader_contact" || identity == "player_detail") {
                val phoneObj = JSONObject()
                phoneObj.put("identity", "leader_info")
                phoneObj.put("type", "input")
                phoneObj.put("name", "手机号")
                phoneObj.put("input_data", UserDataManager.getBindMobile())
                // Each row is inserted at index 0, so the later inserts come first. A server list
                // [A, B] becomes [avatar, nickname, phone, A, B].
                items.add(0, phoneObj)

                val platformNameObj = JSONObject()
                platformNameObj.put("identity", "leader_info")
                platformNameObj.put("type", "input")
                platformNameObj.put("name", "平台昵称")
                platformNameObj.put("input_data", UserDataManager.getUserNickName())
                items.add(0, platformNameObj)


                val avatarObj = JSONObject()
                avatarObj.put("identity", "leader_info")
                avatarObj.put("type", "image")
                // The label depends on whether this is the captain's group or the individual
                // player's group.
                avatarObj.put("name", if (identity =="team_leader_contact") "队长logo" else "选手logo")
                avatarObj.put("input_data", UserDataManager.getUserAvatar())
                items.add(0, avatarObj)
            }
            if (identity == "team_member_contact") {
                // A member's group gets only the phone row ahead of the server rows.
                val phoneObj = JSONObject()
                phoneObj.put("identity", "leader_info")
                phoneObj.put("type", "input")
                phoneObj.put("name", "手机号")
                phoneObj.put("input_data", UserDataManager.getBindMobile())
                items.add(0, phoneObj)
            }
            // After this loop, formList[i] holds the rows of formObjects[i]. FormListAdapter and
            // submitFormData both depend on that pairing.
            formList.add(items)

        }


        val matchAddon = data.optJSONObject("match_addon")
        val matchFinalAward = matchAddon?.optString("match_final_award")
        viewBinding.fiMatchIcon.setImageURI(match.optString("game_logo"))
        viewBinding.tvMatchName.text = match.optString("title")
        viewBinding.tvMatchDesc.text =
            (if (matchType == 1) "个人赛" else "战队赛") + "  " + matchFinalAward
        // The adapter's data is formObjects. Each row reaches its rows through formList[position].
        val formAdapter = FormListAdapter(this)
        formAdapter.setDataSource(formObjects)
        viewBinding.rcvRegisterForm.adapter = formAdapter
        viewBinding.tvRegisterAttention.text =
            if (matchType == 1) AppApplication.GLOBAL.matchSignPerson else AppApplication.GLOBAL.matchSignTeam
        // Runs after formList is built, so autofill changes the same row objects the nested lists
        // display.
        checkAutoInput()
    }

    /**
     * 是否 有自动输入的提示语
     */
    private fun checkAutoInput() {
        // The prompt appears when any one of the five profile fields is non-empty. Autofill then
        // fills only rows whose identity is school, qq or wx.
        if (TextUtils.isEmpty(UserDataManager.getUserName()) &&
            TextUtils.isEmpty(UserDataManager.getUserIdCard()) &&
            TextUtils.isEmpty(UserDataManager.getUserSchool()) &&
            TextUtils.isEmpty(UserDataManager.getUserQQ()) &&
            TextUtils.isEmpty(UserDataManager.getUserWX())) {
            return
        } else {
            ZhanqiAlertDialog.Builder(this).setTitle("")
                    .setMessage(Html.fromHtml("系统检测到<font color=\"#319ffd\">[我的参赛信息]</font>中已有部分相关数据，是否自动填充？").toString())
                    .showNegativeButton(true)
                    .setNegativeButton("自行填写") { t, which ->
                        t.dismiss()
                    }
                    .setPositiveButton("自动填充") { t, which ->

                        formList.forEach {
                            it.forEach { item ->
                                when (item.optString("identity")) {
                                    "school" -> {
                                        // Changes the row object in place. Every matching row in
                                        // every group is filled.
                                        item.put("input_data", UserDataManager.getUserSchool())
                                    }
                                    "qq" -> {
                                        item.put("input_data", UserDataManager.getUserQQ())
                                    }
                                    "wx" -> {
                                        item.put("input_data", UserDataManager.getUserWX())

                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Rebinds every group, so the nested lists show the filled values.
                        viewBinding.rcvRegisterForm.adapter?.notifyDataSetChanged()
                        t.dismiss()
                    }
                    .create().show()
        }
    }


    /**
     * 提交表单检测
     */
    private fun submitFormData() {


        //实际请求时候类型
        val postFormList: ArrayList<Map<String, Any?>> = arrayListOf()

        //收集需要更新的信息
        val pendingUpload: MutableMap<String, Any?> = ArrayMap()

        // Builds one payload map per group: it copies all of the group's keys, then replaces
        // "list" with the rows that pass the check.
        formList.forEach {
            val panel: MutableMap<String, Any?> = ArrayMap()
            //组别
            formObjects[formList.indexOf(it)].keys().forEach { key ->
                panel[key] = formObjects[formList.indexOf(it)].opt(key)
            }

            val playerList: ArrayList<Map<String, Any?>> = arrayListOf()
            it.forEach { item ->
                val identity = item.optString("identity")
                // Profile rows are neither checked nor sent; this skips to the next row only.
                if (identity == "leader_info") return@forEach
                val inputData = item.optString("input_data")
                val name = item.optString("name")
                if (TextUtils.isEmpty(inputData)) {
                    showToast("${name}还未填写")
                    // This return leaves submitFormData, not just the lambda, because forEach is
                    // inline. The first empty field stops everything, with no dialog and no
                    // request.
                    return
                } else {
                    when (identity) {
                        "school" -> {
                            // Saved for the optional profile sync. If an identity appears in
                            // several groups, the last filled value wins.
                            pendingUpload["school"] = inputData
                        }
                        "qq" -> {
                            pendingUpload["qq"] = inputData
                        }
                        "wx" -> {
                            pendingUpload["wx"] = inputData
                        }
                    }
                }
                // Copies every key of the row, input_data included, into a plain map for the
                // request body.
                val line: MutableMap<String, Any?> = ArrayMap()
                item.keys().forEach { key1: String ->
                    line[key1] = item.opt(key1)

                }
                //添加每一条
                playerList.add(line)
            }
            panel["list"] = playerList
            postFormList.add(panel)
        }

        //弹窗询问为输入的信息是否同步到的个人信息中
        ZhanqiAlertDialog.Builder(this).setTitle("")
                .setMessage(Html.fromHtml("是否将您提交的参赛信息同步到<font color=\"#319ffd\">[我的-参赛信息]</font>中？").toString())
                .showNegativeButton(true)
                .setNegativeButton("不同步并提交") { t, which ->
                    uploadForm(postFormList)
                    // Submits the form only; the collected profile values are discarded.
                    t.dismiss()
                }
                .setPositiveButton("同步并提交") { t, which ->
                    uploadAutoInputUpdate(pendingUpload)
                    // Sends the profile update and the form at the same time. Neither request
                    // waits for the other.
                    uploadForm(postFormList)
                    t.dismiss()
                }
                .create().show()


        //不同步并提交 获取form的返回值，在finish之后跳往对应的成功弹窗界面

    }

    /**
     * Builds the request with the match id, the group payloads and, for member sign-up only, the
     * team code.
     */
    private fun uploadForm(postFormList: ArrayList<Map<String, Any?>>) {

        val postForm: MutableMap<String, Any?> = ArrayMap()
        postForm["match_id"] = matchId
        if (!TextUtils.isEmpty(tCode)) {
            postForm["tcode"] = tCode
        }
        postForm["sign_record_options"] = postFormList
        ObdanoNetworkManager.getClientApi().submitRegisterForm(postForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    // On success, other screens are notified through EventBus. The result screen
                    // gets the match data and the tcode returned by the server, and this activity
                    // finishes with RESULT_OK.
                    override fun onNext(t: JSONObject) {
                        showToast("报名成功")
                        EventBus.getDefault().post(MatchRegisterChangeEvent())
                        val tcode = t.optString("tcode")
                        RegisterResultActivity.start(this@RegisterActivity, matchData, tcode)
                        setResult(Activity.RESULT_OK ,Intent())
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        // On failure only a toast is shown. The form stays filled, so the user can
                        // submit again.
                        showToast(getErrorMessage(e))
                    }
                })

    }

    /**
     * Sends the collected school, qq and wx values under "entry_info" through getMatchUserInfo.
     * Only a toast reports the result.
     */
    private fun uploadAutoInputUpdate(inputData: Map<String, Any?>) {
        val data = HashMap<String, Map<String, Any?>>()
        data["entry_info"] = inputData
        ObdanoNetworkManager.getClientApi().getMatchUserInfo(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(t: JSONObject) {
                        // Calls super so ApiSubscriber's own handling runs before the toast.
                        super.onNext(t)
                        showToast("保存成功")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(getErrorMessage(e))
                    }
                })
    }

    private inner class FormListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemRegisterFormBinding>(context) {
        @SuppressLint("SetTextI18n")
        override fun setData(holder: ViewBindingRecyclerHolder<ItemRegisterFormBinding>, position: Int, data: JSONObject) {
            //队员信息不需要
            if (data.optString("identity") == "team_member_contact") {
                // The title bar is shown for every group identity except team_member_contact.
                holder.viewBinding.panelTitle.visibility = View.GONE
            } else {
                holder.viewBinding.panelTitle.visibility = View.VISIBLE
            }
            // Fixed titles are used for the three contact/player groups. Any other group uses its
            // server-provided "name".
            when (data.optString("identity")) {
                "team_detail" -> {
                    holder.viewBinding.tvFormName.text = data.optString("name")
                }
                "team_leader_contact" -> holder.viewBinding.tvFormName.text = "队长信息"
                "team_member_contact" -> holder.viewBinding.tvFormName.text = "队员信息"
                "player_detail" -> holder.viewBinding.tvFormName.text = "个人信息"
                else -> holder.viewBinding.tvFormName.text = data.optString("name")
            }
            // Each bind creates a new layout manager and a new editable adapter. The adapter gets
            // the same row objects in formList[position] that submitFormData and
            // onSaveInstanceState later read.
            holder.viewBinding.rcvTeamForm.layoutManager = LinearLayoutManager(context)
            val formAdapter = MatchRegisterFormAdapter(this@RegisterActivity)
            formAdapter.setDataSource(formList[position])
            formAdapter.editMode = true
            holder.viewBinding.rcvTeamForm.adapter = formAdapter
        }
    }


}
