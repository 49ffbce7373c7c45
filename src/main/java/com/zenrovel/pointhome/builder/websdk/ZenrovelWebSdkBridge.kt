/*
 * Receives JSON messages from a web page in the WebView and dispatches them by type and subject.
 * Handlers either log, open a settings screen, or fetch the advertising ID. postMessage parses the
 * text and handleAction picks a handler. The advertising ID request answers by calling the page's
 * named JavaScript function on the UI thread.
 */
package com.zenrovel.pointhome.builder.websdk

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.websdk.types.ActionSubject
import com.zenrovel.pointhome.builder.websdk.types.ActionType
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.toStringValue


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ZenrovelWebSdkBridge(private val context: Context, private val webView: WebView) {
    companion object {
        const val INTERFACE_NAME = "PointHome_WebSDK"
        const val TAG = "ZenrovelWebBridge"
    }

    /**
     * Routes on type; a type matching no ActionType makes fromValue return null, which falls to
     * the logging branch, while {"type":"request","subject":"adid","callback":"cb"} goes to
     * handleRequest.
     */
    private fun handleAction(jsonObject: JSONObject) {
        val type = jsonObject.toStringValue("type")
        val subject = jsonObject.toStringValue("subject")
        val callback = jsonObject.toStringValue("callback")
        val subType = jsonObject.toStringValue("subType")

        when (ActionType.fromValue(type)) {
            ActionType.REQUEST -> handleRequest(subject, callback)
            ActionType.AUTH -> handleAuth(subject, subType, callback)
            ActionType.OPEN -> handleOpen(subject, subType, callback)
            else -> Log.d(TAG, "Unknown Type: $type")
        }
    }

    private fun handleAuth(subject: String, subType: String, callback: String) {
        try {
            when (ActionSubject.fromValue(subject)) {
                // Token messages are only logged, and subType is compared as a plain string rather
                // than through ActionSubject.
                ActionSubject.TOKEN -> when (subType) {
                    "request" -> Log.e(TAG, "Token request")
                    "expire" -> Log.e(TAG, "Token expire")
                    else -> Log.e(TAG, "Unknown Auth SubType: $subType")
                }

                else -> Log.d(TAG, "Unknown Auth Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun handleOpen(subject: String, subType: String, callback: String) {
        try {
            when (ActionSubject.fromValue(subject)) {
                ActionSubject.SETTING -> {
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is
                    // not an Activity.
                    val intent = Intent("com.google.android.gms.settings.ADS_PRIVACY")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

                else -> Log.d(TAG, "Unknown Open Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun handleRequest(subject: String, callback: String) {
        try {
            when (ActionSubject.fromValue(subject)) {
                ActionSubject.ADID -> {
                    // The ID is fetched in a coroutine on the main dispatcher, so postMessage
                    // returns before the reply is sent.
                    CoroutineScope(Dispatchers.Main).launch {
                        val adid = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)
                        // The single quotes make the callback receive a string such as '{"adid":
                        // "x"}' rather than an object.
                        val result = """'{"adid": "$adid"}'"""
                        sendCallbackMessage(callback, result)
                    }
                }

                else -> Log.d(TAG, "Unknown Request Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun sendCallbackMessage(callback: String, result: String) {
        // JavaScript interface calls arrive off the UI thread, and evaluateJavascript must run on
        // it, so the call is posted to the WebView.
        webView.post {
            // Invokes the page's callback function with the result and logs what the page returns
            webView.evaluateJavascript("javascript:${callbackReference(callback)}($result)") { response ->
                Log.d(TAG, "sendJsMessage() -> Response -> $response")
            }
        }
    }

    /**
     * Each dotted segment is quoted and turned into a bracket lookup, so "app.cb" becomes
     * window["app"]["cb"].
     */
    private fun callbackReference(callback: String): String =
        "window" + callback.split('.').joinToString("") { "[" + JSONObject.quote(it) + "]" }

    /**
     * Called by the page with a JSON string; text that is not a JSON object is logged and dropped
     * rather than thrown back into JavaScript.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val jsonData = JSONObject(message)
            handleAction(jsonData)
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }
}
