/*
 * Supplies, as a () -> String, the error log text for a failed attendance-box user request, ending
 * with the failure's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal class AttendanceBoxSynchronizationFailureLog(private val failure: EnvelopeFailure) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#AttendanceBox -> synchronization -> getAttendanceBoxUser -> onFailure -> ${failure.rawValue}"
    }
}
