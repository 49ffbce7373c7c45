/*
 * Builds the text for a successful ticket request during RvTicketCondition synchronization, but
 * only when invoked. It appends the ResTicket response's raw value.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket

internal class RvTicketConditionRequestSuccessText(private val success: ResTicket) : () -> String {
    override fun invoke(): String {
        return "AppDataStore#RvTicketCondition -> synchronization -> getTicket -> onSuccess -> ${success.rawValue}"
    }
}
