/*
 * Sets induce defaults of a 2,592,000-second period, which is 30 days, and 5 tickets.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class NotificationSetting(
    val inducePeriodSec: Int = 2592_000,
    val induceTicketCount: Int = 5
)
