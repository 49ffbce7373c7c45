/*
 * Supplies the attendance-box dispatcher log text. The synchronization field is true whenever the
 * two times differ; for example, 5 and 3 give true.
 */
package com.zenrovel.sdk.cashbutton.core

internal class AttendanceBoxSynchronizationFromDispatcherLog(
    private val currentTime: Long,
    private val syncTime: Long,
) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#AttendanceBox -> synchronizationFromDispatcher -> { synchronization:${currentTime != syncTime}, currentTime:$currentTime, syncTime:$syncTime }"
    }
}
