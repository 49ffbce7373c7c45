/*
 * Wraps a resolved simple native ad behind the SDK's native simple API. The companion prepare
 * method checks the ad and passes a new instance to the callback, or reports a no-fill error. The
 * getters read the main image, media alt text, media data and expiry directly from the wrapped ad.
 * Tracking uses a tracker built once from the same options, ad and click handler.
 */
package com.naver.gfpsdk.provider

import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaData
import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.Image
import com.naver.gfpsdk.internal.provider.ImageAsset
import com.naver.gfpsdk.internal.provider.ResolvedNativeAd

/**
 * The constructor is private, so instances only come from prepare, which has already rejected a
 * null ad.
 */
internal class NdaNativeSimpleApi private constructor(
    nativeSimpleAdOptions: GfpNativeSimpleAdOptions,
    private val nativeSimpleAd: ResolvedNativeAd,
    clickHandler: ClickHandler,
    callback: Callback
) : NativeSimpleApi(nativeSimpleAdOptions, callback) {

    private val tracker = NdaNativeSimpleAdTracker(nativeSimpleAdOptions, nativeSimpleAd, clickHandler)

    companion object {

        internal fun prepare(
            nativeSimpleAdOptions: GfpNativeSimpleAdOptions,
            nativeSimpleAd: ResolvedNativeAd?,
            clickHandler: ClickHandler,
            callback: Callback
        ) {
            // The null check, the construction and onPrepared all sit inside the try. If any of
            // them throws, onApiError is called with a no-fill error and nothing is rethrown.
            try {
                val ndaNativeSimpleApi = NdaNativeSimpleApi(
                    nativeSimpleAdOptions,
                    Validate.checkNotNull(nativeSimpleAd, "NdaNativeSimpleAd is null."),
                    clickHandler,
                    callback
                )

                callback.onPrepared(ndaNativeSimpleApi)
            } catch (e: Exception) {
                callback.onApiError(
                    GfpError.invoke(
                        GfpErrorType.LOAD_NO_FILL_ERROR,
                        "GFP_NO_FILL",
                        e.message,
                        EventTrackingStatType.NO_FILL
                    )
                )
            }
        }
    }

    override fun getTracker(): NativeSimpleAdTracker = tracker

    /**
     * The image comes only from the "main_image" asset; null is returned when the ad has none.
     */
    override fun getImage(): Image? {
        val imageAsset: ImageAsset? = nativeSimpleAd.findImageAsset("main_image")
        return imageAsset?.toImage()
    }

    override fun getMediaAltText(): String? = nativeSimpleAd.mediaAltText
    override fun getMediaData(): GfpMediaData = nativeSimpleAd.mediaData
    /**
     * The ad counts as invalidated once it reports that it has expired.
     */
    override fun isAdInvalidated(): Boolean = nativeSimpleAd.isExpired
}
