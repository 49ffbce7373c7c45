/*
 * Log text for CashBox dispatcher sync; synchronization prints true whenever the times differ,
 * e.g. currentTime 100, syncTime 90.
 */
package com.zenrovel.sdk.cashbutton.core

internal class CashBoxSyncDispatchMessage(val currentTime: Long, val syncTime: Long) : () -> String {
    override fun invoke(): String =
        "AppDataStore#CashBox -> " +
            "synchronizationFromDispatcher -> " +
            "{ synchronization:${currentTime != syncTime}, currentTime:$currentTime, syncTime:$syncTime }"
}
