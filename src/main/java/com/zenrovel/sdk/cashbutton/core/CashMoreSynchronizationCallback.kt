/*
 * Handles the reply to the main-screen request for the CashMore section. On success it logs the
 * response, copies its tab items, menu items and three feature flags into AppDataStore.CashMore,
 * and then runs onSuccess. On failure it logs at info level and passes the failure on to
 * onFailure, leaving the stored values unchanged.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashMoreSynchronizationCallback(
    private val onSuccess: (() -> Unit),
    private val onFailure: ((EnvelopeFailure) -> Unit),
) : IEnvelopeCallback<ResMain> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i(CashMoreSynchronizationFailureLog(failure = failure))
        this.onFailure.invoke(failure)
    }

    override fun onSuccess(success: ResMain) {
        LogTracer.i(CashMoreSynchronizationSuccessLog(main = success))
        AppDataStore.CashMore.apply {
            this.tabItems = success.tabItems
            this.menuItems = success.menuItems
            this.useAccumulate = success.useAccumulate
            this.useRoulette = success.useRoulette
            this.useCashUse = success.useCashUse
        }
        // Runs only after all five fields are stored, so the caller reads the updated CashMore
        // data.
        this.onSuccess.invoke()
    }
}
