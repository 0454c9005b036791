/*
 * After a successful generate request it reloads the stage list and closes the dialog; on error it
 * shows the message.
 */
package com.obdano.ldsports.match

import com.teltaria.framework.net.ApiSubscriber

import org.json.JSONObject

class GenerateAgainstMapSubscriber(private val fragment: AgainstManageFragment, private val dialog: AgainstManageFragment.AgainstManageDialog) : ApiSubscriber<JSONObject>() {

    override fun onNext(data: JSONObject) {
        fragment.loadStageList()
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        fragment.showToast(getErrorMessage(e))
    }
}
