/*
 * Builds the log text for a successful attendance box user sync. It is a fixed path prefix
 * followed by the response's rawValue, read when invoked.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox.ResAttendanceBoxUser

internal class AttendanceBoxSyncSuccessLog(private val user: ResAttendanceBoxUser) : () -> String {

    override fun invoke(): String =
        buildString {
            append("AppDataStore#AttendanceBox -> synchronization -> getAttendanceBoxUser -> onSuccess -> ")
            append(user.rawValue)
        }

}
