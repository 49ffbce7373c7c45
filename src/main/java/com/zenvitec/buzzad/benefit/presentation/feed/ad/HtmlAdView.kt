/*
 * Shows an ad's web creative in a WebView and reports load results, clicks and impressions to an
 * optional listener and to the campaign event dispatcher. show(ad) checks the creative type,
 * resets the impression tracker and makes the ad current. It then either reports success at once
 * when the same HTML is already loaded, or sizes, configures and loads the WebView. After the page
 * finishes, an injected script counts the body's child nodes and calls back through the JavaScript
 * bridge, which posts loaded or failed to the UI thread. currentAd is shared by the touch
 * listener, the URL launcher and the impression callback, and it always refers to the most
 * recently shown ad.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.browser.BuzzAdWebChromeClient

class HtmlAdView : ConstraintLayout {
    private var htmlAdEventListener: HtmlAdEventListener? = null
    private val campaignEventDispatcher: CampaignEventDispatcher = BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher

    /**
     * Only set after the creative-type check passes; while it is null, touches, impressions and
     * launches carry no ad.
     */
    private var currentAd: Ad? = null
    /**
     * Set only in onPageFinished, so a load still in progress never lets show() skip reloading.
     */
    private var loadedHtml: String? = null
    private var sessionId: String? = null
    /**
     * When null, links fall back to the global launcher from BuzzAdBenefitBase.
     */
    var launcher: Launcher? = null

    private val rootView: View
    private val webView: WebView
    /**
     * Built once so that every tracker created in show() or the constructor calls the same
     * impressed().
     */
    private val impressionCallback = { impressed() }
    private var impressionTracker: ImpressionTracker

    @SuppressLint("CheckResult")
    fun show(ad: Ad) {
        if (ad.creative !is CreativeWeb) {
            htmlAdEventListener?.onHtmlLoadFailed(IllegalArgumentException("Invalid Ad type"))
            return
        }
        // The old tracker is destroyed before its replacement is created, so only one tracker is
        // ever live for this view.
        impressionTracker.destroy()
        impressionTracker = ImpressionTracker(this, impressionCallback)
        this.currentAd = ad
        val creative = ad.creative as CreativeWeb
        // Example: ad B with HTML identical to ad A's, which is already loaded, makes B current
        // and reports loaded without touching the WebView.
        if (creative.html == loadedHtml) {
            htmlAdEventListener?.onHtmlLoaded()
            return
        }

        with(webView.layoutParams as ConstraintLayout.LayoutParams) {
            // An "H," ratio derives the height from the width: a 320:50 creative in a 640px-wide
            // view gets a height of 100px.
            this.dimensionRatio = "H, ${creative.width}:${creative.height}"
            webView.layoutParams = this
            webView.invalidate()
        }

        webView.clearCache(true)
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // A new client is created on each full load, and it captures that load's creative.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadedHtml = creative.html
                // The script calls the bridge registered below under the same name,
                // bzvJsInterface.
                webView.loadUrl("javascript: var count = document.body.childNodes; bzvJsInterface.childCount(count.length);")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                htmlAdEventListener?.onHtmlLoadFailed(RuntimeException(error?.toString() ?: ""))
            }

            // Any non-null URL is handed to the launcher with the current ad, and returning true
            // keeps the WebView from navigating. If the launch throws, default handling decides.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    try {
                        (launcher ?: BuzzAdBenefitBase.getInstance().launcher).launch(context, LaunchInfo.Builder(Uri.parse(url)).ad(currentAd).build())
                        return true
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            @RequiresApi(21)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // The request-based overload (API 21+) delegates to the string version, so both
                // paths behave the same.
                return shouldOverrideUrlLoading(webView, request?.url?.toString())
            }
        }
        // Bridge methods run on a WebView background thread, so results are posted to the UI
        // thread before the listener is called.
        webView.addJavascriptInterface(object : HtmlJavascriptInterface() {
            @JavascriptInterface
            override fun childCount(count: Int) {
                // A body with zero child nodes counts as an empty creative and is reported as a
                // failure.
                if (count > 0) {
                    post {
                        htmlAdEventListener?.onHtmlLoaded()
                    }
                } else {
                    post {
                        htmlAdEventListener?.onHtmlLoadFailed(RuntimeException("Empty data of creative.html"))
                    }
                }
            }

        }, "bzvJsInterface")

        webView.setWebChromeClient(BuzzAdWebChromeClient())
        webView.loadDataWithBaseURL(null, creative.html, "text/html", "UTF-8", null)
        // Returning false lets the WebView still receive the touch, so links keep working. Each
        // ACTION_DOWN while an ad is current is reported as a click.
        webView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    campaignEventDispatcher.clicked(currentAd?:return@setOnTouchListener false)
                    htmlAdEventListener?.onClicked()
                }
                else -> {

                }
            }
            false
        }
    }

    /**
     * Only the impression tracker is released here; the WebView itself is left as is.
     */
    fun onDestroy() {
        impressionTracker.destroy()
    }

    fun setOnHtmlAdEventListener(htmlAdEventListener: HtmlAdEventListener) {
        this.htmlAdEventListener = htmlAdEventListener
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    companion object

    interface HtmlAdEventListener {
        fun onHtmlLoaded()
        fun onHtmlLoadFailed(throwable: Throwable)
        fun onImpressed()
        fun onClicked()
    }
    abstract class HtmlJavascriptInterface() {
        @JavascriptInterface
        abstract fun childCount(count: Int)
    }
    /**
     * Dropped when no ad has been shown yet. Otherwise the listener is notified first, then the
     * dispatcher.
     */
    private fun impressed() {
        val ad = currentAd ?: return
        htmlAdEventListener?.onImpressed()
        campaignEventDispatcher.impressed(ad)
    }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        impressionTracker = ImpressionTracker(this, impressionCallback)
        // The layout is inflated with this view as its parent, which is why the WebView can be
        // looked up from the returned root.
        rootView = LayoutInflater.from(context).inflate(R.layout.bzv_view_html_ad, this)
        webView = rootView.findViewById(R.id.webView)
    }
}
