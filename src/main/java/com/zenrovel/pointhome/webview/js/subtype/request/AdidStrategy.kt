/*
 * Replies to the page with the device's advertising ID, read through the application context, as a
 * result script for the page's named callback.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AdidStrategy(
    private val callback: (JSONObject) -> Unit
) : SubTypeStrategy {
    companion object {
        private const val TAG = "[SettingStrategy]"
    }

    /**
     * Suspends while the advertising ID is fetched; callbackName is read before the try so both
     * branches can address the reply.
     */
    private suspend fun handleAdid(subTypeEntity: JSONObject) {
        val callbackName = subTypeEntity.toStringValue("callback")
        // If reading the ID throws, the page still receives a reply with an empty adid, so its
        // callback is not left waiting.
        try {
            val adid = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)
            val script = "'{\"adid\": \"$adid\"}'"

            callback.invoke(JSONObject().putResultAndCallback(script, callbackName))
        } catch (e: Exception) {
            LogTracer.e { "$TAG AdidStrategy Exception: ${e}" }
            callback.invoke(JSONObject().putResultAndCallback("'{\"adid\": \"\"}'", callbackName))
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleAdid(jsonObject)
    }
}
