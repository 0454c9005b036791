/*
 * Lets the user enter a T code, looks up the team and match it belongs to, and opens
 * RegisterDetailTeamActivity with both ids. onClickConfirm rejects empty input, then joinTeam
 * sends the request on the io scheduler and handles the result on the main thread, tied to this
 * activity's lifecycle.
 */
package com.obdano.ldsports.match

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.net.ApiSubscriber
import com.obdano.ldsports.databinding.ActivityTCodeBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class TCodeActivity : SimpleViewBindingActivity<ActivityTCodeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onClickConfirm(v: View) {
        val tCode = viewBinding.etTCode.text.toString()
        // Only an empty field is rejected; input made only of spaces is still sent to the server.
        if (TextUtils.isEmpty(tCode)) {
            showToast("请输入T码")
            return
        }
        joinTeam(tCode)
    }

    private fun joinTeam(tCode: String) {
        val api = ObdanoNetworkManager.getClientApi()
        api.getTeamInfoByTCode(tCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : ApiSubscriber<JSONObject>() {
                    override fun onNext(data: JSONObject) {
                        // Missing keys become 0 through optInt and are passed on unchanged.
                        val teamId = data.optInt("team_id")
                        val matchId = data.optInt("match_id")
                        RegisterDetailTeamActivity.start(this@TCodeActivity, matchId, teamId)
                    }

                    override fun onError(e: Throwable) {
                        // The activity stays open on failure so the user can correct the code and
                        // confirm again.
                        showToast(getErrorMessage(e))
                    }
                })
    }

    private fun initView() {

    }

}
