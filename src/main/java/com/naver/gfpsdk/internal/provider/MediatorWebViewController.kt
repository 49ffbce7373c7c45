/*
 * Bridges an ad web view to native code. JavaScript commands arrive as URIs in handleCommand, are
 * split by scheme into mediator and ad-mute commands, and become Listener callbacks, exposure
 * settings or touch-intercept changes. Two bridge objects share the same web view: they are
 * attached at construction and detached in destroy. On page load the controller pushes the ready
 * and host-meta events, an optional fluid-width check, the theme and the ad-mute listeners into
 * the page.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.ads.NasLogger
import com.naver.ads.util.StringUtils
import com.naver.ads.util.Validate
import com.naver.ads.webview.AdWebView
import com.naver.ads.webview.AdWebViewRenderingOptions
import com.naver.ads.webview.JavascriptController
import com.naver.gfpsdk.BannerViewLayoutType

internal class MediatorWebViewController(
    context: Context,
    adWebViewContainer: FrameLayout,
    adWebView: AdWebView,
    private val adWebViewRenderingOptions: AdWebViewRenderingOptions,
    private val ndaAdWebViewRenderingOptions: WebViewRenderingOptions,
    private val listener: Listener
) : JavascriptController(context, adWebViewContainer, adWebView) {

    private val exposureObserver = SdkJavascriptBridge()

    private val metaInjector = AdMuteJavascriptBridge()

    /**
     * The bridges are attached here so they are ready before handlePageLoad or any command uses
     * them; destroy detaches them again.
     */
    init {
        exposureObserver.attach(adWebView)
        metaInjector.attach(adWebView)
    }

    fun handleMediatorCommand(uri: Uri) {
        val queryParams = resolveQueryParams(uri)
        // The URI host selects which mediator command runs.
        val glad = BridgeEventType.fromKey(uri.host)
        when (glad) {
            BridgeEventType.RESIZE -> {
                try {
                    // Values are parsed as floats and truncated, so width=320.7 gives 320. A value
                    // that fails the null check or parsing throws and is caught below, so no
                    // resize is reported.
                    val width = Validate.checkNotNull(queryParams["width"]).toFloat().toInt()
                    val height = Validate.checkNotNull(queryParams["height"]).toFloat().toInt()
                    listener.onResize(width, height)
                } catch (e: Exception) {
                    NasLogger.w(LOG_TAG, e.message)
                }
            }
            BridgeEventType.EXPOSURE_CHANGE_SETTING -> {
                // Only a value that StringUtils reads as true turns exposure observation on; any
                // other value turns it off.
                val enableExposure = StringUtils.toTrueOrFalseBoolean(queryParams["enable"])
                if (enableExposure) {
                    exposureObserver.observe()
                } else {
                    exposureObserver.unobserve()
                }
            }
            BridgeEventType.AD_META_CHANGED -> {
                // The whole query map is forwarded unfiltered.
                listener.onAdMetaChanged(queryParams)
            }
            BridgeEventType.NOT_SUPPORTED -> {
                NasLogger.w(LOG_TAG, "${uri.host} is not supported GLAD Mediator command.")
            }
        }
    }

    override fun destroy() {
        exposureObserver.detach()
        metaInjector.detach()
    }

    /**
     * Entry point for web view commands: the URI scheme decides which handler runs, and any other
     * scheme is only logged.
     */
    override fun handleCommand(uri: Uri) {
        val protocol = MediaExtensionType.fromKey(uri.scheme)
        when (protocol) {
            MediaExtensionType.GLAD_MEDIATOR -> handleMediatorCommand(uri)
            MediaExtensionType.GLAD_AD_MUTE -> handleAdMuteCommand(uri)
            else -> NasLogger.w(LOG_TAG, "Internal error.")
        }
    }

    override fun handlePageLoad() {
        exposureObserver.sendReadyEvent()
        exposureObserver.sendHostMetaChanged(ndaAdWebViewRenderingOptions.hostParam.metaParameter)

        // The fluid-width check is made only for FLUID_WIDTH banners, and its answer comes back
        // through notifyFullWidthSize.
        if (ndaAdWebViewRenderingOptions.bannerLayoutType == BannerViewLayoutType.FLUID_WIDTH) {
            exposureObserver.checkFluidWidth(this::notifyFullWidthSize)
        }

        // The theme is set before the ad-mute listeners are injected.
        metaInjector.setAdTheme2(ndaAdWebViewRenderingOptions.theme.key)
        metaInjector.injectAdMuteListeners()
    }

    fun handleAdMuteCommand(uri: Uri) {
        val event = AdMuteEvent.fromString(uri.host)

        when (event) {
            AdMuteEvent.AD_MUTE_COMPLETED -> {
                listener.onAdMuted()
            }
            AdMuteEvent.TOUCH_STARTED -> {
                // While a touch is in progress inside the ad, the parent is asked not to intercept
                // events, so an enclosing scroll container does not take the gesture; TOUCH_ENDED
                // releases it.
                setDisallowIntercept(true)
            }
            AdMuteEvent.TOUCH_ENDED -> {
                setDisallowIntercept(false)
            }
            AdMuteEvent.NOT_SUPPORTED -> {
                NasLogger.w(LOG_TAG, "${uri.host} is not supported GLAD AdMute command.")
            }
        }
    }

    /**
     * Sends the rendered impression through the exposure bridge.
     */
    fun startObserving() {
        exposureObserver.sendRenderedImpression()
    }

    /**
     * Does nothing when the web view has no parent.
     */
    fun setDisallowIntercept(disallowIntercept: Boolean) {
        adWebView.parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun stopObserving() {
        exposureObserver.sendViewableImpression()
    }

    /**
     * Receives the page's answer to the fluid-width check. A true value resizes to MATCH_PARENT
     * width (-1) with the configured height truncated, so a height of 250.0 gives onResize(-1,
     * 250); a false value changes nothing.
     */
    private fun notifyFullWidthSize(enableFullWidth: String?) {
        if (StringUtils.toTrueOrFalseBoolean(enableFullWidth)) {
            listener.onResize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                adWebViewRenderingOptions.adWebViewSize.height.toInt()
            )
        }
    }

    companion object {

        private val LOG_TAG = MediatorWebViewController::class.java.simpleName
    }

    /**
     * Receives the resize, ad-meta and mute results produced by page commands.
     */
    interface Listener {
        fun onResize(width: Int, height: Int)

        fun onAdMetaChanged(params: MutableMap<String, String?>)

        fun onAdMuted()
    }
}
