/*
 * A lambda that builds the ticket-request failure log text from the failure's string form, on each
 * call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class RvTicketRequestFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RvTicketCondition -> synchronization:getTicket::onFailure # ${failure} #"
    }
}
