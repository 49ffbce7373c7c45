/*
 * Handles the ticket count response. On success it stores the cash ticket count in
 * AppDataStore.Ticket before running the callback, so the callback sees the new quantity. On
 * failure the stored quantity stays as it was, but the callback still runs, so waiting callers
 * continue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicketCount
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TicketSynchronizationCallback(private val callback: () -> Unit) : IEnvelopeCallback<ResTicketCount> {

    override fun onSuccess(success: ResTicketCount) {
        AppDataStore.Ticket.quantity = success.cashTicketCount
        callback()
        LogTracer.i { "AppDataStore#Ticket -> synchronization -> getTicketCount -> onSuccess -> ${success.rawValue}" }
    }

    override fun onFailure(failure: EnvelopeFailure) {
        callback()
        LogTracer.e { "AppDataStore#Ticket -> synchronization -> getTicketCount -> onFailure -> ${failure.rawValue}" }
    }
}
