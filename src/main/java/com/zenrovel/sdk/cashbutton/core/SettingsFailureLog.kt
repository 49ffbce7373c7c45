/*
 * Builds, when invoked, a log line with the raw failure from a settings synchronization.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class SettingsFailureLog(val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String =
        "AppDataStore#AppSettings -> synchronization::onFailure -> ${failure.rawValue}"
}
