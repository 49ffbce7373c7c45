/*
 * Builds a trace line for dispatcher-triggered synchronization of TicketCondition. The
 * synchronization flag is true only when the current and condition times differ, and both times
 * are printed beside it.
 */
package com.zenrovel.sdk.cashbutton.core

internal class TicketConditionSynchronizationFromDispatcherLog(
    private val currentTime: Long,
    private val conditionTime: Long
) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#TicketCondition -> synchronizationFromDispatcher -> { " +
            "synchronization:${currentTime != conditionTime}" +
            ", currentTime:$currentTime" +
            ", conditionTime:$conditionTime }"
    }
}
