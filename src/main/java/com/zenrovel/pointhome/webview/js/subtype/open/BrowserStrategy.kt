/*
 * Opens a URL that the web page asks for, either in the SDK's own in-app browser or in an outside
 * app. execute picks the path from the "subType" field. The external path builds a VIEW intent and
 * starts it from the application context. The internal path parses the "parameter" JSON and posts
 * an InWebBrowser event on realBus. Both paths report a success flag through callback, tied to the
 * request's "callback" field. An unknown subType is only logged and gets no reply.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * callback is handed each result object built by putResultAndCallback, and realBus is used only by
 * the internal path.
 */
internal class BrowserStrategy(
    private val callback: (jsonObject: JSONObject) -> Unit,
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {

    override suspend fun execute(jsonObject: JSONObject) {
        // Matching is exact and case-sensitive, so "External" falls to the else branch, which logs
        // and never invokes callback, leaving the page without a reply.
        when (jsonObject.toStringValue("subType")) {
            "internal" -> handleInAppBrowser(jsonObject, callback)
            "external" -> handleExternalBrowser(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }

    private fun handleExternalBrowser(jsonObject: JSONObject, callback: (jsonObject: JSONObject) -> Unit) {
        val callbackScript = jsonObject.toStringValue("callback")
        val urlString = jsonObject.toStringValue("parameter")

        // Any exception from the parse becomes a null URI, which is then reported as success false
        // instead of escaping to execute.
        val uriToLoad: Uri? = try {
            Uri.parse(urlString)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleExternalBrowser invalid URI: ${e.localizedMessage}" }
            null
        }

        if (uriToLoad == null) {
            callback(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
            return
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than an Activity, and CATEGORY_BROWSABLE limits the match to activities
        // that accept links opened from a browser.
        val intent = Intent(Intent.ACTION_VIEW, uriToLoad).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        LogTracer.d { "$TAG OUT_BROWSER action received, URL: $uriToLoad" }

        // Success is reported as soon as startActivity returns, which only means some activity
        // took the intent. Unlike the internal path, this callback runs on whatever thread called
        // execute.
        try {
            PointHomeSDK.appContext.startActivity(intent)
            callback(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": true}'",
                    callback = callbackScript
                )
            )
            LogTracer.d { "$TAG External browser opened successfully with REQUIRE_BROWSER" }

        } catch (e: ActivityNotFoundException) {
            // This is raised when no installed app handles the intent, for example a URI with an
            // unknown scheme, and it is answered with success false like the other errors here.
            LogTracer.w { "$TAG No non-browser handler, falling back or reporting failure: ${e.localizedMessage}" }
            callback(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG Error opening external browser, Error: ${e.localizedMessage}" }
            callback(
                JSONObject().putResultAndCallback(
                    result = "'{\"success\": false}'",
                    callback = callbackScript
                )
            )
        }
    }

    private suspend fun handleInAppBrowser(jsonObject: JSONObject, callback: (jsonObject: JSONObject) -> Unit) {
        val callbackScript = jsonObject.toStringValue("callback")
        try {
            val parameter = jsonObject.toStringValue("parameter", "").let {
                if (it.isNotEmpty()) {
                    JSONObject(it)
                } else {
                    JSONObject()
                }
            }
            val url = parameter.toStringValue("url")
            val isFullScreen = parameter.toBooleanValue("isFullScreen")
            // The event is posted before the reply, so success true means the event reached the
            // bus, not that a page loaded. Invalid parameter JSON throws before this line and is
            // answered with success false.
            realBus.invokeEvent(Event.InWebBrowser(url, isFullScreen))
            // Both replies on this path are switched to the main thread before callback runs.
            withContext(Dispatchers.Main) {
                callback(
                    JSONObject().putResultAndCallback(
                        result = "'{\"success\": true}'",
                        callback = callbackScript
                    )
                )
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleInAppBrowser Exception: ${e.localizedMessage}" }
            withContext(Dispatchers.Main) {
                callback(
                    JSONObject().putResultAndCallback(
                        result = "'{\"success\": false}'",
                        callback = callbackScript
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "[BrowserStrategy]"
    }
}
