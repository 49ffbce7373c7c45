/*
 * Log text for a failed coin sync, showing the failure's serverMessage rather than rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CoinSyncFailureMessage(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Coin -> synchronization::onFailure # ${failure.serverMessage} #"
}
