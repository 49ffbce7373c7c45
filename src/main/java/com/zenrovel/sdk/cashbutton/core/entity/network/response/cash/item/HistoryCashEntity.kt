/*
 * One parsed cash history row, built by ResCashHistory. createDateTime may be null. hasMoreFooter
 * is the only mutable field; it starts false and counts toward data class equality.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.item

import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryRelationType
import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryType

import org.joda.time.DateTime

internal data class HistoryCashEntity(
    val cash: Int,
    val balance: Int,
    val historyType: CashHistoryType,
    val historyRelationType: CashHistoryRelationType,
    val subject: String,
    val description: String,
    val createDateTime: DateTime?,
    var hasMoreFooter: Boolean = false
)
