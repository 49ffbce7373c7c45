/*
 * Passes a withdrawal request from the web page to SessionFunctions.webRequestOnDraw and returns
 * its response, or an error JSON, to the page through the callback under the given callback ID.
 * execute starts the work on the main dispatcher and returns without waiting for it.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class WithDrawStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
) : SubTypeStrategy {
    val TAG: String = "[WithDrawStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        // A new main-thread scope is created for each call, so separate calls run independently of
        // each other.
        CoroutineScope(Dispatchers.Main).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: $jsonObject" }
            handleWithDraw(jsonObject)
        }
    }

    private suspend fun handleWithDraw(jsonObject: JSONObject) {
        val payload = jsonObject.toStringValue("parameter")
        val callbackID = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleWithDraw() called with payload: $payload, callback: $callbackID" }

        // Any exception becomes a failure JSON; quote escapes the message, so "timeout" gives
        // {"success":false,"error":"timeout"}, and a null message becomes the text null.
        val message = try {
            SessionFunctions.webRequestOnDraw(payload, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleWithDraw Exception: $e" }
            "{\"success\":false,\"error\":${JSONObject.quote(e.message.toString())}}"
        }
        this.callback(JSONObject().putResultAndCallback(message, callbackID))
        LogTracer.d { "$TAG handleWithDraw() callback invoked" }
    }
}
