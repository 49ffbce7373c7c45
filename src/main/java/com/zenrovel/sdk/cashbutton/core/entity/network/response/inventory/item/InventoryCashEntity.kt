/*
 * Holds a cash entry's amount, accumulate type and transaction ID.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item

internal data class InventoryCashEntity(
    val accumulateType: Int,
    val amount: Int,
    val cashTransactionID: String
)
