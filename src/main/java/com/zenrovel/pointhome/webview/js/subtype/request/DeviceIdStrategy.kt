/*
 * Replies to the page's device-ID request at once with PointHomeSDK.androidID, wrapped as a
 * single-quoted JSON script for the page's named callback.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class DeviceIdStrategy(
    private val callback: (JSONObject) -> Unit
) : SubTypeStrategy {
    private val TAG: String = "[DeviceIdStrategy]"

    private fun handleDeviceId(
        jsonObject: JSONObject,
        callback: (JSONObject) -> Unit
    ) {
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleDeviceId called with deviceid: ${PointHomeSDK.androidID}" }
        // No lookup or suspension happens here, and the reply is built and sent synchronously on
        // each call; for example, androidID abc gives '{"deviceid": "abc"}'.
        callback.invoke(
            JSONObject().putResultAndCallback(
                "'{\"deviceid\": \"${PointHomeSDK.androidID}\"}'",
                callbackName
            )
        )
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleDeviceId(jsonObject, callback)
    }
}
