/*
 * Builds a success log line holding the raw value of a ticket count response.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicketCount

internal class TicketCountLog(private val count: ResTicketCount) : () -> String {
    override fun invoke(): String = "AppDataStore#Ticket -> synchronization:getTicketCount::onSuccess # ${count.rawValue} #"
}
