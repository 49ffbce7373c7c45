/*
 * Applies the cash-box user response to shared state and releases the caller's callback on both
 * outcomes. Success writes four CashBox flags and the account age-verification flag, calls the
 * callback, then calls setTimeChecker. Failure logs first, then calls the callback, with no state
 * change.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox.ResCashBoxUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashBoxSyncCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResCashBoxUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e { CashBoxSyncFailureMessage(failure)() }
        this.callback()
    }

    override fun onSuccess(success: ResCashBoxUser) {
        AppDataStore.CashBox.also {
            it.showPopAD = success.showPopAD
            it.isAvailable = success.isAvailable
            it.isFirst = success.isFirst
            it.showInterstitial = success.showInterstitial
            AppConstants.Account.needAgeVerification = success.needAgeVerification
        }
        this.callback()
        AppDataStore.CashBox.setTimeChecker()
        LogTracer.i { CashBoxSyncSuccessMessage(success)() }
    }
}
