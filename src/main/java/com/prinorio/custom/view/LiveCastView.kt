/*
 * Hosts a WebView for a live cast behind a start button, with a progress bar, an error container
 * and a sound button. A caller first passes a key to init, which resolves the page URL and wires
 * both buttons. Tapping the start button hides its container and calls loadWebView, which
 * configures the WebView and loads that URL. A failed main-frame load is redirected to
 * about:blank, which the page-finished callback turns into the error container. Becoming visible
 * again retries the load, and stopLiveCast returns the view to its start state.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutLiveCastBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.util.GlideUtil
import com.prinorio.util.WebViewUrlUtils
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

class LiveCastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Y of the last single-finger ACTION_DOWN, reused to pin later move, up and cancel events to
     * that height.
     */
    private var m_downY: Float = 0F
    private val tag = LiveCastView::class.simpleName
    private val binding: LayoutLiveCastBinding
    /**
     * Empty until init sets it; the start button gets no listener before init, so loadWebView is
     * never reached with the empty value.
     */
    private var wisecenterUrl: String = ""
    private val contextReference: WeakReference<Context>
    private var contextRef: Context?

    private var isSound = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_live_cast,
            this,
            true
        )
        contextReference = WeakReference(context)
        contextRef = contextReference.get()
    }

    /**
     * Decodes the value WebViewUrlUtils returns for the key as UTF-8, then parses it with URL.
     * Returns null when decoding or parsing throws, and init supplies the fallback.
     */
    private fun getWiseCenterUrl(wiseCenterKey: String): String? {
        var url: URL? = null
        try {
            url = URL(
                URLDecoder.decode(
                    WebViewUrlUtils.getWiseCenter(wiseCenterKey),
                    "UTF-8"
                )
            )
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return url?.toString()
    }

    private fun loadWebView() {
        val webView = binding.wiseCenterWebView
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            loadWithOverviewMode = true
            // A secure page may not load content from an insecure origin under this mode.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.loadUrl(wisecenterUrl)
        webView.isHorizontalScrollBarEnabled = false
        webView.setOnTouchListener { view, event -> onWebViewTouch(view, event) }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressbar.visibility = View.GONE
                // Finishing on about:blank means the error redirect or the fallback URL was
                // loaded, so the error container is shown; any other URL hides it.
                if (WEB_VIEW_ERROR_URL == binding.wiseCenterWebView?.url) {
                    binding.liveCastErrorContainer.visibility = View.VISIBLE
                } else {
                    binding.liveCastErrorContainer.visibility = View.GONE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressbar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This callback also fires for subresource requests; only a failed main-frame
                // request swaps the page for the error URL.
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    binding.progressbar.visibility = View.GONE
                    // Loading the error URL fires onPageFinished again, which reveals the error
                    // container.
                    webView.loadUrl(WEB_VIEW_ERROR_URL)
                }
            }
        }
    }

    // Multi-touch is consumed as a click; single touches keep the Y of the down event
    private fun onWebViewTouch(view: View, event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        if (pointerCount > 1) {
            view.performClick()
            return true
        } else {
            // Example: a down at y=120 followed by a move to y=300 reaches the WebView as y=120,
            // so it sees only horizontal motion; returning false leaves the event to the WebView.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> m_downY = event.y
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    event.setLocation(event.x, m_downY)
            }
            return false
        }
    }

    private fun setListener() = with(binding) {
        btnVideoStart.setOnClickListener {
            videoStartContainer.toGone()
            loadWebView()
        }
        wiseCenterVideoSoundBtn.setOnClickListener {
            // The flag is flipped first so setSound picks the icon for the new state.
            isSound = !isSound
            setSound()
        }
    }

    private fun setSound() {
        if (isSound) {
            GlideUtil.loadImage(binding.wiseCenterVideoSoundBtn, R.drawable.btn_sound_on)
        } else {
            GlideUtil.loadImage(binding.wiseCenterVideoSoundBtn, R.drawable.btn_sound_off)
        }
    }

    fun init(
        wisecenterKey: String
    ) {
        // A key that fails to resolve falls back to about:blank, the same value as
        // WEB_VIEW_ERROR_URL, so that load finishes on the error container.
        wisecenterUrl = getWiseCenterUrl(wisecenterKey) ?: "about:blank"
        setListener()
    }

    /**
     * Tears down the WebView and clears both click listeners so the detached view keeps no
     * callbacks; super is called last.
     */
    override fun onDetachedFromWindow() {
        binding.wiseCenterWebView.run {
            removeAllViews()
            destroy()
        }
        binding.liveCastContainer.removeAllViews()
        binding.btnVideoStart.setOnClickListener(null)
        binding.wiseCenterVideoSoundBtn.setOnClickListener(null)

        contextRef = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Becoming visible while the error page is showing retries the resolved URL; a normally
        // loaded page is left alone.
        if (isVisible && WEB_VIEW_ERROR_URL == binding.wiseCenterWebView.url) {
            binding.wiseCenterWebView.loadUrl(wisecenterUrl)
        }
    }

    /**
     * Shows the start container again, so the next tap on the start button runs loadWebView
     * afresh.
     */
    fun stopLiveCast() {
        binding.wiseCenterWebView.loadUrl("")
        binding.videoStartContainer.toVisible()
    }

    companion object {
        private const val WEB_VIEW_ERROR_URL = "about:blank"
    }
}
