/*
 * A lambda that builds the ticket-count failure log text from the failure's rawValue, on each
 * call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class TicketFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Ticket -> synchronization:getTicketCount::onFailure # ${failure.rawValue} #"
    }
}
