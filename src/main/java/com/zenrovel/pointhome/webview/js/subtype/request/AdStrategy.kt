/*
 * Turns ad requests from the page into event-bus events. subType native or banner selects the
 * handler, and each handler builds an ADLoadEntity from a placement ID and a banner size. It then
 * publishes a load event that carries the page's callback name, and this class sends nothing back
 * itself.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class AdStrategy(private val realBus: IEventBusBehavior<Event>) :
    SubTypeStrategy {
    private val TAG = "[AdStrategy]"

    private suspend fun handleBannerAD(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter", "")
        // parameter holds a nested JSON string; an absent or empty one becomes an empty object,
        // since JSONObject rejects empty text, leaving placementID and size to toStringValue's
        // missing-key result.
        val paramJSON = if (parameter.isNotEmpty()) {
            JSONObject(parameter)
        } else {
            JSONObject()
        }
        val placementID = paramJSON.toStringValue("placementID")
        val size = paramJSON.toStringValue("size")
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG Params : $placementID" }
        // size picks the banner format by height, for example "100" gives W320XH100; any other
        // value, including a missing one, gives DYNAMIC.
        val bannerSize = when (size) {
            "50" -> BannerAdSize.W320XH50
            "100" -> BannerAdSize.W320XH100
            "250" -> BannerAdSize.W300XH250
            else -> BannerAdSize.DYNAMIC
        }
        val adLoadEntity = ADLoadEntity(
            adSize = bannerSize,
            placementID = placementID
        )
        realBus.invokeEvent(Event.BannerLoad(adLoadEntity, callbackName))
    }

    private suspend fun handleNativeAD(jsonObject: JSONObject) {
        // Unlike banner, the parameter here is the placement ID itself, and the size is fixed at
        // W300XH250.
        val placementID = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG Params : $placementID" }
        val adLoadEntity = ADLoadEntity(
            adSize = BannerAdSize.W300XH250,
            placementID = placementID
        )
        realBus.invokeEvent(Event.NativeLoad(adLoadEntity, callbackName))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        if (subType == "native") {
            handleNativeAD(jsonObject)
        } else if (subType == "banner") {
            handleBannerAD(jsonObject)
        } else {
            // Unknown subtypes are only logged, and the page gets no event or reply.
            LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
