/*
 * Builds a success log line that embeds the raw value of the touch-ticket user response.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTouchTicketUser

internal class TouchSyncSuccessLog(private val user: ResTouchTicketUser) : () -> String {
    override fun invoke(): String {
        return "TouchTicket -> synchronization -> onSuccess -> ${user.rawValue}"
    }
}
