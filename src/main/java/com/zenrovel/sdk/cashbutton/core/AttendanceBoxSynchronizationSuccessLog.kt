/*
 * Supplies, as a () -> String, the info log text for a successful attendance-box user request,
 * ending with the response's rawValue.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUser

internal class AttendanceBoxSynchronizationSuccessLog(private val success: ResAttendanceBoxUser) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#AttendanceBox -> synchronization -> getAttendanceBoxUser -> onSuccess -> ${success.rawValue}"
    }
}
