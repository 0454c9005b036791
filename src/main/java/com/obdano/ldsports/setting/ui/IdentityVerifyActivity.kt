/*
 * Lets the user enter a real name and ID number, agree to two linked documents and submit them for
 * identity verification, or shows the stored, masked identity once it is verified. On creation,
 * initView wires the agreement text, watchers and submit button, then loadVerifyData fetches the
 * current state. The verified flag is shared: the load result or a successful submit sets it, then
 * updateOnVerified masks the fields, disables them and hides the agreement panel.
 * updateSubmittable derives the button's enabled state and label from that flag. Submitting goes
 * through a confirmation dialog before execSubmit sends the data.
 */
package com.obdano.ldsports.setting.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.NoUnderLineSpan
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.net.ApiSubscriber
import com.obdano.ldsports.AppApplication
import com.obdano.ldsports.R
import com.obdano.ldsports.common.WebViewActivity
import com.obdano.ldsports.databinding.ActivityIdentityVerifyBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.setting.util.IdentityVerifyHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class IdentityVerifyActivity : SimpleViewBindingActivity<ActivityIdentityVerifyBinding>() {

    /**
     * Read by updateSubmittable and updateOnVerified, so it must be set before either runs after a
     * state change.
     */
    var verified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadVerifyData()
    }

    private fun initView() {
        val linkColor = ContextCompat.getColor(this, R.color.lv_B_title_color)
        val userAgreement = SpannableString("《用户协议》").apply {
            // The clickable span covers the whole bracketed title; tapping it opens the agreement
            // page from the global config in WebViewActivity.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(this@IdentityVerifyActivity, "用户协议", AppApplication.GLOBAL.userAgreement)
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The bold, colour and underline spans cover the same range as the click span, so the
            // title is styled as a single link.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(linkColor), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(NoUnderLineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val privacyPolicy = SpannableString("《隐私政策》").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(this@IdentityVerifyActivity, "隐私政策", AppApplication.GLOBAL.privacyPolicy)
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(linkColor), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(NoUnderLineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val agreement = SpannableStringBuilder("我已阅读并同意")
            .append(userAgreement)
            .append("和")
            .append(privacyPolicy)
        viewBinding.tvAgreement.text = agreement
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.tvSubmit.setOnClickListener {
            submitVerify()
        }

        viewBinding.etRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmittable()
            }

        })

        viewBinding.etIdCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmittable()
            }

        })

        viewBinding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            updateSubmittable()
        }

        // Runs once at start so the button reflects the empty fields before any watcher fires.
        updateSubmittable()
    }

    fun onBackClick(v: View) {
        finish()
    }

    private fun updateSubmittable() {
        val hasChecked = viewBinding.cbAgreement.isChecked
        val realName = viewBinding.etRealName.text.toString()
        val realIdCode = viewBinding.etIdCode.text.toString()
        // All three conditions are needed: both fields non-empty and the box checked; a verified
        // user keeps the button disabled regardless.
        val canSubmit = if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realIdCode)) false else hasChecked
        viewBinding.tvSubmit.isEnabled = !verified && canSubmit
        viewBinding.tvSubmit.text = if (verified) "已认证" else "提交认证"
    }

    private fun updateOnVerified(name: String, idCode: String) {
        var masked = name
        // Replaces every character but the last with an asterisk, e.g. a three-letter name becomes
        // two asterisks plus its last letter; a name of one character, or an empty one, stays as
        // it is.
        for (i in 0 until name.length - 1) masked = masked.replaceRange(i, i + 1, "*")
        viewBinding.etRealName.setText(masked)
        masked = idCode
        // Indices 3 to 13 become eleven asterisks, so an 18-character number keeps its first three
        // and last four characters; shorter values are shown unmasked.
        if (idCode.length >= 18) masked = masked.replaceRange(3, 14, "***********")
        viewBinding.etIdCode.setText(masked)
        // The masking above runs whether or not verified is set; only visibility and editability
        // depend on the flag.
        viewBinding.panelAgreement.visibility = if (verified) View.GONE else View.VISIBLE
        viewBinding.etRealName.isEnabled = !verified
        viewBinding.etIdCode.isEnabled = !verified
        updateSubmittable()
    }

    private fun loadVerifyData() {
        IdentityVerifyHelper.getVerifiedData()
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<IdentityVerifyHelper.RealIdentity>() {
                override fun onNext(idData: IdentityVerifyHelper.RealIdentity) {
                    // Set before updateOnVerified, which reads it.
                    verified = idData.verified
                    updateOnVerified(idData.name, idData.idCode)
                }
            })
    }

    private fun submitVerify() {
        // Repeats the checks of updateSubmittable, reporting the missing agreement first and then
        // missing fields.
        if (viewBinding.cbAgreement.isChecked) {
            val realName = viewBinding.etRealName.text.toString()
            val realIdCode = viewBinding.etIdCode.text.toString()
            if (realName.isNotEmpty() && realIdCode.isNotEmpty()) {
                ZhanqiAlertDialog.Builder(this)
                    .setTitle("确认姓名和身份证")
                    .setMessage("$realName（$realIdCode）")
                    .setHint("注：认证成功后不可修改，请仔细确认")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.dismiss()
                        // Only the positive button submits; cancelling just closes the dialog and
                        // leaves the fields editable.
                        execSubmit(realName, realIdCode)
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            } else {
                showToast("请填写完整认证信息")
            }
        } else {
            showToast("请先同意协议")
        }
    }

    private fun execSubmit(realName: String, realIdCode: String) {
        // Keys card_name and card_no carry the values exactly as typed by the user.
        val params = ArrayMap<String, Any>()
        params["card_name"] = realName
        params["card_no"] = realIdCode
        ObdanoNetworkManager.getClientApi()
            .verifyRealIdentity(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : ApiSubscriber<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    showToast("认证成功")
                    // Setting the flag first lets updateOnVerified lock the fields and hide the
                    // agreement panel, with the submitted values masked.
                    verified = true
                    updateOnVerified(realName, realIdCode)
                }

                override fun onError(e: Throwable) {
                    // A failed submit only shows a toast; verified stays unchanged and the fields
                    // remain editable.
                    showToast(getErrorMessage(e))
                }
            })
    }
}
