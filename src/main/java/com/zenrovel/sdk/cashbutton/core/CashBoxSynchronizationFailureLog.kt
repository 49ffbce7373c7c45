/*
 * Supplies, as a () -> String, the error log text for a failed cash-box user request, ending with
 * the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashBoxSynchronizationFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#CashBox -> synchronization -> getCashBoxUser -> onFailure -> ${failure.rawValue}"
    }
}
