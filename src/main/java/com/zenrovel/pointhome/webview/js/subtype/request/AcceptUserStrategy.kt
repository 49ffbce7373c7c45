/*
 * Answers the page's question of whether the user may use the service. It sends a result script
 * for the page's named callback through the constructor's callback. When a ServiceAbleListener is
 * registered, the answer comes asynchronously from requestServiceAble; when none is registered, a
 * fixed reply goes out at once.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AcceptUserStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData
) : SubTypeStrategy {
    private val TAG = "[AcceptUserStrategy]"

    private fun handleUsable(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG AcceptUser Bridge is Called. listener is null? : ${PointHomeSDK.ServiceAbleListener == null}" }
        if (PointHomeSDK.ServiceAbleListener != null) {
            // The reply is built inside the lambda, so it is sent only when requestServiceAble
            // answers for this app's stored user key.
            PointHomeSDK.requestServiceAble(PrefRepository.Account(serviceData.appID).userKey) { usable, message ->
                val script = if (message != null) {
                    "'{\"usable\":${usable}, \"message\":${quoteForScript(message)}}'"
                } else {
                    "'{\"usable\":${usable}, \"message\":\"\"}'"
                }
                callback.invoke(JSONObject().putResultAndCallback(script, callbackName))
            }
        } else {
            LogTracer.e { "$TAG ServiceAbleListener is NOT registered" }
            // The fallback reports usable true, with the message no_callback showing that no
            // listener answered.
            callback.invoke(JSONObject().putResultAndCallback("'{\"usable\":true, \"message\":\"no_callback\"}'", callbackName))
        }
    }

    /**
     * JSON-quotes the value, then doubles backslashes and escapes single quotes so the literal
     * survives the single-quoted script; for example, it's becomes "it\'s".
     */
    private fun quoteForScript(value: String): String =
        JSONObject.quote(value).replace("\\", "\\\\").replace("'", "\\'")

    override suspend fun execute(jsonObject: JSONObject) {
        handleUsable(jsonObject, callback)
    }
}
