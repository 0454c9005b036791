/*
 * Closes the stage edit dialog on success and shows the error message on failure.
 */
package com.obdano.ldsports.match

import com.teltaria.framework.net.ApiSubscriber

import org.json.JSONObject

class SaveStageSubscriber(private val dialog: AgainstManageFragment.AgainstManageDialog.StageEditDialog, private val fragment: AgainstManageFragment) :
    ApiSubscriber<JSONObject>() {
    override fun onNext(data: JSONObject) {
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        fragment.showToast(getErrorMessage(e))
    }
}
