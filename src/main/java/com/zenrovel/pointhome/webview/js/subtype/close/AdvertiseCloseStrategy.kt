package com.zenrovel.pointhome.webview.js.subtype.close

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * Turns a JS close request into a bus event chosen by the "subType" field. Only "native" and
 * "banner" are handled.
 */
internal class AdvertiseCloseStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {

    private val TAG = "[AdvertiseCloseStrategy]"

    // Handle close event for banner type
    private suspend fun closeBanner(jsonObject: JSONObject) {
        // The callback string is carried unchanged in the BannerClose event.
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeBanner() - callback: $callback" }
        // Emit BannerClose event to notify the banner has been closed
        realBus.invokeEvent(Event.BannerClose(callback))
    }

    // Handle close event for native type
    private suspend fun closeNative(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeNative() - callback: $callback" }
        // Emit NativeClose event to notify the native ad has been closed
        realBus.invokeEvent(Event.NativeClose(callback))
    }

    // Execute close logic based on subType (banner or native)
    override suspend fun execute(jsonObject: JSONObject) {
        // Any Exception thrown while reading the JSON or emitting is logged and not rethrown to
        // the caller of execute.
        try {
            // Matching is exact and case-sensitive. Any other value only logs an error and emits
            // nothing.
            when (val subType = jsonObject.toStringValue("subType")) {
                "native" -> {
                    LogTracer.d { "$TAG execute() - closeNative with jsonObject: $jsonObject" }
                    closeNative(jsonObject)
                }

                "banner" -> {
                    LogTracer.d { "$TAG execute() - closeBanner with jsonObject: $jsonObject" }
                    closeBanner(jsonObject)
                }

                else -> {
                    LogTracer.e { "$TAG Unknown subType: $subType in jsonObject: $jsonObject" }
                }
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG execute Exception: ${e.message}" }
        }
    }
}
