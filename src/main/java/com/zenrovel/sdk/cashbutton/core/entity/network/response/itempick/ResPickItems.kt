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

/**
 * The body is a JSON array of categories, each carrying its own nested items array.
 */
class ResPickItems : EnvelopeSuccess() {
    /**
     * makeBody appends without clearing, so parsing twice into one instance duplicates every
     * category.
     */
    val pickList = mutableListOf<PickEntity>()
    /**
     * A null array yields an empty list rather than null, so PickEntity.items is never null.
     */
    private fun makePickItemEntity(jsonArray: JSONArray?): List<PickItemEntity> {
        val itemList = mutableListOf<PickItemEntity>()
        jsonArray?.until { jsonObject ->
            itemList.add(
                PickItemEntity(
                    pickItemID = jsonObject.toStringValue(field = "pickItemID"),
                    title = jsonObject.toStringValue(field = "title"),
                    imageUrl = jsonObject.toStringValue(field = "imageUrl"),
                    amount = jsonObject.toIntValue(field = "amount"),
                    promotionAmount = jsonObject.toIntValue(field = "promotionAmount"),
                    brandName = jsonObject.toStringValue(field = "brandName"),
                    nickname = jsonObject.toStringValue(field = "nickname"),
                    entryCount = jsonObject.toIntValue(field = "entryCount"),
                    winDateTime = jsonObject.toDateTimeValue(field = "winDateTime"),
                    absolute = jsonObject.toBooleanValue(field = "absolute"),
                    extendedData = jsonObject.toStringValue(field = "extendedData")
                )
            )
        }
        return itemList
    }

    override fun makeBody(responseValue: String) {
        // A body that is not a JSON array throws JSONException before any category is added. State
        // and type arrive as integers and are mapped through their from() functions.
        JSONArray(responseValue).until { jsonObject ->
            pickList.add(
                PickEntity(
                    appID = jsonObject.toStringValue(field = "appID"),
                    categoryID = jsonObject.toStringValue(field = "categoryID"),
                    state = PickItemListStateType.from(jsonObject.toIntValue(field = "state")),
                    name = jsonObject.toStringValue(field = "name"),
                    imageUrl = jsonObject.toStringValue(field = "imageUrl"),
                    type = PickItemListType.from(jsonObject.toIntValue(field = "type")),
                    items = makePickItemEntity(
                        jsonObject.toJSONArrayValue(
                            field = "items"
                        )
                    )
                )
            )
        }
    }
}
