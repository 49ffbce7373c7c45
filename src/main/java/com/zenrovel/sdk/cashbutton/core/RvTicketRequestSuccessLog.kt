/*
 * A lambda that builds the ticket-request success log text from the ticket response's rawValue, on
 * each call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket

internal class RvTicketRequestSuccessLog(private val ticket: ResTicket) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RvTicketCondition -> synchronization:getTicket::onSuccess # ${ticket.rawValue} #"
    }
}
