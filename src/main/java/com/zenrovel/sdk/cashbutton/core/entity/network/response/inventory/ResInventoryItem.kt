/*
 * Parses one inventory item from a JSON object string into properties that only this class can
 * set. makeBody reads the common fields first. It then uses the decoded itemType to choose which
 * extra object to build: a voucher entity for VOUCHER items, a cash entity for CASH items, and
 * neither for any other type. The lateinit fields have no value until makeBody assigns them, so
 * reading one earlier throws.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory

import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryCashEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryVoucherEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.joda.time.DateTime
import org.json.JSONObject

internal class ResInventoryItem : EnvelopeSuccess() {

    /**
     * Unlike the other string IDs, this starts as an empty string rather than lateinit, so it can
     * be read before parsing without throwing.
     */
    var inventoryID: String = ""
        private set


    lateinit var itemID: String
        private set

    lateinit var storeID: String
        private set

    lateinit var name: String
        private set

    var isUsed: Boolean = false
        private set

    var isDisplay = false
        private set

    var expireDateTime: DateTime? = null
        private set

    lateinit var itemType: InventoryItemType
        private set

    /**
     * Non-null only after makeBody parses a VOUCHER item; for every other type it keeps its
     * initial null.
     */
    var voucherEntity: InventoryVoucherEntity? = null
        private set

    /**
     * Non-null only after makeBody parses a CASH item; for every other type it keeps its initial
     * null.
     */
    var cashEntity: InventoryCashEntity? = null
        private set

    lateinit var imageUrl: String
        private set

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)

        with(JSONExtension) {
            storeID = json.toStringValue("storeID")
            inventoryID = json.toStringValue("inventoryID")
            itemID = json.toStringValue("itemID")
            isUsed = json.toBooleanValue("isUsed")
            isDisplay = json.toBooleanValue("isDisplay")
            expireDateTime = json.toDateTimeValue("expireDateTime")
            name = json.toStringValue("name")
            // The integer type code is mapped through InventoryItemType.from. This must happen
            // before the branch below, which reads itemType to decide between the voucher and cash
            // fields.
            itemType = InventoryItemType.from(json.toIntValue("type"))
            imageUrl = json.toStringValue("imageUrl")

            if (itemType == InventoryItemType.VOUCHER) {
                voucherEntity = InventoryVoucherEntity(
                    description = json.toStringValue("description"),
                    usage = json.toStringValue("usage"),
                    productID = json.toStringValue("productID"),
                    pinNumber = json.toStringValue("pinNumber"),
                    voucherUsed = json.toBooleanValue("voucherUsed")
                )
            } else if (itemType == InventoryItemType.CASH) {
                cashEntity = InventoryCashEntity(
                    accumulateType = json.toIntValue("accumulateType"),
                    amount = json.toIntValue("amount"),
                    cashTransactionID = json.toStringValue("cashTransactionID")
                )
            }
        }
    }
}
