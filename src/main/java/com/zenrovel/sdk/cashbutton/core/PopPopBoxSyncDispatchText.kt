/*
 * Builds dispatcher synchronization text. The flag is true whenever the two times differ, so 5 and
 * 7 give true while 5 and 5 give false.
 */
package com.zenrovel.sdk.cashbutton.core

internal class PopPopBoxSyncDispatchText(
    private val currentTime: Long,
    private val syncTime: Long,
) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#PopPopBox -> synchronizationFromDispatcher -> { synchronization:${currentTime != syncTime}, currentTime:$currentTime, syncTime:$syncTime }"
    }
}
