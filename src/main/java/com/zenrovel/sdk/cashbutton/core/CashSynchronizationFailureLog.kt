/*
 * Supplies, as a () -> String, the error log text for a failed cash balance request, ending with
 * the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class CashSynchronizationFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Cash -> synchronization -> getBalance -> onFailure -> ${failure.rawValue}"
    }
}
