/*
 * Value holder for a year, a month, a date and a day string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.item

internal data class HistoryDayEntity(val year: Int, val month: Int, val date: Int, val day: String)
