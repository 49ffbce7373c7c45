/*
 * Sends every resource request from a WebView through a WebViewAssetLoader. URLs that match the
 * loader's registered paths get local content, and a null result lets WebView fetch all other URLs
 * itself. The Uri-based and the older String-based intercept callbacks both delegate to the same
 * loader, and page starts are only logged.
 */
package com.zenrovel.pointhome.view

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.zenrovel.pointhome.core.utils.LogTracer

internal class AssetWebViewClient(private val assetLoader: WebViewAssetLoader) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogTracer.d { "[WebViewStateUI] onPageStarted for url: $url" }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        LogTracer.d { "[WebViewStateUI] shouldInterceptRequest called for: ${request.url}" }
        return assetLoader.shouldInterceptRequest(request.url)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("assetLoader.shouldInterceptRequest(Uri.parse(url))", "android.net.Uri"))
    override fun shouldInterceptRequest(
        view: WebView,
        url: String,
    ): WebResourceResponse? {
        LogTracer.d { "[WebViewStateUI] shouldInterceptRequest called for url: $url" }
        // The string is parsed to a Uri, so this overload matches paths exactly as the Uri
        // overload above does.
        return assetLoader.shouldInterceptRequest(Uri.parse(url))
    }
}
