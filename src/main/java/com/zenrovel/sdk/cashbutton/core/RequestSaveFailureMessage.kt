/*
 * Log text for a failed coin save request, embedding the failure's toString form.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class RequestSaveFailureMessage(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Coin -> requestSaveCoin::onFailure # $failure #"
}
