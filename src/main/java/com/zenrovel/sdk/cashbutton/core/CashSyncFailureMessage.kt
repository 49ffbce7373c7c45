/*
 * Log text for a failed balance request, embedding the failure's toString form.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashSyncFailureMessage(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#Cash -> synchronization:getBalance::onFailure # $failure #"
}
