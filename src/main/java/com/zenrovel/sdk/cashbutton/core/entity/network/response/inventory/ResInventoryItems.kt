/*
 * Parses a JSON array of inventory items into one flat display list. Each element becomes an
 * InventoryItemEntity, with a voucher or cash sub-object attached by type, as in the single-item
 * parser. Items whose status is UNCHECKED or CHECKED go straight into itemList in response order.
 * Every other status is collected behind a synthetic SECTION header and appended after them. That
 * header has blank IDs, the current time, no sub-entities and a fixed name, and it only separates
 * the two groups.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory

import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemStatusType
import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryCashEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryVoucherEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.joda.time.DateTime
import org.json.JSONArray

internal class ResInventoryItems : EnvelopeSuccess() {

    /**
     * Only makeBody fills this list. It appends and never clears, so the list holds a single
     * response only if makeBody runs once per instance.
     */
    val itemList = mutableListOf<InventoryItemEntity>()

    override fun makeBody(responseValue: String) {
        // Section header followed by used/expired items; appended only when it has entries
        val endItems = mutableListOf<InventoryItemEntity>().apply {
            // The header is added before parsing so that it always sits at index 0 of endItems,
            // ahead of every ended item.
            add(
                InventoryItemEntity(
                    storeID = "",
                    inventoryID = "",
                    itemID = "",
                    isUsed = true,
                    isDisplay = true,
                    expireDateTime = DateTime(),
                    name = "사용완료 및 만료된 상품",
                    itemType = InventoryItemType.SECTION,
                    imageUrl = "",
                    status = InventoryItemStatusType.UNCHECKED,
                    cashEntity = null,
                    voucherEntity = null
                )
            )
        }
        with(JSONExtension) {
            // Each JSON object handed to the until block yields one entity. Its fields are read
            // once and shared by both branches of the status switch below.
            JSONArray(responseValue).until { item ->
                val storeID = item.toStringValue("storeID")
                val inventoryID = item.toStringValue("inventoryID")
                val itemID = item.toStringValue("itemID")
                val isUsed = item.toBooleanValue("isUsed")
                val isDisplay = item.toBooleanValue("isDisplay")
                val expireDateTime = item.toDateTimeValue("expireDateTime")
                val itemName = item.toStringValue("name")
                val itemType = InventoryItemType.from(item.toIntValue("type"))
                val imageUrl = item.toStringValue("imageUrl")
                // The status decides which group the entity joins: the active list or the ended
                // group.
                val status = InventoryItemStatusType.from(item.toIntValue("status"))

                // Built only for VOUCHER items; null for every other type.
                val voucherEntity =
                    if (itemType == InventoryItemType.VOUCHER) {
                        InventoryVoucherEntity(
                            description = item.toStringValue("description"),
                            usage = item.toStringValue("usage"),
                            productID = item.toStringValue("productID"),
                            pinNumber = item.toStringValue("pinNumber"),
                            voucherUsed = item.toBooleanValue("voucherUsed")
                        )
                    } else null
                    // Built only for CASH items; null for every other type.
                    val cashEntity =
                    if (itemType == InventoryItemType.CASH) {
                        InventoryCashEntity(
                            accumulateType = item.toIntValue("accumulateType"),
                            amount = item.toIntValue("amount"),
                            cashTransactionID = item.toStringValue("cashTransactionID")
                        )
                    } else null

                when (status) {
                    // Active items go into itemList directly, keeping their order from the
                    // response.
                    InventoryItemStatusType.UNCHECKED, InventoryItemStatusType.CHECKED -> {
                        itemList.add(
                            InventoryItemEntity(
                                storeID = storeID,
                                inventoryID = inventoryID,
                                itemID = itemID,
                                isUsed = isUsed,
                                isDisplay = isDisplay,
                                expireDateTime = expireDateTime,
                                name = itemName,
                                itemType = itemType,
                                imageUrl = imageUrl,
                                status = status,
                                cashEntity = cashEntity,
                                voucherEntity = voucherEntity
                            )
                        )
                    }
                    else -> {
                        // Every status other than UNCHECKED and CHECKED lands here, after the
                        // header, keeping its order from the response.
                        endItems.add(
                            InventoryItemEntity(
                                storeID = storeID,
                                inventoryID = inventoryID,
                                itemID = itemID,
                                isUsed = isUsed,
                                isDisplay = isDisplay,
                                expireDateTime = expireDateTime,
                                name = itemName,
                                itemType = itemType,
                                imageUrl = imageUrl,
                                status = status,
                                cashEntity = cashEntity,
                                voucherEntity = voucherEntity
                            )
                        )
                    }
                }
            }
        }
        // A size above 1 means the header has at least one ended item behind it. For example,
        // statuses UNCHECKED, CHECKED and one other give itemList the two active items, then the
        // header, then the ended item: four entries in all. With no ended items, endItems stays at
        // size 1 and no header appears.
        if (endItems.size > 1) {
            itemList.addAll(endItems)
        }
    }

}
