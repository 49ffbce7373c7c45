/*
 * Holds one inventory item read from a network response. Expiry time, cash details and voucher
 * details are nullable and default to null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item

import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemStatusType
import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemType
import org.joda.time.DateTime

/**
 * The defaulted fields sit between required ones, so a call that leaves any of them out must pass
 * every later argument by name.
 */
internal data class InventoryItemEntity(
    val storeID: String,
    val inventoryID: String,
    val itemID: String,
    val isUsed: Boolean,
    val isDisplay: Boolean,
    val expireDateTime: DateTime? = null,
    val name: String,
    val itemType: InventoryItemType,
    val imageUrl: String,
    val status: InventoryItemStatusType,
    val cashEntity: InventoryCashEntity? = null,
    val voucherEntity: InventoryVoucherEntity? = null,
)
