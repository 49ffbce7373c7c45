/*
 * Builds a multi-line log text of two timestamps and whether they differ, e.g. 100 and 90 report
 * synchronization true.
 */
package com.zenrovel.sdk.cashbutton.core

internal class SyncConditionLog(private val currentTime: Long, private val conditionTime: Long) : () -> String {
    override fun invoke(): String = """
        AppDataStore#TicketCondition -> synchronizationFromDispatcher {
        |   synchronization: ${currentTime != conditionTime},
        |   currentTime:$currentTime,
        |   conditionTime:$conditionTime
        }
        """.trimIndent()
}
