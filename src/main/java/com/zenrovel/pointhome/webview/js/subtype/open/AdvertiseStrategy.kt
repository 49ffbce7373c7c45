/*
 * Turns ad requests from web page script, delivered as JSON, into events on the event bus. execute
 * reads "subType" and picks one handler. Each handler takes "callback" from the top-level object
 * and the ad settings from "parameter", builds an entity, and posts one event that carries the
 * entity and the callback. Banner and native handlers parse "parameter" as nested JSON, while
 * interstitial and reward handlers pass it on as a raw string.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class AdvertiseStrategy(
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {
    /**
     * Wraps the raw parameter string in an ADLoadEntity with DYNAMIC size; the callback travels
     * with the event so whoever handles it can reply to the page.
     */
    private suspend fun handleInterstitialAd(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $parameter" }
        val loadEntity = ADLoadEntity(BannerAdSize.DYNAMIC, parameter)
        realBus.invokeEvent(Event.Interstitial(loadEntity, callback))
    }

    private suspend fun handleOpenBannerAd(jsonObject: JSONObject) {
        // "parameter" holds JSON encoded as a string, so it is parsed a second time; a non-JSON
        // value makes the JSONObject constructor throw, and nothing here catches it.
        val parameter = JSONObject(jsonObject.toStringValue("parameter"))

        // These defaults are passed for keys the page leaves out: position -1, size 0, and
        // #00FFFFFF, a fully transparent ARGB colour.
        val xPosition = parameter.toIntValue("xPosition", -1)
        val yPosition = parameter.toIntValue("yPosition", -1)
        val width = parameter.toIntValue("width", 0)
        val height = parameter.toIntValue("height", 0)
        val backgroundColor = parameter.toStringValue("bgColor", "#00FFFFFF")
        val callback = jsonObject.toStringValue("callback")

        val loadEntity = BannerPositionEntity(xPosition, yPosition, width, height, backgroundColor)
        realBus.invokeEvent(Event.BannerOpen(loadEntity, callback))
    }

    private suspend fun handleOpenNativeAd(jsonObject: JSONObject) {
        val parameter = JSONObject(jsonObject.toStringValue("parameter"))

        val x = parameter.toIntValue("xPosition", -1)
        val y = parameter.toIntValue("yPosition", -1)
        val closeDelay = parameter.toLongValue("closeDelay", 0)
        val closeButtonSize = parameter.toIntValue("closeButtonSize", 16)
        val closeMargin = parameter.toIntValue("closeMargin", 1)
        val backdrop = parameter.toBooleanValue("backdrop", true)
        val closeButton = parameter.toBooleanValue("closeButton", true)
        val callback = jsonObject.toStringValue("callback")

        // The fourth constructor argument is always 0 here and is never read from the parameter.
        val loadEntity = NativePositionEntity(
            closeDelay,
            x,
            y,
            0,
            closeButtonSize,
            closeMargin,
            backdrop,
            closeButton
        )
        realBus.invokeEvent(Event.NativeOpen(loadEntity, callback))
    }

    /**
     * Builds the same entity as the interstitial handler but posts InterstitialReward.
     */
    private suspend fun handleRewardAd(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $parameter" }
        val loadEntity = ADLoadEntity(BannerAdSize.DYNAMIC, parameter)
        realBus.invokeEvent(Event.InterstitialReward(loadEntity, callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subtype = jsonObject.toStringValue("subType")
        // Matching is exact and case-sensitive, so "Banner" falls through to the else branch,
        // which only logs and posts no event.
        when (subtype) {
            "banner" -> handleOpenBannerAd(jsonObject)
            "native" -> handleOpenNativeAd(jsonObject)
            "interstitial" -> handleInterstitialAd(jsonObject)
            "interstitialReward" -> handleRewardAd(jsonObject)
            else -> LogTracer.e { "AcceptUserStrategy:: Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
