/*
 * Log text for a failed CashBox user request, embedding the failure's rawValue between hash marks.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashBoxSyncFailureMessage(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashBox " +
            "-> synchronization:getCashBoxUser::onFailure # ${failure.rawValue} #"
}
