/*
 * A lambda that builds the offer-wall tab failure log text from the failure's rawValue, on each
 * call.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class OfferwallTabFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#OfferwallTab -> synchronization -> getOfferwallTabs -> onFailure -> ${failure.rawValue}"
    }
}
