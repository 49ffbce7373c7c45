/*
 * WebViewClient base that logs each load, HTTP and SSL error under the given name and, unless
 * isErrorSkip is true, runs failAction for each one. Subclasses only decide URL overriding; the
 * error handling is shared.
 */
package com.zenrovel.sdk.cashbutton.core.widget.adboard.rewardcpc.common

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal abstract class RewardCpcWebViewClient(
    private val name: String,
    private val isErrorSkip: Boolean = false,
    private val failAction: () -> Unit
) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val url = getUrl(view, request)
        LogTracer.i { "$name -> WebViewClient -> onReceivedError -> $url" }

        super.onReceivedError(view, request, error)

        // This fires for each failing request, so failAction can run several times for one page.
        if (!isErrorSkip) {
            failAction.invoke()
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val url = getUrl(view, request)
        LogTracer.i { "$name -> WebViewClient -> onReceivedHttpError -> $url" }

        super.onReceivedHttpError(view, request, errorResponse)

        if (!isErrorSkip) {
            failAction.invoke()
        }
    }

    /**
     * cancel() aborts the load instead of proceeding, and unlike the other two handlers this one
     * does not call super.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        LogTracer.i { "$name -> WebViewClient -> onReceivedSslError -> ${error?.url}" }
        handler.cancel()
        if (!isErrorSkip) {
            failAction.invoke()
        }
    }

    /**
     * view is unused; a null request yields the text "null" because toString is called on a
     * nullable Uri.
     */
    fun getUrl(view: WebView?, request: WebResourceRequest?) = request?.url.toString()

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    abstract override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
}
