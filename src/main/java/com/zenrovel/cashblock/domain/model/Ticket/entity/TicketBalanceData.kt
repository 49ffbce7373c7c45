/*
 * Immutable value holding a single integer balance, which is zero when none is given.
 */
package com.zenrovel.cashblock.domain.model.Ticket.entity

public data class TicketBalanceData(
    public val balance: Int = 0
)
