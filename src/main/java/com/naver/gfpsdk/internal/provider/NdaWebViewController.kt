/*
 * Shows a banner ad in a web view and reports a single load outcome to the listener. The
 * controller creates a GfpWebView. On fill, it builds a MediatorWebViewController bridge whose
 * callbacks relay resize, meta and mute events back here. Custom-scheme commands from the page go
 * either to the bridge or to JS-tag load handling. The isUseJsTag option decides whether the page
 * load itself counts as success or whether the page must send a finish or fail command. A shared
 * notified flag lets only the first load or error report through.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.net.Uri
import android.widget.RelativeLayout
import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.DefaultClickHandler
import com.naver.ads.webview.AdWebView
import com.naver.ads.webview.AdWebViewController
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.AdWebViewRenderingOptions
import com.naver.ads.webview.AdWebViewSize
import com.naver.ads.webview.BaseAdWebViewController
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.internal.BannerInitializer

internal class NdaWebViewController internal constructor(
    context: Context,
    adWebViewRenderingOptions: AdWebViewRenderingOptions,
    ndaAdWebViewRenderingOptions: WebViewRenderingOptions
) : BaseAdWebViewController<GfpWebView>(context, adWebViewRenderingOptions) {
    private val ndaRenderingOptions: WebViewRenderingOptions
    /**
     * When true, handleSuccessToLoad holds back the loaded report and waits for a JS-tag command.
     * When false, any JS-tag command is logged and ignored.
     */
    private val awaitsPageFinish: Boolean

    private var adWebViewSize: AdWebViewSize

    @VisibleForTesting
    val size: AdWebViewSize
        get() = adWebViewSize

    /**
     * The third argument is true only when the stored width is -1, for example a size of (-1,
     * 250).
     */
    val bannerAdSize: GfpBannerAdSize
        get() = GfpBannerAdSize(
            adWebViewSize.width,
            adWebViewSize.height,
            adWebViewSize.width == -1
        )

    /**
     * Set by whichever of notifyAdLoaded or notifyAdError runs first and never reset, so every
     * later report of either kind is dropped.
     */
    private var notified = false

    @VisibleForTesting
    var bridge: MediatorWebViewController? = null

    init {
        this.ndaRenderingOptions = ndaAdWebViewRenderingOptions
        awaitsPageFinish = ndaAdWebViewRenderingOptions.isUseJsTag
        adWebViewSize = adWebViewRenderingOptions.adWebViewSize
    }

    /**
     * The bridge is destroyed and cleared before the base teardown, so later commands or observe
     * calls reach nothing.
     */
    override fun destroy() {
        bridge?.destroy()
        bridge = null
        super.destroy()
    }

    override fun fillContentInternal(adWebView: AdWebView, html: String) {
        bridge = MediatorWebViewController(
            suggestedContext, adWebViewContainer, adWebView, renderingOptions,
            ndaRenderingOptions, object : MediatorWebViewController.Listener {
                // Each lambda checks one requested dimension: positive values always pass, and -1
                // passes only on a fluid axis. For example, with FLUID_WIDTH a request of (-1, 0)
                // keeps width -1, but height 0 fails and falls back to the initial height in
                // renderingOptions, not the current size.
                override fun onResize(width: Int, height: Int) {
                    // Decides per layout type whether the requested width / height is accepted
                    val (fw, fh) = when (ndaRenderingOptions.bannerLayoutType) {
                        BannerViewLayoutType.FIXED -> Pair({ width > 0 }, { height > 0 })
                        BannerViewLayoutType.FLUID_WIDTH -> Pair(
                            { width == -1 || width > 0 },
                            { height > 0 }
                        )

                        BannerViewLayoutType.FLUID_HEIGHT -> Pair(
                            { width > 0 },
                            { height == -1 || height > 0 }
                        )

                        BannerViewLayoutType.FLUID -> Pair(
                            { width == -1 || width > 0 },
                            { height == -1 || height > 0 }
                        )
                    }
                    val w = if (fw()) width else renderingOptions.adWebViewSize.width
                    val h = if (fh()) height else renderingOptions.adWebViewSize.height
                    applySize(AdWebViewSize(w, h))
                }

                override fun onAdMetaChanged(params: Map<String, String>) {
                    listener?.onAdMetaChanged(params)
                }

                override fun onAdMuted() {
                    listener?.onAdMuted()
                }
            }
        )
        // The bridge is built before the HTML loads, so commands raised while the page loads can
        // already reach it.
        adWebView.loadHtml(BannerInitializer.prepareHtml(html))
    }

    override fun handleConfigurationChange() {
        // Do nothing.
    }

    override fun createAdWebView(): GfpWebView {
        return GfpWebView(applicationContext, renderingOptions)
    }

    override fun handleAdCommanded(uri: Uri) {
        // Both mediator and mute schemes go to the bridge and are silently ignored if no bridge
        // exists yet.
        when (MediaExtensionType.fromKey(uri.scheme)) {
            MediaExtensionType.GFP_TAG -> handleJsTag(uri)
            MediaExtensionType.GLAD_MEDIATOR, MediaExtensionType.GLAD_AD_MUTE -> bridge?.handleCommand(uri)
            else -> NasLogger.w(LOG_TAG, uri.scheme + " is not supported scheme.")
        }
    }

    override fun handleFailedToLoad(errorCode: AdWebViewErrorCode) {
        notifyAdError(errorCode)
    }

    override fun handleSuccessToLoad() {
        // The bridge learns of the page load first, and loaded is reported here only when no JS
        // tag is awaited.
        bridge?.handlePageLoad()
        if (!awaitsPageFinish) {
            notifyAdLoaded()
        }
    }

    fun pauseBridge() {
        bridge?.startObserving()
    }

    fun suspendAd() {
        bridge?.stopObserving()
        adWebView?.resumeRenderer()
    }

    /**
     * The size is converted to pixels with suggestedContext and the container is centred in its
     * parent. Layout params are reapplied on every call, but onAdResize fires only when the size
     * differs from the stored one, so identical repeated resizes produce one callback.
     */
    fun applySize(size: AdWebViewSize) {
        val w = size.getWidthInPixels(suggestedContext)
        val h = size.getHeightInPixels(suggestedContext)
        val layoutParams = RelativeLayout.LayoutParams(w, h)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        adWebViewContainer.layoutParams = layoutParams
        val oldValue = adWebViewSize
        adWebViewSize = size
        if (oldValue != size) {
            listener?.onAdResize()
        }
    }

    @VisibleForTesting
    fun handleJsTag(uri: Uri) {
        if (!awaitsPageFinish) {
            NasLogger.w(LOG_TAG, "\"${uri.scheme} is not supported scheme.\"")
            return
        }
        // Hosts not mapped to FINISH_LOAD, FAIL_LOAD or NOT_SUPPORTED fall to the else branch and
        // are ignored without logging.
        when (LoadEvent.fromKey(uri.host)) {
            LoadEvent.FINISH_LOAD -> notifyAdLoaded()
            LoadEvent.FAIL_LOAD -> notifyAdError(AdWebViewErrorCode.FAILED_TO_LOAD)
            LoadEvent.NOT_SUPPORTED -> NasLogger.w(LOG_TAG, uri.host + " is not supported JS-Tag command.")
            else -> Unit
        }
    }

    @VisibleForTesting
    fun notifyAdError(errorCode: AdWebViewErrorCode) {
        if (!notified) {
            listener?.onAdError(errorCode)
            notified = true
        }
    }

    @VisibleForTesting
    fun notifyAdLoaded() {
        if (!notified) {
            // OMID is initialised before the listener hears of the load.
            adWebView?.initOmid()
            listener?.onAdLoaded()
            notified = true
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class ControllerFactory @JvmOverloads internal constructor(
        private val baseUrl: String,
        private val mraidPlacementType: MraidPlacementType = MraidPlacementType.INLINE,
        private val clickHandler: ClickHandler = DefaultClickHandler(),
        private val ndaAdWebViewRenderingOptions: WebViewRenderingOptions
    ) : AdWebViewController.Factory {

        /**
         * Each call builds fresh rendering options from the fixed base URL, placement type and
         * click handler plus the given size. The same NDA options object is passed to every
         * controller this factory creates.
         */
        override fun create(context: Context, adWebViewSize: AdWebViewSize): AdWebViewController {
            val adWebViewRenderingOptions =
                AdWebViewRenderingOptions(baseUrl, adWebViewSize, mraidPlacementType, clickHandler)
            return NdaWebViewController(context, adWebViewRenderingOptions, ndaAdWebViewRenderingOptions)
        }
    }

    private companion object {
        private val LOG_TAG = NdaWebViewController::class.java.simpleName
    }
}
