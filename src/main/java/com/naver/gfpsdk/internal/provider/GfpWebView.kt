/*
 * Ad web view that lets outbound navigation through only after a real user tap, and manages an
 * OMID session for HTML display. A touch listener feeds a gesture detector that sets a tapped flag
 * on single tap up. shouldOverrideUrlLoading consumes that flag before passing an unrecognised URL
 * to the click handler, while ad-command schemes go to the listener. initOmid creates and starts
 * the tracker, resumeRenderer records impressions on it, and destroyInternal finishes it.
 */
package com.naver.gfpsdk.internal.provider

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.VisibleForTesting
import com.iab.omid.library.navercorp.Omid
import com.naver.ads.NasLogger
import com.naver.ads.webview.AdWebView
import com.naver.ads.webview.AdWebViewRenderingOptions
import com.naver.gfpsdk.internal.BannerInitializer
import com.naver.gfpsdk.internal.OmidSessionTracker

@SuppressLint("ClickableViewAccessibility", "ViewConstructor")
internal class GfpWebView constructor(
    context: Context,
    renderingOptions: AdWebViewRenderingOptions
) : AdWebView(context, renderingOptions) {
    /**
     * OMID tracker for this view; it is null until initOmid succeeds or setRenderer supplies one,
     * and destroy clears it.
     */
    private var renderer: OmidSessionTracker? = null
    private val gestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                tapped = true
                return super.onSingleTapUp(e)
            }
        }
    private val gestureDetector = GestureDetector(context, gestureListener).apply {
        // No long-press callback is wanted; only the single-tap-up event matters here.
        setIsLongpressEnabled(false)
    }
    /**
     * A single tap up sets this and the next unrecognised URL clears it, so one tap authorises at
     * most one click navigation.
     */
    private var tapped = false

    init {
        // Lets ad media start playing without a user gesture.
        settings.mediaPlaybackRequiresUserGesture = false
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Let the parent intercept touches again once the gesture has ended.
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the touch for the web view itself, so watching for gestures
            // never swallows them.
            false
        }
    }

    override fun destroyInternal() {
        // Tracking is finished before the base destroy tears down the view the session observes.
        renderer?.finishTracking()
        renderer = null
        super.destroyInternal()
    }

    fun getRenderer(): OmidSessionTracker? = renderer

    fun setRenderer(renderer: OmidSessionTracker?) {
        this.renderer = renderer
    }

    fun resumeRenderer() {
        renderer
            ?.takeIf { BannerInitializer.isOmidAvailable() }
            ?.trackImpression()
    }

    fun initOmid() {
        NasLogger.d(LOG_TAG, "[OMID] version: ${Omid.getVersion()}, isActivated: ${Omid.isActive()}")
        if (BannerInitializer.isOmidAvailable()) {
            // The factory can return null, in which case renderer stays null and later calls do
            // nothing; startTracking must come before sendLoaded.
            this.renderer = OmidSessionTracker.factory.forHtmlDisplay(this)
                ?.apply {
                    startTracking()
                    sendLoaded()
                }
        }
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Empty or blank URLs are consumed, so nothing loads.
        if (url.isNullOrBlank()) {
            return true
        }

        val uri = Uri.parse(url)
        when (MediaExtensionType.fromKey(uri.scheme)) {
            MediaExtensionType.MRAID, MediaExtensionType.GFP_TAG, MediaExtensionType.GLAD_MEDIATOR, MediaExtensionType.GLAD_AD_MUTE -> {
                // Ad-command schemes never navigate; the URI goes to the listener and the final
                // return true consumes the load.
                adWebViewListener?.onAdCommanded(uri)
            }
            MediaExtensionType.NOT_SUPPORTED -> {
                // Without a preceding tap, such as on a script redirect, the navigation is blocked
                // by the final return true.
                if (tapped) {
                    tapped = false
                    if (clickHandler.handleClick(context, url)) {
                        adWebViewListener?.onAdClicked()
                        return true
                    }
                }
            }
            MediaExtensionType.DATA_URL -> {
                // Only data URLs are left for the web view to load itself.
                return false
            }
        }

        return true
    }

    companion object {
        private const val LOG_TAG = "k1"

        @JvmStatic
        @VisibleForTesting
        fun resetForTest() {
        }
    }
}
