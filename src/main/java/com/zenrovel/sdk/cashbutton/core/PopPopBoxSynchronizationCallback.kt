/*
 * Handles the PopPopBox user reply. On success it copies four display flags into
 * AppDataStore.PopPopBox and the age flag into AppConstants.Account, calls the completion lambda,
 * and then records the time check. On failure it calls the lambda first and logs afterwards.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox.ResPopPopBoxUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class PopPopBoxSynchronizationCallback(private val callback: (() -> Unit)) : IEnvelopeCallback<ResPopPopBoxUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        callback.invoke()
        LogTracer.e(message = PopPopBoxFailureLog(failure = failure))
    }

    override fun onSuccess(success: ResPopPopBoxUser) {
        // Availability is logged at error level before the store changes, and the full payload is
        // logged at info level at the end.
        LogTracer.e(message = PopPopBoxAvailabilityLog(user = success))
        AppDataStore.PopPopBox.also {
            it.showPopAD = success.showPopAD
            it.isAvailable = success.isAvailable
            it.isFirst = success.isFirst
            it.showInterstitial = success.showInterstitial
            AppConstants.Account.needAgeVerification = success.needAgeVerification
            callback.invoke()
            // This runs after the lambda returns, so the lambda sees the updated flags before
            // setTimeChecker is called.
            it.setTimeChecker()
        }
        LogTracer.i(message = PopPopBoxSuccessLog(user = success))
    }
}
