/*
 * Bridges a WebView page and native code. The page calls postMessage with JSON text, which is
 * parsed on a coroutine: an "initialize" message is answered here with service and launch details,
 * and every other type is passed to TypeStrategies. Replies and native events go back into the
 * page through evaluateJavascript on the main dispatcher. All coroutines share one SupervisorJob,
 * so onDestroy cancels them together and clears the WebView, after which the send methods do
 * nothing.
 */
package com.zenrovel.pointhome.webview.js

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.EventBusModule
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("AddJavascriptInterface")
class JsBridgeInterface(
    private var webView: WebView?,
    private var serviceData: PointHomeServiceData
) {
    internal var clientEventBus: IEventBusBehavior<Event> = EventBusModule.provideEventBusBehavior()
    /**
     * TypeStrategies gets this instance so it can reach the send methods, and gets the bus value
     * held when it is constructed, which is why clientEventBus is declared first.
     */
    private val typeStrategies: TypeStrategies = TypeStrategies(this, serviceData, clientEventBus)

    private val NAME = "[NEWJsBridgeHandler]"
    private val account = PrefRepository.Account(serviceData.appID)

    /**
     * With a SupervisorJob, a failure in one launched coroutine does not cancel the scope or the
     * other coroutines.
     */
    private val supervisor = SupervisorJob()
    /**
     * The scope has no dispatcher, so a launch that names none, as in postMessage, runs on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(supervisor)
    /**
     * Only the send methods attach this handler; postMessage handles its own JSONException
     * instead.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogTracer.e { "$NAME Coroutine error: ${exception.message}" }
        }
    }

    /**
     * 실행 중인 모든 코루틴을 취소하고 WebView 참조를 정리합니다.
     */
    internal fun onDestroy() {
        LogTracer.d { "$NAME onDestroy() called - cancelling coroutines and clearing WebView reference" }
        // Once the job is cancelled, pending sends stop and later launches on this scope never run
        // their bodies.
        supervisor.cancel()
        webView = null
    }

    internal fun onPause() {
        LogTracer.d { "$NAME onPause() called" }
    }

    internal fun onResumed() {
        LogTracer.d { "$NAME onResumed() called" }
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // Launching returns at once, so the JavaScript caller is not blocked while the message is
        // handled.
        scope.launch {
            try {
                // This reset happens before parsing, so even a malformed message clears the flag.
                account.refreshWhether = false

                LogTracer.d { "$NAME postMessage() -> Received message: $message" }

                val jsonObj = withContext(Dispatchers.IO) { JSONObject(message) }
                val typeString = jsonObj.toStringValue("type")

                LogTracer.d { "$NAME postMessage() -> Parsed type: $typeString" }

                if (typeString == "initialize") {
                    val nativeCallback = jsonObj.toStringValue("callback")
                    val cashButtonOpen = PointHomeSDK.caller == PointHomeSDK.CallResource.BUTTON
                    // An empty value becomes the two-character JSON string "", which keeps the
                    // template valid JSON. A non-empty value is inserted unquoted, so it must
                    // already be a JSON value.
                    val widgetCustomData = PointHomeSDK.widgetCustomData.takeIf { it.isNotEmpty() } ?: "\"\""

                    // The payload is assembled as text and passed through JSONObject.quote, so the
                    // page receives one string literal to parse, not an object. loginRaw is
                    // inserted as-is.
                    val jsonResponse = JSONObject().putResultAndCallback(
                        result = JSONObject.quote("""{"serviceID": "${serviceData.appID}", "cashButtonOpen": $cashButtonOpen, "customData":{"zenvitecRouletteUnitID": $widgetCustomData}, "signinResult": ${serviceData.loginRaw}}"""),
                        callback = nativeCallback
                    )

                    LogTracer.d { "$NAME postMessage() -> Sending callback for initialize: $jsonResponse" }
                    sendCallbackMessage(jsonResponse)
                } else {
                    LogTracer.d { "$NAME postMessage() -> Delegating type handling to typeStrategies" }
                    typeStrategies.findType(typeString, jsonObj)
                }
            } catch (e: JSONException) {
                LogTracer.e { "$NAME postMessage() -> JSON Parsing Error: ${e.message}" }
            }
        }
    }

    /**
     * Expects the keys that putResultAndCallback writes. The callback names a window function and
     * the result is inserted verbatim as its argument: callback "onInit" with a quoted result
     * calls window.onInit("…").
     */
    internal fun sendCallbackMessage(resData: JSONObject) {
        val result = resData.toStringValue("result")
        val callback = resData.toStringValue("callback")

        LogTracer.d { "$NAME sendCallbackMessage() -> result: $result, callback: $callback" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.evaluateJavascript(
                "javascript:window.${callback}(${result})"
            ) { response ->
                LogTracer.d { "$NAME sendCallbackMessage() -> JS Response: $response" }
            }
        }
    }

    /**
     * The message's JSON text becomes an object literal argument to NativeInterface.Event.
     */
    internal fun sendHostAppMessage(message: JSONObject) {
        LogTracer.d { "$NAME sendHostAppMessage() -> Message: ${message.toString()}" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.evaluateJavascript(
                "javascript:window.NativeInterface.Event(${message.toString()})",
            ) { response ->
                LogTracer.d { "$NAME sendHostAppMessage() -> JS Result: $response" }
            }
        }
    }

    /**
     * The id is wrapped in double quotes, so the page always receives a string, and the default
     * sends "".
     */
    fun sendOnResumeMessage(widgetID: String = "") {
        LogTracer.d { "$NAME sendOnResumeMessage() -> widgetID: $widgetID" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.evaluateJavascript(
                "javascript:window.NativeInterface.onResume(\"$widgetID\")"
            ) { result ->
                LogTracer.d { "$NAME sendOnResumeMessage() -> JS Result: $result" }
            }
        }
    }

    /**
     * resData is inserted unquoted, so it must already be a JavaScript expression such as JSON
     * object text.
     */
    internal fun sendOnclickMessage(resData: String) {
        LogTracer.d { "$NAME sendOnclickMessage() -> Message: $resData" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.evaluateJavascript(
                "javascript:window.NativeInterface.onBannerClick($resData)"
            ) { result ->
                LogTracer.d { "$NAME sendOnclickMessage() -> JS Result: $result" }
            }
        }
    }
}
