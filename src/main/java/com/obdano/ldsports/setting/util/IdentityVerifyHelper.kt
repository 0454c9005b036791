/*
 * Turns the user profile into a RealIdentity, where a user counts as verified only when the stored
 * full name and id number are both non-empty. getVerifiedData fetches and maps on the io
 * scheduler. checkVerified reduces the same stream to just the flag, so each call makes its own
 * request.
 */
package com.obdano.ldsports.setting.util

import com.obdano.ldsports.net.ObdanoNetworkManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reads the real-name state from the user profile (GET v1/user): the name and id number that
 * POST v1/user/cert stored in entry_info. Results arrive on the main thread.
 */
object IdentityVerifyHelper {

    class RealIdentity(val verified: Boolean, val name: String, val idCode: String)

    fun getVerifiedData(): Observable<RealIdentity> {
        return ObdanoNetworkManager.getClientApi().getUserInfo()
            .map { user ->
                val name = user.entry_info?.full_name ?: ""
                val idCode = user.entry_info?.id_card ?: ""
                RealIdentity(name.isNotEmpty() && idCode.isNotEmpty(), name, idCode)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkVerified(): Observable<Boolean> = getVerifiedData().map { it.verified }
}
