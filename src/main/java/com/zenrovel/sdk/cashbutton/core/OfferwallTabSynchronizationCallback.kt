/*
 * Handles the offer-wall tab reply. On success it stores the returned tab list in
 * AppDataStore.OfferwallTab. Both paths log and then call the completion lambda, so callers are
 * notified either way.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferwallTab
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class OfferwallTabSynchronizationCallback(private val callback: (() -> Unit)) : IEnvelopeCallback<ResOfferwallTab> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.i(message = OfferwallTabFailureLog(failure = failure))
        callback.invoke()
    }

    override fun onSuccess(success: ResOfferwallTab) {
        LogTracer.i(message = OfferwallTabSuccessLog(tab = success))
        AppDataStore.OfferwallTab.also {
            it.tabList = success.tabList
        }
        // This is called after tabList is assigned, so the lambda already sees the new tabs.
        callback.invoke()
    }
}
