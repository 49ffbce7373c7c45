/*
 * Supplies the cash-box dispatcher log text. The synchronization field is true whenever
 * currentTime differs from syncTime; for example, 7 and 7 give false.
 */
package com.zenrovel.sdk.cashbutton.core

internal class CashBoxSynchronizationFromDispatcherLog(
    private val currentTime: Long,
    private val syncTime: Long,
) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#CashBox -> synchronizationFromDispatcher -> { synchronization:${currentTime != syncTime}, currentTime:$currentTime, syncTime:$syncTime }"
    }
}
