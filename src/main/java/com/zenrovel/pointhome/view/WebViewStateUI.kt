/*
 * Hosts one WebView inside the bound layout. It is built at construction with JavaScript enabled,
 * local assets and resources served through AssetWebViewClient, and a JavaScript bridge named
 * PointHome. Callers load pages with requestStateUrl and must call onDestroy when finished;
 * afterwards the WebView reference is null, so later loads do nothing. A page closes the view by
 * posting a message with a close type, which runs closeRequest.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhStateViewBinding
import com.zenrovel.pointhome.view.base.BaseFrameLayout

internal class WebViewStateUI
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<PhStateViewBinding>(context, attrs) {
    companion object {
        private const val TAG = "[WebViewStateUI]"
    }

    private var stateWebView: WebView? = null

    init {
        LogTracer.d { "$TAG init: Initializing content wrapper WebView" }
        stateWebView = initContentWrapper()
    }

    // Invoked from postMessage when a close message arrives; if it is still null, the message is
    // ignored.
    var closeRequest: (() -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initContentWrapper(): WebView {
        LogTracer.d { "$TAG initContentWrapper called" }
        return WebView(context).apply {
            with(settings) {
                // This is a static, process-wide switch, so remote debugging of every WebView
                // follows the SDK's log-trace flag.
                WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
            }
            // Serves bundled assets and resources to the page under /assets/ and /res/
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(this@WebViewStateUI.context))
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(this@WebViewStateUI.context))
                .build()

            webViewClient = AssetWebViewClient(assetLoader)
            // The WebView fills the bound root, and onDestroy removes it from there again.
            binding.root.addView(this, android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            ))
            addJavascriptInterface(PointHomeInterface(), "PointHome")
            LogTracer.d { "$TAG WebView added to binding.root and JS interface set" }
        }
    }

    fun onDestroy() {
        LogTracer.d { "$TAG onDestroy called - cleaning up WebView" }
        binding.root.removeAllViews()
        stateWebView?.apply {
            removeAllViews()
            // A blank page replaces the current one before history is cleared and the WebView is
            // destroyed.
            loadUrl("about:blank")
            clearHistory()
            destroy()
        }
        // Dropping the reference makes requestStateUrl a no-op after destruction.
        stateWebView = null
        LogTracer.d { "$TAG WebView destroyed and reference cleared" }
    }

    fun onPause() {
        LogTracer.d { "$TAG onPause called" }
    }

    fun onResumed() {
        LogTracer.d { "$TAG onResumed called" }
    }

    fun requestStateUrl(url: String) {
        LogTracer.d { "$TAG requestStateUrl called with url: $url" }
        stateWebView?.loadUrl(url)
    }

    inner class PointHomeInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            LogTracer.d { "$TAG JavaScriptInterface postMessage called with message: $message" }
            // This is a plain substring test on the raw JSON text: {"type":"close"} matches, but
            // "type": "close" with a space does not. Bridge methods run on a WebView background
            // thread, so closeRequest is invoked there and not on the main thread.
            if (message.contains("\"type\":\"close\"")) {
                LogTracer.d { "$TAG JavaScriptInterface received close request" }
                closeRequest?.invoke()
            }
        }
    }
}
