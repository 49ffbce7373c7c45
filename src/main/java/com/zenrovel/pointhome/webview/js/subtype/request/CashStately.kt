/*
 * Forwards the page's cash-exchange request to PointHomeSDK.webRequestExchange, passing its
 * parameter text unchanged, and relays the returned code to the page's named callback. Only
 * subType cash is handled; other subtypes are logged and get no reply.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class CashStately(
    private val callback: (JSONObject) -> Unit
) : SubTypeStrategy {
    private val TAG: String = "[CashStately]"

    private fun handleExchangeCash(
        jsonObject: JSONObject,
        callback: (JSONObject) -> Unit
    ) {
        val webData = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")
        // The reply is sent from the exchange callback, so it goes out only once
        // webRequestExchange reports a code; for example, code 200 gives {"success":true,
        // "code":"200"} in single quotes.
        PointHomeSDK.webRequestExchange(webData) { code ->
            val result = try {
                "'{\"success\":true, \"code\":\"$code\"}'"
            } catch (e: Exception) {
                LogTracer.e { "$TAG webRequestExchange Exception : $e" }
                "'{\"success\":false}'"
            }
            LogTracer.d { "$TAG handleExchangeCash :: sendCallbackMessage() -> result : $result, callback: $callbackName" }
            callback.invoke(JSONObject().putResultAndCallback(result, callbackName))
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        if (subType == "cash") {
            handleExchangeCash(jsonObject, callback)
        } else {
            LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
