/*
 * Wraps a rendered normal native ad behind the SDK's native normal API. The companion prepare
 * method checks the ad and hands a new instance to the callback, or reports a no-fill error. Asset
 * getters turn fixed keys into lookups on the wrapped NativeRenderedAd: text comes from label
 * resources and images from image assets, and a missing key yields null. Ad-choices data and
 * muting only act when the custom ad choices option is on. View tracking goes to a tracker built
 * from the same options, ad and click handler.
 */
package com.naver.gfpsdk.provider

import android.view.ViewGroup
import com.naver.ads.NasLogger
import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.gfpsdk.AdMuteFeedback
import com.naver.gfpsdk.AdStyleOption
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaData
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.Image
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.internal.RenderType
import com.naver.gfpsdk.internal.provider.ImageAsset
import com.naver.gfpsdk.internal.provider.LabelResource
import com.naver.gfpsdk.internal.provider.NativeRenderedAd
import com.naver.gfpsdk.internal.provider.ThemedAdStyleOption

/**
 * The constructor is private, so every instance comes from prepare, which has already rejected a
 * null ad.
 */
internal class NdaNativeNormalApi private constructor(
    nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeRenderedAd,
    clickHandler: ClickHandler,
    callback: Callback
) : NativeNormalApi(nativeAdOptions, callback) {

    /**
     * One tracker is built per instance, and getTracker returns that same object on every call.
     */
    private val tracker = NdaNativeNormalAdTracker(nativeAdOptions, nativeNormalAd, clickHandler)

    companion object {

        private val LOG_TAG = NdaNativeNormalApi::class.java.simpleName

        @JvmStatic
        internal fun prepare(
            nativeAdOptions: GfpNativeAdOptions,
            nativeNormalAd: NativeRenderedAd?,
            clickHandler: ClickHandler,
            callback: Callback
        ) {
            // The try covers the null check, the construction and onPrepared itself. If onPrepared
            // throws, the callback also receives onApiError after onPrepared.
            try {
                callback.onPrepared(
                    NdaNativeNormalApi(
                        nativeAdOptions,
                        Validate.checkNotNull(nativeNormalAd, "NdaNativeAd is null."),
                        clickHandler,
                        callback
                    )
                )
            } catch (e: Exception) {
                // Each failure here is reported as a no-fill error with sub code GFP_NO_FILL and
                // the exception's message, and is never rethrown.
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

    override fun getRenderType(): RenderType = RenderType.NDA_NATIVE_NORMAL

    override fun getTracker(): NativeNormalAdTracker<out ViewGroup> = tracker

    /**
     * Ad-choices data is returned only when custom ad choices are enabled; otherwise a warning is
     * logged and the caller gets null.
     */
    override fun getAdChoicesData(): GfpAdChoicesData? {
        if (nativeAdOptions.isCustomAdChoiceEnabled) {
            return nativeNormalAd.adChoicesData
        }
        NasLogger.w(LOG_TAG, "Custom ad choices is not enabled.")
        return null
    }

    override fun getIconAltText(): String? = nativeNormalAd.iconAltText

    override fun getMediaAltText(): String? = nativeNormalAd.mediaAltText

    /**
     * Combines the theme chosen in the options with the style that the ad itself carries.
     */
    override fun getAdStyleOption(): AdStyleOption =
        ThemedAdStyleOption(nativeAdOptions.theme, nativeNormalAd.styleInNative)

    override fun getMediaData(): GfpMediaData = nativeNormalAd.mediaData
    override fun isAdInvalidated(): Boolean = nativeNormalAd.isExpired
    override fun isCustomAdChoicesEnabled(): Boolean = nativeAdOptions.isCustomAdChoiceEnabled

    /**
     * The feedback reaches the ad only when custom ad choices are enabled; otherwise the call only
     * logs a warning.
     */
    override fun muteAd(feedback: AdMuteFeedback) {
        if (nativeAdOptions.isCustomAdChoiceEnabled) {
            nativeNormalAd.a(feedback)
        } else {
            NasLogger.w(LOG_TAG, "Custom ad choices is not enabled.")
        }
    }

    /**
     * Each getter passes a fixed key to the helpers below. The extra getters pass the caller's key
     * unchanged, so getExtraText("title") returns the same value as getTitle().
     */
    override fun getAdvertiserName(): String? = findText("advertiser")
    override fun getAdvertiserNameWithOption(): LabelOption? = findLabelOption("advertiser")
    override fun getBody(): String? = findText("body")
    override fun getBodyWithOption(): LabelOption? = findLabelOption("body")
    override fun getCallToAction(): String? = findText("call_to_action")
    override fun getCallToActionWithOption(): LabelOption? = findLabelOption("call_to_action")
    override fun getExtraImage(key: String): Image? = findImage(key)
    override fun getExtraText(key: String): String? = findText(key)
    override fun getExtraTextWithOption(key: String): LabelOption? = findLabelOption(key)
    override fun getIcon(): Image? = findImage("icon")
    override fun getImage(): Image? = findImage("main_image")
    override fun getNotice(): String? = findText("notice")
    override fun getNoticeWithOption(): LabelOption? = findLabelOption("notice")
    override fun getSocialContext(): String? = findText("social_context")
    override fun getSocialContextWithOption(): LabelOption? = findLabelOption("social_context")
    override fun getTitle(): String? = findText("title")
    override fun getTitleWithOption(): LabelOption? = findLabelOption("title")

    /**
     * Returns null when the ad has no image asset under the key; otherwise the asset is converted
     * to an Image.
     */
    fun findImage(key: String): Image? {
        val imageAsset: ImageAsset? = nativeNormalAd.findImageAsset(key)
        return imageAsset?.toImage()
    }

    /**
     * Returns null when no label resource exists for the key, or when the resource's text is null.
     */
    fun findText(key: String): String? = nativeNormalAd.findLabelResource(key)?.text

    /**
     * Uses the same label lookup as findText but converts the whole resource, not only its text.
     */
    fun findLabelOption(key: String): LabelOption? {
        val labelOption: LabelResource? = nativeNormalAd.findLabelResource(key)
        return labelOption?.toLabelOption()
    }
}
