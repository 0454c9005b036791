/*
 * Handles the delete response by clearing the fragment's match list, refreshing its adapter,
 * showing the empty state and closing the dialog; on error it shows the error message.
 */
package com.obdano.ldsports.match

import com.teltaria.framework.net.ApiSubscriber

import org.json.JSONObject

class DeleteAgainstSubscriber(private val fragment: AgainstManageFragment, private val dialog: AgainstManageFragment.AgainstManageDialog) : ApiSubscriber<JSONObject>() {

    override fun onNext(data: JSONObject) {
        fragment.showToast("已删除")
        // The list is emptied locally; no reload is requested.
        fragment.matchList.clear()
        fragment.matchListAdapter.notifyDataSetChanged()
        fragment.viewBinding.loadingView.showNone()
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        fragment.showToast(getErrorMessage(e))
    }
}
