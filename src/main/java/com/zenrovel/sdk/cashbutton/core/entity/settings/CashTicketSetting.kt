/*
 * Holds the cash ticket period, count limit, float position and interval.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

data class CashTicketSetting(
    val period: Int,
    val limitCount: Int,
    val position: Float,
    val interval: Int
)
