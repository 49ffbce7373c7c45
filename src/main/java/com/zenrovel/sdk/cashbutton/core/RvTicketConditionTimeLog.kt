/*
 * Builds a multi-line log that compares the current time with the condition time. The
 * synchronization flag is true whenever the two differ.
 */
package com.zenrovel.sdk.cashbutton.core

internal class RvTicketConditionTimeLog(
    private val currentTime: Long,
    private val conditionTime: Long,
) : () -> String {
    /**
     * trimMargin strips indentation only from lines with the | prefix, so the first line and the
     * closing-brace line keep theirs.
     */
    override fun invoke(): String = """
                AppDataStore#RvTicketCondition -> synchronizationFromDispatcher {
                |   synchronization: ${currentTime != conditionTime},
                |   currentTime: $currentTime,
                |   conditionTime:$conditionTime
                }
                """.trimMargin()
}
