/*
 * Applies the attendance-box user response to shared state and releases the caller's callback on
 * both outcomes. Success writes three AttendanceBox flags plus the account age-verification flag,
 * then calls the callback, then setTimeChecker. Failure calls the callback before logging and
 * changes no state.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class AttendanceBoxSyncCallback(val callback: () -> Unit) :
    IEnvelopeCallback<ResAttendanceBoxUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        this.callback()
        LogTracer.e {
            AttendanceBoxSyncFailureLog(failure)()
        }
    }

    override fun onSuccess(success: ResAttendanceBoxUser) {
        AppDataStore.AttendanceBox.also {
            it.showPopAD = success.showPopAD
            it.isAvailable = success.isAvailable
            it.showInterstitial = success.showInterstitial
            // This is an account-level flag, and CashBoxSyncCallback writes it too, so the last
            // response to arrive wins.
            AppConstants.Account.needAgeVerification = success.needAgeVerification
        }
        this.callback()
        AppDataStore.AttendanceBox.setTimeChecker()
        LogTracer.i {
            AttendanceBoxSyncSuccessLog(success)()
        }
    }
}
