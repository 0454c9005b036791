/*
 * Parses the response's "players" array into the dialog's player list, swaps in the full player
 * objects for the home and guest teams, then refreshes the dialog.
 */
package com.obdano.ldsports.match

import com.teltaria.framework.net.ApiGsonParser
import com.teltaria.framework.net.ApiSubscriber

import org.json.JSONObject

class LoadJoinedTeamSubscriber(private val dialog: AgainstManageFragment.SetAgainstDialog,
                               private val fragment: AgainstManageFragment)
    : ApiSubscriber<JSONObject>() {

    override fun onNext(data: JSONObject) {
        val playerList = ApiGsonParser.fromJSONArray(data.optString("players"), JSONObject::class.java)
        dialog.playerList.addAll(playerList)
        // Matching is by uid: if homeTeam has uid 7, the list entry with uid 7 replaces it.
        // Without a match the team object is kept.
        for (player in dialog.playerList) {
            val uid = player.optInt("uid")
            if (uid == dialog.homeTeam.optInt("uid")) {
                dialog.homeTeam = player
            }
            if (uid == dialog.guestTeam.optInt("uid")) {
                dialog.guestTeam = player
            }
        }
        dialog.setTeamData()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.showToast(getErrorMessage(e))
    }
}
