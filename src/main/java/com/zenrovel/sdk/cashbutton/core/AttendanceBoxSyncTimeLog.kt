/*
 * Formats the current and sync times into one brace-wrapped log line, with a synchronization flag
 * derived from the two times.
 */
package com.zenrovel.sdk.cashbutton.core

internal class AttendanceBoxSyncTimeLog(
    private val currentTime: Long,
    private val syncTime: Long,
) : () -> String {

    override fun invoke(): String =
        buildString {
            append("AppDataStore#AttendanceBox -> synchronizationFromDispatcher -> { ")
            // The flag is true whenever the two times differ. For example, currentTime 1000 and
            // syncTime 900 give true.
            append("synchronization:").append(currentTime != syncTime).append(", ")
            append("currentTime:").append(currentTime).append(", ")
            append("syncTime:").append(syncTime)
            append(" }")
        }
}
