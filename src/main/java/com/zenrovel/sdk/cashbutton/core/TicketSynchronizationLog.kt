/*
 * Supplies a fixed trace message for the ticket count synchronization step, built only when
 * invoked.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketSynchronizationLog : () -> String {
    override fun invoke(): String {
        return "AppDataStore#Ticket -> synchronization -> getTicketCount -> !PrefRepository.Ticket.use"
    }
}
