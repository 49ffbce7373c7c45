/*
 * Shows a full-screen WebView that opens Apple's authorize page and turns the redirect back into a
 * login result for the listener. onCreate configures the WebView, installs a client, builds the
 * authorize URL with a random state, loads it and sets the WebView as content. Requests to the
 * authorize path are fetched again by hand with an Accept-Language header taken from the stored
 * language. Navigation goes through isOverrideUrlLoading, which keeps Apple pages inside the
 * WebView. On the redirect URI it reports success only when a code is present and the returned
 * state equals the one made for this dialog.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.user.login.LoginResultListener
import com.prinorio.ui.user.login.SocialAccessData
import com.prinorio.util.ScreenUtils
import java.net.URL
import java.net.URLConnection
import java.security.SecureRandom

class AppleLoginDialog(
    context: Context,
    private val listener: LoginResultListener
) : Dialog(context, R.style.NoticeDialog) {

    /**
     * Created on first use, which happens in onCreate, so the view exists only once the dialog is
     * being built.
     */
    private val webView: WebView by lazy { createWebView(context) }
    private val language: String = ScoreApp.preference.getLocalLanguage()
    /**
     * 32 random bytes, each written as two lowercase hex digits, give a 64-character value that
     * stays fixed for this dialog's lifetime.
     */
    private val state: String = ByteArray(32)
        .also { SecureRandom().nextBytes(it) }
        .joinToString("") { "%02x".format(it) }

    companion object {
        private const val APPLE_CLIENT_ID = "YOUR_APPLE_CLIENT_ID"
        private const val APPLE_PARENT_PATH = "auth"
        private const val APPLE_CHILD_PATH = "authorize"
        private const val APPLE_RESPONSE_TYPE = "code"
        private const val APPLE_REDIRECT_URI = "https://rest.example/member/member"
        private const val APPLE_DOMAIN = "appleid.apple.com"
        private const val PROTOCOL = "https"

        private val TAG = AppleLoginDialog::class.simpleName

        private fun createWebView(context: Context) = WebView(context)
    }

    private fun isOverrideUrlLoading(
        view: WebView?,
        url: Uri?
    ): Boolean {

        url?.let {
            // Apple's domain is tested first, so any URL that mentions it is loaded in this
            // WebView, and returning true stops a second load. A null URL or any other URL returns
            // false and loads normally.
            when {
                it.toString().contains(APPLE_DOMAIN) -> {
                    view?.loadUrl(url.toString())
                    return true
                }

                it.toString().contains(APPLE_REDIRECT_URI) -> {
                    val code = it.getQueryParameter("code")
                    val requestSsaid = it.getQueryParameter("state")

                    // Success needs both a non-empty code and a state equal to the one sent. A
                    // missing code or a mismatch reports failure, and in every case the dialog
                    // closes.
                    if (code.isNullOrEmpty()) {
                        listener.onFailure()
                    } else {
                        if (requestSsaid == state) {
                            val data = SocialAccessData("A", code)

                            listener.onSuccess(data)
                        } else {
                            listener.onFailure()
                        }
                    }

                    dismiss()

                    return true
                }

                else -> {
                    return false
                }
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // shouldInterceptRequest runs off the UI thread, so the blocking fetch in
                // modifyRequestWithHeaders is done there. All other requests get the default
                // handling.
                if (request?.url.toString().contains("$APPLE_DOMAIN/$APPLE_PARENT_PATH/$APPLE_CHILD_PATH")) {
                    return modifyRequestWithHeaders(request)
                }

                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val heightPixels = ScreenUtils.getDisplayMetrics(context).heightPixels

                // Each finished page resets the WebView to full width and to the display's full
                // pixel height.
                webView.layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPixels)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                return isOverrideUrlLoading(view, url)
            }

            // Whatever the server returns, the response is labelled text/html in utf-8. On any
            // exception the error is logged, the listener is told of the failure, the dialog
            // closes and an empty body is returned.
            private fun modifyRequestWithHeaders(request: WebResourceRequest?): WebResourceResponse {
                try {
                    val urlConnection: URLConnection =
                        (URL(request?.url.toString()).openConnection())
                    // Only this header is set on the new connection, and the WebView request's own
                    // headers are not copied over.
                    urlConnection.setRequestProperty("Accept-Language", language)

                    val inputStream = urlConnection.getInputStream()
                    return WebResourceResponse("text/html", "utf-8", inputStream)

                } catch (e: Exception) {
                    Log.e(TAG, "Exception: ${e.message}")
                    // Posting moves the listener call and dismiss onto the UI thread, because this
                    // catch runs on the WebView's request thread.
                    webView.post {
                        listener.onFailure()
                        dismiss()
                    }
                }

                return WebResourceResponse("text/html", "utf-8", null)
            }
        }

        // A random value is sent as state and checked again on redirect
        val appleAuthUrl = Uri.Builder()
            .scheme(PROTOCOL)
            .authority(APPLE_DOMAIN)
            .appendPath(APPLE_PARENT_PATH)
            .appendPath(APPLE_CHILD_PATH)
            .appendQueryParameter("client_id", APPLE_CLIENT_ID)
            .appendQueryParameter("redirect_uri", APPLE_REDIRECT_URI)
            .appendQueryParameter("response_type", APPLE_RESPONSE_TYPE)
            .appendQueryParameter("state", state)
            .toString()

        // The client is installed before this load, so the first request already passes through
        // it.
        webView.loadUrl(appleAuthUrl)

        setContentView(webView)
    }

}
