/*
 * On success it reloads the matches of the dialog's stage and closes the dialog; on failure it
 * shows the error.
 */
package com.obdano.ldsports.match

import com.teltaria.framework.net.ApiSubscriber

import org.json.JSONObject

class SubmitAgainstSubscriber(private val fragment: AgainstManageFragment, private val dialog: AgainstManageFragment.SetAgainstDialog) :
    ApiSubscriber<JSONObject>() {
    override fun onNext(data: JSONObject) {
        // stageId is read before dismiss.
        fragment.loadMatchList(dialog.stageId)
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.showToast(getErrorMessage(e))
    }
}
