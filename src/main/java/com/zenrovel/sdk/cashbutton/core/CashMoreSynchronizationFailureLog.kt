/*
 * Supplies, as a () -> String, the log text for a failed CashMore synchronization, ending with the
 * failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashMoreSynchronizationFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#CashMore -> synchronization -> onFailure -> ${failure.rawValue}"
    }
}
