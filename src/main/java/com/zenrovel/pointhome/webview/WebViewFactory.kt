/*
 * Builds the configured WebView and holds the external-launch helpers that ListenerWebViewClient
 * calls for intent, tel, mailto and market links. Each helper starts activities from
 * PointHomeSDK.appContext with FLAG_ACTIVITY_NEW_TASK. Each returns whether it consumed the URL,
 * which the client uses to tell the WebView whether to skip loading it. createWebView reads
 * PointHomeSDK flags to decide on third-party cookies, GfpSdk registration and content debugging,
 * then installs the client and extends the user agent.
 */
package com.zenrovel.pointhome.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.naver.gfpsdk.GfpSdk

internal object WebViewFactory {

    private const val TAG = "[WebViewFactory]"

    /**
     * createWebView appends both tokens, in this order, to the default user agent.
     */
    private const val NATIVE_VER = "NativeSDK/2.0.0"
    private const val BRIDGE_VER = "PointHome/1.7.0"

    /**
     * Opens the dialer with the number filled in rather than placing a call. Returns true even on
     * failure, so the WebView never loads a tel link.
     */
    internal fun actionTelTask(uri: Uri): Boolean {
        return try {
            LogTracer.d { "$TAG actionTelTask Start :: uri : $uri" }
            val intent = Intent(Intent.ACTION_DIAL, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
            true
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionTelTask Exception :: ${e.message}" }
            true
        }
    }

    /**
     * Also returns true when no app can take the link, so the WebView never loads a mailto URI.
     */
    internal fun actionMailToTask(uri: Uri): Boolean {
        return try {
            LogTracer.d { "$TAG actionMailToTask Start :: uri : $uri" }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
            true
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionMailToTask Exception :: ${e.message}" }
            true
        }
    }

    internal fun actionMarketTask(uri: Uri): Boolean {
        return try {
            LogTracer.d { "$TAG actionMarketTask Start :: uri : $uri" }
            // Only the id query parameter carries over into the new store URI; the rest of the
            // incoming market URI is dropped.
            val packageName = uri.getQueryParameter("id")
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data = Uri.parse("market://details?id=$packageName")
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If nothing resolves the market URI, the same id opens the store's https details page
            // in a browser instead.
            if (marketIntent.resolveActivity(PointHomeSDK.appContext.packageManager) != null) {
                PointHomeSDK.appContext.startActivity(marketIntent)
            } else {
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                PointHomeSDK.appContext.startActivity(webIntent)
            }
            true
        } catch(e: Exception) {
            LogTracer.e { "$TAG actionMarketTask Exception :: ${e.message}" }
            true
        }
    }

    /**
     * Parses intent-scheme URIs into an Intent. A parse failure leaves actionIntent null, and the
     * method returns false.
     */
    internal fun actionIntentTask(uri: Uri): Boolean {
        var actionIntent: Intent? = null
        try {
            LogTracer.d { "$TAG actionIntentTask Start :: uri : $uri" }
            actionIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (exception: Exception) {
            LogTracer.e { "$TAG actionIntentTask Exception :: actionIntent parse Exception ${exception.message}" }

        }

        actionIntent ?: run {
            LogTracer.e { "$TAG actionIntentTask: actionIntent is null" }
            return false
        }

        try {
            // Before launch, the BROWSABLE category is added and any explicit component and
            // selector are cleared. The intent therefore resolves only through its action, data
            // and package.
            actionIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            actionIntent.component = null
            actionIntent.selector = null
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(actionIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            LogTracer.e { "$TAG actionIntentTask ActivityNotFoundException" }
            try {
                // A null package is treated like an empty one, so both fallbacks are skipped.
                val packageName = actionIntent.`package` ?: ""
                if (packageName.isNotEmpty()) {
                    PointHomeSDK.appContext.packageManager.getLaunchIntentForPackage(packageName)
                        ?.let {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            PointHomeSDK.appContext.startActivity(it)
                            return true
                        }
                }

                if (packageName.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=$packageName")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // There is no web fallback here. If no store app exists, the exception is
                    // caught below and false is returned.
                    PointHomeSDK.appContext.startActivity(intent)
                    return true
                }
            } catch (exception: Exception) {
                LogTracer.e { "$TAG actionIntentTask Exception :: actionPackageName error ${exception.message}" }
            }
            return false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun createWebView(context: Context, listener: OnWebViewListener): WebView {
        return WebView(context).apply {
            // namValue gates both the third-party cookie setting and GfpSdk registration.
            if (PointHomeSDK.namValue) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

                try {
                    // registerWebView is looked up by reflection with a WebView parameter and
                    // invoked with a null receiver, so it must be static. Any failure is logged,
                    // and WebView creation continues.
                    val method = GfpSdk.javaClass.getMethod("registerWebView", WebView::class.java)
                    method.invoke(null, this)
                    LogTracer.d { "$TAG GfpSdk registerWebView success" }
                } catch (e: ClassNotFoundException) {
                    LogTracer.e { "$TAG GfpSdk Not Found." }
                } catch (e: Exception) {
                    LogTracer.e { "$TAG GfpSdk Exception: ${e.message ?: "Unknown"}" }
                }
            }

            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
                displayZoomControls = false
            }
            // Follows the SDK log-trace flag. This static setting applies process-wide, not just
            // to this WebView.
            WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)

            settings.apply {
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
            }

            // The client receives the same listener, so page-finished and error callbacks reach
            // the caller.
            webViewClient = ListenerWebViewClient(listener = listener)
            // Reads the current default agent and appends both tokens, each separated by a space.
            settings.userAgentString = "${settings.userAgentString} $NATIVE_VER $BRIDGE_VER"
            overScrollMode = View.OVER_SCROLL_NEVER

            LogTracer.d { "$TAG UserAgentInfo : ${settings.userAgentString}" }
        }
    }
}
