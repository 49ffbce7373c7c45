/*
 * Forwards WebView page events to an OnWebViewListener and decides where each navigation goes.
 * Finished page URLs go to loadFinish and load error codes go to httpError, while HTTP error
 * responses are only logged. Links to two fixed domains and their subdomains stay inside the
 * WebView. Intent, tel, mailto and market links go to the WebViewFactory helpers, and any other
 * URL is handed to an external activity through the SDK's application context. SSL errors show a
 * dialog whose two buttons either proceed or cancel through the SslErrorHandler.
 */
package com.zenrovel.pointhome.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.core.utils.LogTracer

@Suppress("OVERRIDE_DEPRECATION")
internal class ListenerWebViewClient(private val listener: OnWebViewListener) : WebViewClient() {

    companion object {
        /**
         * DialogClickListener calls this for action 0. Only the handler is used, and a null
         * handler makes the click do nothing.
         */
        private fun onSslProceed(handler: SslErrorHandler?, dialog: DialogInterface, sender: Int) {
            handler?.proceed()
        }

        private fun onSslCancel(handler: SslErrorHandler?, dialog: DialogInterface, sender: Int) {
            handler?.cancel()
        }

        private fun isOwnHost(host: String, domain: String): Boolean {
            val name = host.lowercase()
            return name == domain || name.endsWith(".$domain")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        LogTracer.d { "[WebViewFactory] onPageFinished for : $url" }
        // A null URL skips the listener callback, but super is still called.
        url?.let { listener.loadFinish(it) }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogTracer.d { "[WebViewFactory] onPageStarted for : $url" }
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Legacy error callback. It logs, then reports the raw errorCode, one of the WebViewClient
     * ERROR_ constants, to the listener.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        LogTracer.e { "[WebViewFactory] onReceivedError : $errorCode" }
        listener.httpError(errorCode)
    }

    /**
     * Only logs the status code. The listener is not notified, so responses such as 404 never
     * reach httpError.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        LogTracer.e { "[WebViewFactory] onReceivedHttpError : ${errorResponse?.statusCode}" }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // The listener is notified before the message is built. A null error notifies nothing and
        // logs "Error not categorized".
        error?.let { listener.httpError(it.errorCode) }

        val errorMessage = when(error?.errorCode) {
            WebViewClient.ERROR_AUTHENTICATION -> "Authentication error"
            WebViewClient.ERROR_BAD_URL -> "Bad URL error"
            WebViewClient.ERROR_CONNECT -> "Connection error"
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "SSL Handshake failed"
            WebViewClient.ERROR_IO -> "I/O error"
            // A host lookup failure also stops the current load. Every other code is only
            // described in the log.
            WebViewClient.ERROR_HOST_LOOKUP -> {
                view?.stopLoading()
                "Host lookup error"
            }
            WebViewClient.ERROR_PROXY_AUTHENTICATION -> "Proxy authentication error"
            WebViewClient.ERROR_REDIRECT_LOOP -> "Redirect loop error"
            WebViewClient.ERROR_TIMEOUT -> "Timeout error"
            WebViewClient.ERROR_TOO_MANY_REQUESTS -> "Too many requests error"
            WebViewClient.ERROR_UNKNOWN -> "Unknown error"
            WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> "Unsupported auth scheme error"
            WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "Unsupported scheme error"
            else -> "Error not categorized"
        }

        LogTracer.e { "[WebViewFactory] onReceivedError : $errorMessage, ${error?.errorCode}" }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Without a view context no dialog can be shown, so the method returns without calling
        // proceed or cancel.
        val viewContext = view?.context ?: return

        // A finishing Activity cannot host a dialog, so the load is cancelled instead.
        if (viewContext is Activity && viewContext.isFinishing) {
            handler?.cancel()
            return
        }

        try {
            val builder = AlertDialog.Builder(viewContext, R.style.MyDialogTheme)
            builder.setMessage("이 사이트의 보안 인증서는 신뢰하는 보안 인증서가 아닙니다.\n\n계속하시겠습니까?")
            // Action 0 on the positive button maps to proceed, and action 1 on the negative button
            // maps to cancel.
            builder.setPositiveButton("계속하기", DialogClickListener(handler, 0))
            builder.setNegativeButton("취소", DialogClickListener(handler, 1))
            val dialog = builder.create()
            dialog.show()

            // Widens the shown dialog to 90% of the screen width, e.g. 1080 px becomes 972. If
            // this fails it is only logged; the dialog stays up and the handler still waits for a
            // button.
            runCatching {
                dialog.window?.attributes?.apply {
                    width = (viewContext.resources.displayMetrics.widthPixels * 0.9).toInt()
                }?.also {
                    dialog.window?.attributes = it
                }
            }.onFailure { exception ->
                LogTracer.e { "[WebViewFactory] onReceivedSslError :: ${exception.message}" }
            }
        } catch (exception: Exception) {
            // If building or showing the dialog fails, the load is cancelled, so this path still
            // answers the handler.
            LogTracer.e { "[WebViewFactory] onReceivedSslError :: ${exception.message}" }
            handler?.cancel()
        }
    }

    /**
     * Only runs the routing below before API 24. On later versions it falls through to super, and
     * the WebResourceRequest overload does the routing.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return try {
                val uri = Uri.parse(url)
                val host = uri.host
                val result: Boolean
                LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading uri:: $uri" }

                // Own hosts stay inside the WebView
                if (host != null && (isOwnHost(host, "zenrovel.com") || isOwnHost(host, "mncade.com"))) {
                    return false
                }

                // Each helper returns true after taking the URL, so the WebView does not load it.
                // actionIntentTask can return false, which lets the WebView attempt the intent URL
                // itself.
                when (uri.scheme) {
                    "intent" -> result = WebViewFactory.actionIntentTask(uri)
                    "tel" -> result = WebViewFactory.actionTelTask(uri)
                    "mailto" -> result = WebViewFactory.actionMailToTask(uri)
                    "market" -> result = WebViewFactory.actionMarketTask(uri)
                    else -> {
                        LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading No filter: $uri" }
                        // Any other scheme, including http and https links to foreign hosts, opens
                        // outside the WebView. FLAG_ACTIVITY_NEW_TASK is needed because
                        // startActivity is called on the application context, not an Activity.
                        val intent: Intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        PointHomeSDK.appContext.startActivity(intent)
                        result = true
                    }
                }
                result
            } catch (e: Exception) {
                // This includes the case where no activity handles the ACTION_VIEW intent;
                // returning false lets the WebView load the URL itself.
                LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading Exception: ${e.message}" }
                false
            }
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Uses the same routing as the legacy overload. A null request or URL yields false, so the
     * WebView loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return try {
            request?.url?.let { uri ->
                val host = uri.host
                val result: Boolean
                LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading uri:: $uri" }

                // Own hosts stay inside the WebView
                if (host != null && (isOwnHost(host, "zenrovel.com") || isOwnHost(host, "mncade.com"))) {
                    // This non-local return leaves the whole function from inside let, so the ?:
                    // false fallback is skipped.
                    return false
                }

                when (uri.scheme) {
                    "intent" -> result = WebViewFactory.actionIntentTask(uri)
                    "tel" -> result = WebViewFactory.actionTelTask(uri)
                    "mailto" -> result = WebViewFactory.actionMailToTask(uri)
                    "market" -> result = WebViewFactory.actionMarketTask(uri)
                    else -> {
                        LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading No filter: $uri" }
                        val intent: Intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        PointHomeSDK.appContext.startActivity(intent)
                        result = true
                    }
                }
                result
            } ?: false
        } catch (e: Exception) {
            LogTracer.e { "[WebViewFactory] shouldOverrideUrlLoading Exception: ${e.message}" }
            false
        }
    }

    // action 0 proceeds past the SSL error, 1 cancels the load
    private class DialogClickListener(private val handler: SslErrorHandler?, private val action: Int) : DialogInterface.OnClickListener {
        /**
         * The button index is passed along but ignored by both targets; which button acts is fixed
         * by action at construction.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (action) {
                0 -> onSslProceed(handler, dialog, which)
                1 -> onSslCancel(handler, dialog, which)
            }
        }
    }
}
