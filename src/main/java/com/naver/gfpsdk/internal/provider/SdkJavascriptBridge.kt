/*
 * Sends SDK lifecycle and exposure events into a web ad as JavaScript calls. Notify calls go
 * through the prefixed injection, under the gladmediator prefix, and window.sdkInterface calls go
 * without the prefix. Each impression notification falls back to a direct sdkInterface callback
 * when the notify call's result is not read as true.
 */
package com.naver.gfpsdk.internal.provider

import android.graphics.Rect
import android.os.Build
import android.webkit.ValueCallback
import com.naver.ads.util.StringUtils
import com.naver.ads.webview.ObservableJavascriptBridge
import com.naver.gfpsdk.GfpSdk
import java.util.Locale

class SdkJavascriptBridge : ObservableJavascriptBridge() {

    override val prefix = "gladmediator"

    fun sendReadyEvent() {
        // Builds a single-quoted object literal that carries the SDK version and the OS version,
        // for example osVersion '14'.
        val js = "notifyReadyEvent(" +
            "{" +
            "'version':'1.0'" +
            ",'sdkVersion':'" + GfpSdk.getSdkProperties().sdkVersion + "'" +
            ",'os':'Android'" +
            ",'osVersion':'" + Build.VERSION.RELEASE + "'" +
            "}" +
            ")"
        injectJavascriptIfAttached(js)
    }

    fun checkFluidWidth(callback: ValueCallback<String>) {
        injectJavascriptIfAttachedWithoutPrefix("javascript:window.sdkInterface.isFluidWidth()", callback)
    }

    /**
     * The visibleRect is ignored, and only the percentage reaches the page.
     */
    override fun exposureChanged(exposedPercentage: Double, visibleRect: Rect?) {
        sendExposureChanged(exposedPercentage)
    }

    fun sendExposureChanged(exposedPercentage: Double) {
        val format = "%.1f"
        // Locale.US keeps a dot as the decimal separator, so 37.46 becomes 37.5.
        val string = String.format(Locale.US, format, exposedPercentage)
        val js = "notifyExposureChanged({'exposedPercentage':$string})"
        injectJavascriptIfAttached(js)
    }

    fun sendHostMetaChanged(hostMeta: String) {
        // The hostMeta value is inserted verbatim, so it must already be a valid JavaScript
        // expression.
        val js = "notifyHostMetaChanged($hostMeta)"
        injectJavascriptIfAttached(js)
    }

    fun sendRenderedImpression() {
        injectJavascriptIfAttached("notifyRenderedImpression()") { result ->
            if (!StringUtils.toTrueOrFalseBoolean(result)) {
                injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.renderedCallback()")
            }
        }
    }

    fun sendViewableImpression() {
        injectJavascriptIfAttached("notifyViewableImpression()") { result ->
            if (!StringUtils.toTrueOrFalseBoolean(result)) {
                injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.viewableCallback()")
            }
        }
    }
}
