/*
 * Builds the log text for a failed attendance box user sync. It is a fixed path prefix followed by
 * the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class AttendanceBoxSyncFailureLog(private val failure: EnvelopeFailure) : () -> String {

    override fun invoke(): String =
        buildString {
            append("AppDataStore#AttendanceBox -> synchronization -> getAttendanceBoxUser -> onFailure -> ")
            append(failure.rawValue)
        }
}
