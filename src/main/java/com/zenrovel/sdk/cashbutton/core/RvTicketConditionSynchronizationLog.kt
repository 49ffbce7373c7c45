/*
 * Builds a trace line with the RvTicketCondition receivable count and the rvTicket limit, both
 * read from shared state when the message is produced.
 */
package com.zenrovel.sdk.cashbutton.core

internal object RvTicketConditionSynchronizationLog : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RvTicketCondition -> synchronization -> return { " +
            "receivableCount:${AppDataStore.RvTicketCondition.receivableCount}" +
            ", limitCount: ${AppConstants.Setting.App.rvTicket.limitCount} }"
    }
}
