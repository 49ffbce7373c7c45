/*
 * Loads a native ad by resolving a NativeRenderedAd asynchronously, then registers this adapter as
 * its event and error listener and prepares it through NdaNativeNormalApi. Resolution failures
 * become load errors, and renderer errors and click, mute and lazy-media events are forwarded to
 * the base adapter's callbacks. The resolved ad is kept in a field that destroy tears down and
 * clears.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.ads.deferred.RuntimeExecutionException
import com.naver.ads.deferred.actDeferred
import com.naver.ads.util.ExceptionUtils
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.EventLogSender
import com.naver.gfpsdk.internal.RenderType
import com.naver.gfpsdk.internal.Slot
import com.naver.gfpsdk.internal.provider.AdErrorListener
import com.naver.gfpsdk.internal.provider.AdEvent2
import com.naver.gfpsdk.internal.provider.NativeRenderedAd
import com.naver.gfpsdk.internal.provider.ResolveException

@Provider(creativeType = RenderType.NATIVE, renderType = AdNetwork.NDA_NATIVE_NORMAL)
internal class NdaNativeNormalAdapter(
    context: Context,
    adParam: AdParam,
    ad: Slot,
    eventReporter: EventLogSender,
    extraParameters: Bundle,
) : GfpNativeAdAdapter(context, adParam, ad, eventReporter, extraParameters),
    AdEvent2.Listener,
    AdErrorListener {

    private var nativeAd: NativeRenderedAd? = null

    /**
     * Returns true unconditionally, whatever ad was loaded.
     */
    override fun hasAdditionalImpressionEvents(): Boolean {
        return true
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun doRequestAd() {
        requestNativeAd()
    }

    fun requestNativeAd() {
        // Bundle.getInt yields 0 when the key is absent.
        val maxRedirects = extraParameters.getInt("vast_max_redirect")
        actDeferred(
            NativeRenderedAd.createDeferred(
                context,
                adInfo,
                nativeAdOptions,
                autoPlayConfig,
                maxRedirects,
            )
        ) { deferred ->
            // Once resolved, wire up listeners and prepare the ad; otherwise report a load error.
            try {
                // deferred.result is read inside the try so that a failed resolution, or a null
                // result rejected here, is reported below rather than thrown.
                val nativeRenderedAd = Validate.checkNotNull(deferred.result)
                // Stored before the listeners are set and prepare runs, so destroy can release it
                // even if a later step throws.
                nativeAd = nativeRenderedAd
                nativeRenderedAd.setAdErrorListener(this@NdaNativeNormalAdapter)
                nativeRenderedAd.setListener(this@NdaNativeNormalAdapter)
                NdaNativeNormalApi.prepare(
                    nativeAdOptions,
                    nativeRenderedAd,
                    getClickHandler(),
                    this@NdaNativeNormalAdapter,
                )
            } catch (e: Exception) {
                // Strips RuntimeExecutionException wrapping so the real cause is inspected; a
                // ResolveException supplies its own sub-code, and any other cause gets
                // GFP_FAILED_TO_RESOLVE.
                val cause = ExceptionUtils.unwrapException(e, RuntimeExecutionException::class.java)
                val errorSubCode = if (cause is ResolveException) cause.errorCode else "GFP_FAILED_TO_RESOLVE"
                adError(GfpError.invoke(GfpErrorType.LOAD_ERROR, errorSubCode, cause.message))
            }
        }
        // Called right after the resolution callback is registered, so it does not depend on
        // whether resolution succeeds.
        adRequested()
    }

    override fun onAdError(error: GfpError) {
        NasLogger.w(
            LOG_TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode,
            error.errorSubCode,
            error.errorMessage,
        )
        adError(error)
    }

    override fun onAdEvent(adEvent: AdEvent2) {
        when (adEvent.type) {
            AdEvent2.Type2.AD_CLICKED -> adClicked()

            AdEvent2.Type2.AD_MUTED -> adMuted()

            AdEvent2.Type2.LAZY_RENDER_MEDIA_FAILED -> lazyRenderMediaFailed()

            else -> NasLogger.d(LOG_TAG, "Do not handle event: " + adEvent.type.name)
        }
    }

    /**
     * Forwards the one-pixel impression to the rendered-impression callback and ignores its
     * result.
     */
    override fun onImpress1px() {
        adRenderedImpression()
    }

    private companion object {

        private const val LOG_TAG = "NdaNativeNormalAdapter"
    }
}
