/*
 * Builds a trace line with the TicketCondition receivable count and the cashTicket limit, both
 * read from shared state when the message is produced.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketConditionSynchronizationLog : () -> String {
    override fun invoke(): String {
        return "AppDataStore#TicketCondition -> synchronization -> return { " +
            "receivableCount:${AppDataStore.TicketCondition.receivableCount}" +
            ", limitCount: ${AppConstants.Setting.App.cashTicket.limitCount} }"
    }
}
