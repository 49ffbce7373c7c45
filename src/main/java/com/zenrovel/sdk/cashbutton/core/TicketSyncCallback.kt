/*
 * Handles a ticket count reply: on success it stores the cash ticket count in shared ticket state
 * before running the callback, so the callback sees the new quantity. On failure the stored
 * quantity stays unchanged. In both cases the callback runs before the log line is written.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicketCount
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TicketSyncCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResTicketCount> {
    override fun onFailure(failure: EnvelopeFailure) {
        callback.invoke()
        LogTracer.e { TicketFailureLog(failure).invoke() }
    }

    override fun onSuccess(success: ResTicketCount) {
        AppDataStore.Ticket.quantity = success.cashTicketCount
        callback.invoke()
        LogTracer.i { TicketCountLog(success).invoke() }
    }
}
