/*
 * Handles the reply to the cash-box user request. On success it stores isAvailable, isFirst and
 * showInterstitial in AppDataStore.CashBox and the age-verification flag in AppConstants.Account.
 * It then runs the caller's callback and calls setTimeChecker. On failure it logs an error first
 * and then runs the callback.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashBoxSynchronizationCallback(
    private val callback: (() -> Unit),
) : IEnvelopeCallback<ResCashBoxUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e(CashBoxSynchronizationFailureLog(failure = failure))
        this.callback.invoke()
    }

    override fun onSuccess(success: ResCashBoxUser) {
        AppDataStore.CashBox.apply {
            this.isAvailable = success.isAvailable
            this.isFirst = success.isFirst
            this.showInterstitial = success.showInterstitial
        }
        AppConstants.Account.needAgeVerification = success.needAgeVerification
        // Runs after the stored flags are set and before setTimeChecker, so the callback sees the
        // new values.
        this.callback.invoke()
        AppDataStore.CashBox.setTimeChecker()
        LogTracer.i(CashBoxSynchronizationSuccessLog(user = success))
    }
}
