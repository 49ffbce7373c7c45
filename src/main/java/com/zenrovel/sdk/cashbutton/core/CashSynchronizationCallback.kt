/*
 * Handles the cash balance reply and passes a balance and a flag to the caller. On success it
 * stores the balance in AppDataStore.Cash and passes it on with false.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashBalance
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashSynchronizationCallback(
    private val callback: ((Int, Boolean) -> Unit),
) : IEnvelopeCallback<ResCashBalance> {
    override fun onFailure(failure: EnvelopeFailure) {
        // The failure path passes 0 and leaves the stored balance unchanged. The flag is true only
        // when failureType is INSPECTION; any other failure type passes false.
        this.callback.invoke(0, failure.failureType == Envelope.FailureType.INSPECTION)
        LogTracer.e(CashSynchronizationFailureLog(failure = failure))
    }

    override fun onSuccess(success: ResCashBalance) {
        AppDataStore.Cash.balance = success.balance
        this.callback.invoke(success.balance, false)
        LogTracer.i(CashSynchronizationSuccessLog(success = success))
    }
}
