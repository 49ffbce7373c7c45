/*
 * Handles a touch-ticket user reply: on success it copies the popup and interstitial flags into
 * shared touch-ticket state, then runs the callback and logs the response. On failure the stored
 * flags keep their previous values, the callback still runs, and two error lines are logged, the
 * second showing those retained flags.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTouchTicketUser
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TouchTicketSyncCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResTouchTicketUser> {
    override fun onFailure(failure: EnvelopeFailure) {
        callback.invoke()
        LogTracer.e { TouchSyncFailureLog(failure).invoke() }
        LogTracer.e { TouchSyncPopupLog().invoke() }
    }

    override fun onSuccess(success: ResTouchTicketUser) {
        AppDataStore.TouchTicket.apply {
            showPopAD = success.showPopAD
            showInterstitial = success.showInterstitial
        }
        callback.invoke()
        LogTracer.i { TouchSyncSuccessLog(success).invoke() }
    }
}
