/*
 * Builds the text for a failed offerwall tab synchronization, but only when invoked. It appends
 * the failure's raw value rather than its server message.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class OfferwallTabSynchronizationFailureText(private val failure: EnvelopeFailure) : () -> String {

    override fun invoke(): String {
        return "AppDataStore#OfferwallTab -> synchronization -> onFailure -> ${failure.rawValue}"
    }

}
