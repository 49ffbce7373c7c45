/*
 * Handles a hide request given as JSON. execute reads the "subType" field and, for "banner" or
 * "native", posts the matching hide event on the injected event bus with the request's "callback"
 * string. Any other subType is only logged as an error, and no event is posted.
 */
package com.zenrovel.pointhome.webview.js.subtype.hide

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class HideAdvertiseStrategy(private val realBus: IEventBusBehavior<Event>) :
    SubTypeStrategy {
    companion object {
        private const val TAG = "[HideAdvertiseStrategy]"
    }

    private suspend fun handleHideBannerAd(paramJS: JSONObject) {
        val callback = paramJS.toStringValue("callback")

        LogTracer.d { "$TAG handleHideBannerAd called with callback: $callback" }

        // The callback string goes into the event unchanged, and nothing is returned to the caller
        // of execute.
        realBus.invokeEvent(Event.BannerHide(callback = callback))
    }

    private suspend fun handleHideNativeAd(paramJS: JSONObject) {
        val callback = paramJS.toStringValue("callback")

        LogTracer.d { "$TAG handleHideNativeAd called with callback: $callback" }

        realBus.invokeEvent(Event.NativeHide(callback))
    }

    override suspend fun execute(paramJS: JSONObject) {
        val subType = paramJS.toStringValue("subType")
        // Matching is exact, so values with different casing such as "Banner" fall into the else
        // branch.
        when (subType) {
            "banner" -> handleHideBannerAd(paramJS)
            "native" -> handleHideNativeAd(paramJS)
            else -> {
                LogTracer.e { "$TAG Undefined SubType $subType" }
            }
        }
    }
}
