/*
 * Builds an error log line that embeds the given envelope failure as text.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class TicketRequestFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#TicketCondition -> synchronization:getTicket::onFailure # $failure #"
}
