/*
 * Handles the reply to the attendance-box user request. On success it stores the availability and
 * interstitial flags in AppDataStore.AttendanceBox and the age-verification flag in
 * AppConstants.Account, then runs the caller's callback and calls setTimeChecker. On failure it
 * runs the same callback and logs an error.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AttendanceBoxSynchronizationCallback(
    private val callback: (() -> Unit),
) : IEnvelopeCallback<ResAttendanceBoxUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        this.callback.invoke()
        LogTracer.e(AttendanceBoxSynchronizationFailureLog(failure = failure))
    }

    override fun onSuccess(success: ResAttendanceBoxUser) {
        AppDataStore.AttendanceBox.apply {
            this.isAvailable = success.isAvailable
            this.showInterstitial = success.showInterstitial
        }
        AppConstants.Account.needAgeVerification = success.needAgeVerification
        // The callback runs after the flags are stored, so it reads the new values. It runs before
        // setTimeChecker is called.
        this.callback.invoke()
        AppDataStore.AttendanceBox.setTimeChecker()
        LogTracer.i(AttendanceBoxSynchronizationSuccessLog(success = success))
    }
}
