/*
 * Serves storage requests sent from the web page: execute reads "subType" and hands the message to
 * a handler that reads, writes or clears an entry in PrefRepository.Web storage. Each handler
 * takes its key or JSON argument from "parameter" and the page's function name from "callback". It
 * then builds a JSONObject with putResultAndCallback, holding a single-quoted script literal, and
 * passes it to the constructor's callback. Unknown subtypes are only logged, so no reply is sent
 * for them.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class StorageStrategy(
    private val callback: (json: JSONObject) -> Unit
) : SubTypeStrategy {

    companion object {
        private const val TAG = "[StorageStrategy]"
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        LogTracer.d {
            "$TAG execute() called with subType=$subType"
        }
        when (subType) {
            "get" -> handleGetData(jsonObject, callback)
            "getString" -> handleGetStringData(jsonObject, callback)
            "set" -> handleSetData(jsonObject, callback)
            "delete" -> handleDeleteData(jsonObject, callback)
            else -> {
                LogTracer.e { "$TAG Undefined SubType: $subType" }
            }
        }
    }

    private fun handleGetData(jsonObject: JSONObject, callback: (json: JSONObject) -> Unit) {
        val key = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        val value = PrefRepository.Web.loadWebStorage(key = key)
        LogTracer.i { "$TAG handleGetData key=$key, value=$value" }
        // An empty stored value is reported as JSON null
        val script = if (value.isNullOrEmpty()) "'{\"value\": null}'" else toScriptLiteral("{\"value\": $value}")
        callback.invoke(JSONObject().putResultAndCallback(script, callbackName))
    }

    private fun handleGetStringData(jsonObject: JSONObject, callback: (json: JSONObject) -> Unit) {
        val key = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        val value = PrefRepository.Web.loadWebStorage(key = key)
        LogTracer.i { "$TAG handleGetStringData key=$key, value=$value" }
        // Unlike get, JSONObject.put quotes and escapes the value, so the page always receives a
        // string; a null value becomes the text "null" through Kotlin's nullable toString.
        val script = toScriptLiteral(JSONObject().put("value", value.toString()).toString())
        callback.invoke(JSONObject().putResultAndCallback(script, callbackName))
    }

    private fun toScriptLiteral(json: String): String {
        val builder = StringBuilder("'")
        for (c in json) {
            when (c) {
                '\\' -> builder.append("\\\\")
                '\'' -> builder.append("\\'")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '<' -> builder.append("\\u003C")
                '\u2028' -> builder.append("\\u2028")
                '\u2029' -> builder.append("\\u2029")
                else -> builder.append(c)
            }
        }
        return builder.append('\'').toString()
    }

    private fun handleSetData(jsonObject: JSONObject, callback: (json: JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        val parameter = jsonObject.toStringValue("parameter")

        // Parsing runs before the try, so malformed parameter text throws out of this method and
        // no callback is sent.
        val paramJson = JSONObject(parameter)
        val key = paramJson.toStringValue("key")
        val value = paramJson.toStringValue("value")

        // A failure while saving is logged and reported to the page as success false.
        try {
            LogTracer.i { "$TAG handleSetData key=$key, value=$value" }
            PrefRepository.Web.saveWebStorage(key, value)
            callback.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callbackName))
        } catch (exception: Exception) {
            LogTracer.e { "$TAG handleSetData Error: ${exception.stackTraceToString()}" }
            callback.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callbackName))
        }
    }

    private fun handleDeleteData(jsonObject: JSONObject, callback: (json: JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        val key = jsonObject.toStringValue("parameter")
        LogTracer.i { "$TAG handleDeleteData key=$key" }
        // Success is reported unconditionally once clear returns.
        PrefRepository.Web.clear(key)
        callback.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callbackName))
    }
}
