/*
 * Supplies the failure log text for a coin save request, using the failure's serverMessage rather
 * than its rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CoinRequestSaveFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Coin -> requestSaveCoin -> onFailure -> ${failure.serverMessage}"
    }
}
