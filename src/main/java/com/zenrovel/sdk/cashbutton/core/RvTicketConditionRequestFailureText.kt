/*
 * Builds the text for a failed ticket request during RvTicketCondition synchronization, but only
 * when invoked. It appends the failure's raw value.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class RvTicketConditionRequestFailureText(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RvTicketCondition -> synchronization -> getTicket -> onFailure -> ${failure.rawValue}"
    }
}
