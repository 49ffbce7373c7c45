/*
 * Handles the ticket response for TicketCondition using the cashTicket limit. On success it
 * records whether age verification is needed, stores the receivable count, and passes it to the
 * callback. It then starts the time checker, logs the raw response, and broadcasts a balance
 * update through FlowerBroadcast. On failure it logs the raw failure, reports zero to the
 * callback, and still broadcasts, so listeners refresh either way.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class TicketConditionRequestCallback(private val callback: (totalCount: Int) -> Unit) : IEnvelopeCallback<ResTicket> {

    override fun onSuccess(success: ResTicket) {
        AppConstants.Account.needAgeVerification = success.needAgeVerification

        // For example, a cashTicket limit of 5 with 2 tickets held gives 3. Nothing clamps the
        // result, so holding more tickets than the limit yields a negative count.
        val receivableCount = AppConstants.Setting.App.cashTicket.limitCount - success.ticketCount

        AppDataStore.TicketCondition.apply {
            this.receivableCount = receivableCount
            callback(this.receivableCount)
            this.setTimeChecker()

            LogTracer.i { "AppDataStore#TicketCondition -> synchronization -> getTicket -> onSuccess -> ${success.rawValue}" }
            FlowerBroadcast.updatedReceivableBalance()
        }
    }

    override fun onFailure(failure: EnvelopeFailure) {
        LogTracer.e { "AppDataStore#TicketCondition -> synchronization -> getTicket -> onFailure -> ${failure.rawValue}" }

        // The stored receivable count is left untouched here, so only the callback sees zero, not
        // AppDataStore.TicketCondition.
        callback(0)
        FlowerBroadcast.updatedReceivableBalance()
    }
}
