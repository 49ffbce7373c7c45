/*
 * Builds the text for a failed PopPopBox user fetch during synchronization, but only when invoked.
 * It appends the failure's raw value.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class PopPopBoxSynchronizationFailureText(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#PopPopBox -> synchronization -> getPopPopBoxUser -> onFailure -> ${failure.rawValue}"
    }
}
