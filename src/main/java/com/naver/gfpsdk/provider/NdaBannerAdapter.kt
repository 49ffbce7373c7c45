/*
 * Adapts a markup banner renderer to the banner adapter base. preRequestAd creates the renderer
 * from adInfo, and doRequestAd makes this adapter its event and error listener and starts loading.
 * Renderer events are then forwarded to the base's callbacks. The renderer sits in one nullable
 * field that every method shares, so the view, size, pause and resume calls do nothing until
 * preRequestAd has run, and nothing again after destroy; preRequestAd must come before
 * doRequestAd.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.ads.NasLogger
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpBannerAdSize
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.EventLogSender
import com.naver.gfpsdk.internal.Slot
import com.naver.gfpsdk.internal.RenderType
import com.naver.gfpsdk.internal.provider.AdErrorListener
import com.naver.gfpsdk.internal.provider.AdEvent2
import com.naver.gfpsdk.internal.provider.MarkupBannerAd
import com.naver.gfpsdk.internal.provider.MarkupRenderingOptions

/**
 * Registers this adapter for the banner creative type and three NDA banner network values.
 */
@Provider(
    creativeType = RenderType.BANNER,
    renderType = [
        AdNetwork.NDA_BANNER,
        AdNetwork.NDA_BANNER_JS,
        AdNetwork.NDA_BANNER_JS_TAG,
    ]
)
internal class NdaBannerAdapter(
    context: Context,
    adParam: AdParam,
    ad: Slot,
    eventReporter: EventLogSender,
    extraParameter: Bundle
) : GfpBannerAdAdapter(context, adParam, ad, eventReporter, extraParameter),
    AdEvent2.Listener,
    AdErrorListener {

    /**
     * Null until preRequestAd and again after destroy; every use goes through a safe call.
     */
    private var adRenderer: MarkupBannerAd? = null

    /**
     * Pauses the renderer only when the base reports the rendered impression as true; the base's
     * value is returned unchanged.
     */
    override fun adRenderedImpression(): Boolean =
        super.adRenderedImpression().also { adRendered ->
            if (adRendered) {
                adRenderer?.pauseAd()
            }
        }

    /**
     * Resumes the renderer when the base reports a viewable impression, undoing the pause made at
     * the rendered impression.
     */
    override fun adViewableImpression(): Boolean =
        super.adViewableImpression().also { adViewable ->
            if (adViewable) {
                adRenderer?.resumeAd()
            }
        }

    override fun destroy() {
        super.destroy()
        adRenderer?.destroy()
        adRenderer = null
    }

    override fun doRequestAd() {
        adRenderer?.apply {
            setAdErrorListener(this@NdaBannerAdapter)
            setListener(this@NdaBannerAdapter)
            // Listeners are set before load so that events raised while loading reach this
            // adapter. isTagType is true only when the slot's network name matches
            // NDA_BANNER_JS_TAG ignoring case, so NDA_BANNER_JS gives false.
            load(
                context, MarkupRenderingOptions(
                    clickHandler,
                    MraidPlacementType.INLINE,
                    isTagType = AdNetwork.NDA_BANNER_JS_TAG.value.equals(ad.adNetworkName(), ignoreCase = true),
                    layoutType,
                    bannerAdOptions
                )
            )
        }
    }

    override fun getAdSize(): GfpBannerAdSize? = adRenderer?.bannerSize

    override fun getAdView(): View? = adRenderer?.containerView

    override fun preRequestAd() {
        super.preRequestAd()
        adRenderer = MarkupBannerAd.create(adInfo)
    }

    override fun onAdError(error: GfpError) {
        NasLogger.w(
            LOG_TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        adError(error)
    }

    override fun onAdEvent(adEvent: AdEvent2) {
        when (adEvent.type) {
            AdEvent2.Type2.MARKUP_AD_UNLOADED -> {
                // An unload from the renderer tears down this adapter, which also destroys and
                // nulls the renderer.
                destroy()
            }

            AdEvent2.Type2.MARKUP_AD_RESIZED -> {
                adSizeChanged()
            }

            AdEvent2.Type2.MARKUP_AD_LOADED -> adLoaded()

            AdEvent2.Type2.AD_CLICKED -> adClicked()

            AdEvent2.Type2.AD_MUTED -> adMuted()

            AdEvent2.Type2.MARKUP_AD_META_CHANGED -> {
                adMetaChanged(adEvent.data)
            }

            else -> {
                NasLogger.d(LOG_TAG, "other ad event " + adEvent.type.name)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "NdaBannerAdapter"
    }
}
