/*
 * Handles the ticket reply. On success it stores the receivable count, the limit minus the tickets
 * held, in AppDataStore.RvTicketCondition, passes that count to the lambda and records the time
 * check. On failure it passes 0 to the lambda. Both paths end by broadcasting a receivable-balance
 * update.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class RvTicketRequestCallback(private val callback: (Int) -> Unit) : IEnvelopeCallback<ResTicket> {

    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e(message = RvTicketRequestFailureLog(failure = failure))
        callback.invoke(0)
        FlowerBroadcast.updatedReceivableBalance()
    }

    override fun onSuccess(success: ResTicket) {
        AppConstants.Account.needAgeVerification = success.needAgeVerification
        AppDataStore.RvTicketCondition.also {
            // For example, limitCount 10 and ticketCount 3 give 7. Nothing here clamps the result,
            // so a ticket count above the limit yields a negative value.
            it.receivableCount = AppConstants.Setting.App.rvTicket.limitCount - success.ticketCount
            callback.invoke(it.receivableCount)
            it.setTimeChecker()
        }
        LogTracer.i(message = RvTicketRequestSuccessLog(success))
        FlowerBroadcast.updatedReceivableBalance()
    }
}
