/*
 * Builds a one-line log that compares the current time with the last sync time.
 */
package com.zenrovel.sdk.cashbutton.core

internal class PopPopBoxSyncTimeLog(
    private val currentTime: Long,
    private val syncTime: Long,
) : () -> String {
    override fun invoke(): String = buildString {
        append("AppDataStore")
        append("#PopPopBox")
        append(" -> synchronizationFromDispatcher ")
        append("{ synchronization:")
        // This prints true whenever the two times differ. For example, currentTime 5 and syncTime
        // 3 give synchronization:true.
        append(currentTime != syncTime)
        append(", currentTime:")
        append(currentTime)
        append(", syncTime:")
        append(syncTime)
        append(" }")
    }
}
