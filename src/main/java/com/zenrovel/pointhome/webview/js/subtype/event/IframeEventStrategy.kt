/*
 * Reads the "parameter" string from a JSON message and hands it straight to
 * PointHomeSDK.webRequestIframeEvent, without using any event bus or holding state.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class IframeEventStrategy : SubTypeStrategy {

    private val TAG = "[IframeEventStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        // No fallback is passed, unlike WidgetEventStrategy, so a missing key gets toStringValue's
        // own default.
        val parameter = jsonObject.toStringValue("parameter")
        LogTracer.d { "$TAG execute() - Call with params: $parameter" }
        PointHomeSDK.webRequestIframeEvent(parameter)
    }
}
