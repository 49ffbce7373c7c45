/*
 * Handles the ticket response for RvTicketCondition. On success it records whether age
 * verification is needed and stores the receivable count, derived from the rvTicket limit. It then
 * hands that count to the callback, starts the time checker, logs, and broadcasts a balance update
 * through Flower. On failure it reports zero and still broadcasts.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class RvTicketConditionRequestCallback(private val callback: (totalCount: Int) -> Unit) : IEnvelopeCallback<ResTicket> {

    override fun onSuccess(success: ResTicket) {
        AppConstants.Account.needAgeVerification = success.needAgeVerification

        // For example, a limit of 10 with 3 tickets held gives 7. The result is not clamped, so
        // holding more tickets than the limit gives a negative count.
        val receivableCount = AppConstants.Setting.App.rvTicket.limitCount - success.ticketCount

        AppDataStore.RvTicketCondition.apply {
            this.receivableCount = receivableCount
            // The callback reads the value back from the store after assignment, so it receives
            // whatever the store holds rather than the local.
            callback(this.receivableCount)
            this.setTimeChecker()

            LogTracer.i { RvTicketConditionRequestSuccessLog(success) }
            Flower.updatedReceivableBalance()
        }
    }

    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e { RvTicketConditionRequestFailureLog(failure) }

        callback(0)
        Flower.updatedReceivableBalance()
    }
}
