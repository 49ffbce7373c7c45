/*
 * Log text for a failed CashMore sync, ending with the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashMoreSyncFailureMessage(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashMore -> synchronization -> onFailure -> ${failure.rawValue}"
}
