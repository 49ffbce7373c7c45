/*
 * Turns a cash balance response into a (balance, inspection) callback. Success stores the balance
 * in AppDataStore.Cash before passing it on with inspection false.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashBalance
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashSyncCallback(private val callback: (balance: Int, inspection: Boolean) -> Unit) : IEnvelopeCallback<ResCashBalance> {
    override fun onFailure(failure: EnvelopeFailure) {
        // Failure reports balance 0 and leaves the stored balance unchanged; inspection is true
        // only for the INSPECTION failure type.
        this.callback(0, failure.failureType == Envelope.FailureType.INSPECTION)
        LogTracer.e { CashSyncFailureMessage(failure)() }
    }

    override fun onSuccess(success: ResCashBalance) {
        AppDataStore.Cash.balance = success.balance
        this.callback(success.balance, false)
        LogTracer.i { CashSyncSuccessMessage(success)() }
    }
}
