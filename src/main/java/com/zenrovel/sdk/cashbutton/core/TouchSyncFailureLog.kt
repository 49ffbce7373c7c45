/*
 * Builds an error log line that embeds the raw value of the envelope failure.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class TouchSyncFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "TouchTicket -> synchronization -> onFailure -> ${failure.rawValue}"
    }
}
