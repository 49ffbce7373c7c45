/*
 * Builds a success log line that embeds the raw value of the ticket response.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket

internal class TicketRequestSuccessLog(private val ticket: ResTicket) : () -> String {
    override fun invoke(): String = "AppDataStore#TicketCondition -> synchronization:getTicket::onSuccess # ${ticket.rawValue} #"
}
