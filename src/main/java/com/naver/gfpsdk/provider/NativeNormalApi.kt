/*
 * Base for a network's normal native ad. It exposes assets through NativeAssetProvider, wraps text
 * assets in DefaultLabelOption, leaves most optional assets null, and delegates view tracking to
 * its NativeNormalAdTracker. trackView and untrackView keep a weak reference to the tracked
 * GfpNativeAdView and report through Callback. They turn any exception into a
 * NATIVE_RENDERING_ERROR sent to onApiError instead of throwing.
 */
package com.naver.gfpsdk.provider

import android.view.View
import android.view.ViewGroup
import com.naver.ads.NasLogger
import com.naver.gfpsdk.AdMuteFeedback
import com.naver.gfpsdk.AdStyleOption
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpMediaData
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.Image
import com.naver.gfpsdk.LabelOption
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.DefaultLabelOption
import java.lang.ref.WeakReference

/**
 * @suppress
 */
abstract class NativeNormalApi(
    val nativeAdOptions: GfpNativeAdOptions,
    val callback: Callback
) : NativeAssetProvider {

    /**
     * During tracking, onStartTrackingView fires before the tracker runs, and onTrackViewSuccess
     * fires only if the tracker returns without throwing.
     */
    interface Callback {
        fun onPrepared(nativeApi: NativeNormalApi)
        fun onApiError(error: GfpError)
        fun onStartTrackingView()
        fun onTrackViewSuccess(adView: View)
        fun onUntrackView()
    }

    abstract val isAdInvalidated: Boolean
    abstract val renderType: AdNetwork
    abstract val mediaData: GfpMediaData
    abstract val mediaAltText: String?
    abstract val iconAltText: String?
    abstract val tracker: NativeNormalAdTracker<out ViewGroup>

    /**
     * Null text gives a null option, so an absent asset never gets a label; for example, a null
     * title makes titleWithOption null.
     */
    fun createLabelOption(text: String?): LabelOption? {
        return text?.let { DefaultLabelOption(it) }
    }

    override val titleWithOption: LabelOption?
        get() = createLabelOption(title)

    override val advertiserNameWithOption: LabelOption?
        get() = createLabelOption(advertiserName)

    override val callToActionWithOption: LabelOption?
        get() = createLabelOption(callToAction)

    override val bodyWithOption: LabelOption?
        get() = createLabelOption(body)

    /**
     * Extra texts, notice, extra images and style option have no value here. Subclasses can
     * override them where their network supplies those assets.
     */
    override fun getExtraTextWithOption(key: String): LabelOption? = null

    override fun getExtraText(key: String): String? = null

    override val notice: String?
        get() = null

    override val noticeWithOption: LabelOption?
        get() = null

    override fun getExtraImage(key: String): Image? = null

    override val socialContextWithOption: LabelOption?
        get() = createLabelOption(socialContext)

    override val adStyleOption: AdStyleOption?
        get() = null

    /**
     * Delegates to the tracker, so it names the same class that trackView wraps the assets in.
     */
    val innerAdViewClass: Class<out View>
        get() = tracker.innerAdViewClass

    open val adChoicesData: GfpAdChoicesData?
        get() = null

    open fun muteAd(feedback: AdMuteFeedback) {
    }

    /**
     * Held weakly so tracking doesn't keep the view alive. trackedAdView becomes null once the
     * view is collected or after untrackView.
     */
    private var trackedAdViewReference: WeakReference<GfpNativeAdView>? = null
    internal val trackedAdView get() = if (trackedAdViewReference != null) trackedAdViewReference!!.get() else null

    open val isCustomAdChoicesEnabled: Boolean
        get() = false


    fun trackView(adView: GfpNativeAdView, clickableViews: Map<String, View>) {
        try {
            // Tracking a second view only logs a warning. The reference then moves to the new
            // view, and the old one is not untracked.
            if (trackedAdView != null) {
                NasLogger.w(LOG_TAG, "A 'GfpNativeAdView' already exists that has been tracked.")
            }

            // Recorded before the tracker runs, so it stays set even if tracking throws.
            trackedAdViewReference = WeakReference(adView)
            callback.onStartTrackingView()
            tracker.trackView(adView, clickableViews)
            callback.onTrackViewSuccess(adView)
        } catch (e: Exception) {
            callback.onApiError(
                GfpError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_NATIVE_AD", e.message)
            )
        }
    }

    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        try {
            // A mismatch is only logged. The given view is still untracked and the stored
            // reference is cleared.
            if (trackedAdView != adView) {
                NasLogger.w(LOG_TAG, "Attempt to 'untrackView' with a different View than previously tracked.")
            }
            trackedAdViewReference = null
            tracker.untrackView(adView, removeInnerAdView)
            callback.onUntrackView()
        } catch (e: Exception) {
            callback.onApiError(
                GfpError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_UNTRACK", e.message)
            )
        }
    }

    companion object {
        private const val LOG_TAG = "NativeNormalApi"
    }

}
