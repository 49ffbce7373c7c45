/*
 * Turns a JSON array body into PickEntity groups, each holding PickItemEntity values built from
 * its own nested items array. makeBody walks the outer array with until and maps the numeric state
 * and type codes through PickItemListStateType.from and PickItemListType.from. It then hands each
 * group's items array to makePickItemEntity, which builds a fresh list per group. Results
 * accumulate in pickList, and makeBody does not clear it, so a second call on the same instance
 * appends groups rather than replacing them.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick

import com.zenrovel.sdk.cashbutton.core.entity.base.PickItemListStateType
import com.zenrovel.sdk.cashbutton.core.entity.base.PickItemListType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until

import org.json.JSONArray

class ResPickItems : EnvelopeSuccess() {
    /**
     * Public and mutable, so callers read the parsed groups here once makeBody has run.
     */
    val pickList = mutableListOf<PickEntity>()
    /**
     * A null array skips the loop through the safe call and yields an empty list, so a group
     * without items still gets constructed.
     */
    private fun makePickItemEntity(jsonArray: JSONArray?): List<PickItemEntity> {
        val itemList = mutableListOf<PickItemEntity>()
        jsonArray?.until { jsonObject ->
            itemList.add(
                PickItemEntity(
                    pickItemID = jsonObject.toStringValue(key = "pickItemID"),
                    title = jsonObject.toStringValue(key = "title"),
                    imageUrl = jsonObject.toStringValue(key = "imageUrl"),
                    amount = jsonObject.toIntValue(key = "amount"),
                    promotionAmount = jsonObject.toIntValue(key = "promotionAmount"),
                    brandName = jsonObject.toStringValue(key = "brandName"),
                    nickname = jsonObject.toStringValue(key = "nickname"),
                    entryCount = jsonObject.toIntValue(key = "entryCount"),
                    winDateTime = jsonObject.toDateTimeValue(key = "winDateTime"),
                    absolute = jsonObject.toBooleanValue(key = "absolute"),
                    extendedData = jsonObject.toStringValue(key = "extendedData")
                )
            )
        }
        return itemList
    }

    override fun makeBody(responseValue: String) {
        // The outer body must be a JSON array, since any other text makes the JSONArray
        // constructor throw partway before pickList is filled.
        JSONArray(responseValue).until { jsonObject ->
            pickList.add(
                PickEntity(
                    appID = jsonObject.toStringValue(key = "appID"),
                    categoryID = jsonObject.toStringValue(key = "categoryID"),
                    state = PickItemListStateType.from(jsonObject.toIntValue(key = "state")),
                    name = jsonObject.toStringValue(key = "name"),
                    imageUrl = jsonObject.toStringValue(key = "imageUrl"),
                    type = PickItemListType.from(jsonObject.toIntValue(key = "type")),
                    items = makePickItemEntity(
                        jsonObject.toJSONArrayValue(
                            key = "items"
                        )
                    )
                )
            )
        }
    }
}
