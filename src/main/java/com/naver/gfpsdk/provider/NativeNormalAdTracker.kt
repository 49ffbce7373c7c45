/*
 * Base for network-specific native ad trackers that wrap a GfpNativeAdView's assets container in a
 * ViewGroup of type T before the subclass tracks it. trackView validates its input, reuses or
 * rebuilds the inner view, then calls internalTrackView. untrackView empties the containers, then
 * calls internalUntrackView.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import java.lang.reflect.InvocationTargetException

/**
 * @suppress
 */
abstract class NativeNormalAdTracker<T: ViewGroup>(
    val nativeAdOptions: GfpNativeAdOptions
) {
    abstract val innerAdViewClass: Class<T>
    abstract fun internalTrackView(adView: GfpNativeAdView, innerAdView: T, clickableViews: Map<String, View>)
    abstract fun internalUntrackView(adView: GfpNativeAdView)

    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun trackView(adView: GfpNativeAdView, clickableViews: Map<String, View>) {
        Validate.checkNotNull(adView.context, "Context is null.")
        Validate.checkMapNotEmpty(clickableViews, "Clickable views")
        // When the options disable the media view, any media view still set on the ad view fails
        // the state check.
        if (!nativeAdOptions.hasMediaView()) {
            Validate.checkState(adView.mediaView == null, "MediaView is not needed because hasMediaView is set to false.")
        }

        var innerAdView = adView.findInnerAdView(KEY_INNER_AD_VIEW)
        // The inner view is rebuilt when it is absent or of another class. A stale one is emptied
        // and detached first.
        if (innerAdView == null || innerAdView.javaClass != innerAdViewClass) {
            innerAdView?.let {
                it.removeAllViews()
                adView.removeView(it)
            }
            // The inner view is built by reflection with a single-Context constructor, so every T
            // must declare one or NoSuchMethodException propagates. Its tag is the same key
            // findInnerAdView is called with.
            innerAdView = innerAdViewClass.getDeclaredConstructor(Context::class.java)
                .newInstance(adView.context).apply {
                    tag = KEY_INNER_AD_VIEW
                }
            // The assets container is reparented, not copied. It must leave adView first because a
            // view can have only one parent.
            val assetsContainer = adView.assetsContainer
            adView.removeView(assetsContainer)
            innerAdView.addView(assetsContainer)
            adView.addView(innerAdView)
        }

        // The unchecked cast holds: a reused view matched innerAdViewClass, and a new one was
        // created from it.
        internalTrackView(adView, innerAdView as T, clickableViews)
    }

    /**
     * Removing the inner view is optional. If it is kept, a later trackView can reuse it while its
     * class matches. If it is removed, removeAllViews also drops the assets container it holds.
     */
    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        val innerAdView = adView.findInnerAdView(KEY_INNER_AD_VIEW)
        if (removeInnerAdView && innerAdView != null) {
            innerAdView.removeAllViews()
            adView.removeView(innerAdView)
        }

        adView.additionalContainer.removeAllViews()
        adView.adChoicesView?.removeAllViews()
        adView.mediaView?.removeAllViews()

        internalUntrackView(adView)
    }

    companion object {
        @VisibleForTesting
        const val KEY_INNER_AD_VIEW = "gfp__ad__inner_ad_view"
    }

}
