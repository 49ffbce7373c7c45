/*
 * Handles a ticket request reply. On success it stores the age-verification flag and the
 * receivable count in shared state, passes that count to the caller, marks the time check and
 * broadcasts a balance update. On failure it logs, reports zero and still broadcasts.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TicketRequestCallback(private val callback: (receivableCount: Int) -> Unit) : IEnvelopeCallback<ResTicket> {
    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e { TicketRequestFailureLog(failure).invoke() }
        callback.invoke(0)
        FlowerBroadcast.updatedReceivableBalance()
    }

    override fun onSuccess(success: ResTicket) {
        AppConstants.Account.needAgeVerification = success.needAgeVerification

        val ticketCondition = AppDataStore.TicketCondition
        // The count is the configured limit minus tickets held, e.g. limit 10 and 3 tickets gives
        // 7; nothing clamps it, so more tickets than the limit yields a negative value.
        ticketCondition.receivableCount = (AppConstants.Setting.App.cashTicket.limitCount - success.ticketCount)
        val receivableCount = ticketCondition.receivableCount
        callback.invoke(receivableCount)
        ticketCondition.setTimeChecker()
        LogTracer.i { TicketRequestSuccessLog(success).invoke() }
        FlowerBroadcast.updatedReceivableBalance()
    }
}
