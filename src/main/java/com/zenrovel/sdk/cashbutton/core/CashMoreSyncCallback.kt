/*
 * Copies the main response's tab items, menu items and three feature flags into
 * AppDataStore.CashMore, then calls the success callback. A failure goes, with its details, to a
 * separate failure callback and changes no state. Logging happens before each action, and failures
 * are logged at info level, not error.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CashMoreSyncCallback(private val successCallback: () -> Unit, private val failureCallback: (failure: EnvelopeFailure) -> Unit) : IEnvelopeCallback<ResMain> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i { CashMoreSyncFailureMessage(failure)() }
        this.failureCallback(failure)
    }

    override fun onSuccess(success: ResMain) {
        LogTracer.i { CashMoreSyncSuccessMessage(success)() }
        AppDataStore.CashMore.also {
            it.tabItems = success.tabItems
            it.menuItems = success.menuItems
            it.useAccumulate = success.useAccumulate
            it.useRoulette = success.useRoulette
            it.useCashUse = success.useCashUse
        }
        this.successCallback()
    }
}
