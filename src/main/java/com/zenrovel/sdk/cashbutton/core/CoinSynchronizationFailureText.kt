/*
 * Builds the text for a failed coin synchronization, but only when invoked. It carries the
 * failure's server message rather than its raw value.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CoinSynchronizationFailureText(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Coin -> synchronization -> onFailure -> ${failure.serverMessage}"
    }
}
