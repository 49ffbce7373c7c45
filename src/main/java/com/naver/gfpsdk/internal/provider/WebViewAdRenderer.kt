/*
 * Renders a markup ad in a web view through an NdaWebViewController. load merges the markup
 * asset's base URL and response size with the caller's rendering options, creates the controller,
 * attaches ControllerListener and fills the controller with the markup. The listener then turns
 * controller callbacks into this renderer's events, errors, mutes and clicks. destroy detaches and
 * releases the controller, which MarkupBannerAd reads through controller.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.ads.util.Validate
import com.naver.ads.webview.AdWebViewControllerListener
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.AdWebViewRenderingOptions
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType

internal class WebViewAdRenderer(resolvedAd: ResolvedAd2) :
    AdRenderer2<MarkupRenderingOptions>(resolvedAd) {
    /**
     * Construction fails when the resolved ad has no "main_markup" asset of the kind
     * MarkupBannerAd.create builds.
     */
    private val markup: MarkupResource =
        Validate.checkNotNull(resolvedAd.getAsset("main_markup"), "Main markup is required.")
    /**
     * Null until load creates a controller, and null again after destroy.
     */
    var controller: NdaWebViewController? = null
        private set

    override fun load(
        context: Context,
        renderingOptions: MarkupRenderingOptions,
        callback: AdRenderer.AdRenderListener
    ) {
        super.load(context, renderingOptions, callback)
        try {
            val webViewOptions = AdWebViewRenderingOptions(
                baseUrl = markup.baseUrlValue,
                responseSize = markup.responseSizeValue,
                placementType = renderingOptions.placementTypeValue,
                clickHandler = renderingOptions.clickHandler
            )
            val rendererOptions = WebViewRenderingOptions(
                useJsTag = renderingOptions.isJsTagEnabled,
                layoutType = renderingOptions.layoutTypeValue,
                hostParam = AdProviderHelper.createBannerHostParam(renderingOptions.adOptions),
                resolvedTheme = AdProviderHelper.getBannerTheme(renderingOptions.adOptions).resolvedTheme
            )
            // The controller is stored before the listener is set and the content filled, so if
            // filling throws it stays set and destroy still releases it.
            NdaWebViewController(
                context = context,
                adWebViewRenderingOptions = webViewOptions,
                webViewRenderingOptions = rendererOptions
            ).also { controller = it }.apply {
                setControllerListener(ControllerListener())
                fillContent(markup.markupValue)
            }
        } catch (e: Throwable) {
            // Any failure is reported as a LOAD_ERROR; a message containing the lowercase word
            // "webview" selects the missing-provider code.
            val (errCode, errMsg) = if (e.message?.contains("webview") == true) {
                "GFP_MISSING_WEBVIEW_PROVIDER" to "Missing WebView provider."
            } else {
                "GFP_INTERNAL_ERROR" to "Unable to create AdWebViewController."
            }
            onAdError(GfpError(GfpErrorType.LOAD_ERROR, errCode, errMsg))
        }
    }

    override fun destroy() {
        super.destroy()

        // The listener is detached before destroy, so callbacks raised during teardown do not
        // reach this renderer.
        controller?.setControllerListener(null)
        controller?.destroy()
        controller = null
    }

    /**
     * Inner class, so each callback reaches the enclosing renderer's listener and handlers; event
     * callbacks do nothing while listener is null.
     */
    inner class ControllerListener : AdWebViewControllerListener {

        override fun onAdLoaded() {
            listener?.onAdEvent(
                buildEvent(AdEvent2.Type2.MARKUP_AD_LOADED)
            )
        }

        override fun onAdError(errorCode: AdWebViewErrorCode) {
            // The when expression must cover every AdWebViewErrorCode value. A load failure is
            // reported as no fill, while a missing web view or a gone render process is an
            // internal error; each keeps the code's message.
            val (errType, errCode) = when (errorCode) {
                AdWebViewErrorCode.FAILED_TO_LOAD -> {
                    GfpErrorType.LOAD_ERROR to "GFP_NO_FILL"
                }

                AdWebViewErrorCode.WEBVIEW_NOT_AVAILABLE,
                AdWebViewErrorCode.RENDER_PROCESS_GONE_WITH_CRASH,
                AdWebViewErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED -> {
                    GfpErrorType.INTERNAL_ERROR to "GFP_INTERNAL_ERROR"
                }
            }
            this@WebViewAdRenderer.onAdError(GfpError(errType, errCode, errorCode.message))
        }

        override fun onAdMuted() {
            this@WebViewAdRenderer.onAdMuted()
        }

        override fun onAdUnloaded() {
            listener?.onAdEvent(
                buildEvent(AdEvent2.Type2.MARKUP_AD_UNLOADED)
            )
        }

        override fun onAdClicked() {
            this@WebViewAdRenderer.onAdClicked()
        }

        override fun onAdMetaChanged(params: Map<String, String>) {
            // The changed metadata map is passed along with the event.
            listener?.onAdEvent(
                buildEvent(AdEvent2.Type2.MARKUP_AD_META_CHANGED, params)
            )
        }

        override fun onAdResize() {
            listener?.onAdEvent(
                buildEvent(AdEvent2.Type2.MARKUP_AD_RESIZED)
            )
        }
    }
}
