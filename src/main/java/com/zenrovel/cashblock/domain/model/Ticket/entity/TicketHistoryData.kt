/*
 * Immutable history entry that pairs integer type, subtype, amount and balance values with three
 * required texts and an optional Joda-Time creation timestamp.
 */
package com.zenrovel.cashblock.domain.model.Ticket.entity

import org.joda.time.DateTime

public data class TicketHistoryData(
    public val type: Int = 0,
    public val subType: Int = 0,
    public val amount: Int = 0,
    public val balance: Int = 0,
    public val title: String,
    public val subject: String,
    public val description: String,
    public val createDateTime: DateTime? = null
)
