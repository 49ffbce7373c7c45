package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

/**
 * Builds the failure log message for a ticket count sync, printing the failure's string form.
 */
internal class TicketFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String = "AppDataStore#Ticket -> synchronization:getTicketCount::onFailure # $failure #"
}
