/*
 * Holds a parsed offer-wall response. makeBody hands the raw JSON string to parser, which stores
 * it in responseValue. parser then turns each element of the "offerwalls" array into a
 * DashboardOfferWallItemEntity and appends it to dashboardOfferWallItems. toString goes the other
 * way: it writes the list back into a JSON object under the same key and field names, so its
 * output can be parsed again into the same items.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import org.json.JSONArray
import org.json.JSONObject

internal class ResDashboardOfferWall : EnvelopeSuccess() {

    companion object {
        const val KEY_OFFER_WALL = "offerwalls"
    }

    var dashboardOfferWallItems = mutableListOf<DashboardOfferWallItemEntity>()

    /**
     * Items are appended without clearing the list, so parsing twice leaves both sets of items in
     * it. A missing "offerwalls" key leaves the list unchanged. On a parse error the exception is
     * only logged, and any items added before it stay in the list.
     */
    fun parser(responseValue: String) {
        this.responseValue = responseValue
        try {
            val jsonBase = JSONObject(responseValue)
            if (jsonBase.has(KEY_OFFER_WALL)) {
                with(JSONExtension) {
                    jsonBase.getJSONArray(KEY_OFFER_WALL).until { jsonItem ->
                        dashboardOfferWallItems.add(
                            DashboardOfferWallItemEntity(
                                itemID = jsonItem.toStringValue("itemID"),
                                title = jsonItem.toStringValue("title"),
                                amount = jsonItem.toIntValue("amount"),
                                imageUrl = jsonItem.toStringValue("imageUrl"),
                                actionName = jsonItem.toStringValue("actionName"),
                                actionBGColor = jsonItem.toStringValue("actionBGColor"),
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogTracer.i(message = {
                "ResDashboardOfferWall -> parsing Error : ${e.message}"
            })
        }
    }

    override fun makeBody(responseValue: String) {
        parser(responseValue = responseValue)
    }

    override fun toString(): String {
        val jsonBase = JSONObject()
        val endpointInfoArray = JSONArray()
        for (item in dashboardOfferWallItems) {
            val jsonBody = JSONObject()
            jsonBody.put("itemID", item.itemID)
            jsonBody.put("title", item.title)
            jsonBody.put("amount", item.amount)
            jsonBody.put("imageUrl", item.imageUrl)
            jsonBody.put("actionName", item.actionName)
            jsonBody.put("actionBGColor", item.actionBGColor)

            endpointInfoArray.put(jsonBody)
        }
        // The key is written even when the list is empty, which gives an empty array.
        jsonBase.put(KEY_OFFER_WALL, endpointInfoArray)
        return jsonBase.toString()
    }
}
