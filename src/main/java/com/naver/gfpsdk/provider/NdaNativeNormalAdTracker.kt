/*
 * Tracks a native ad view by rendering a NativeRenderedAd into it with the stored click handler
 * and the caller's clickable views, and releases that ad when tracking stops. Tracking and
 * untracking both act on the one ad instance given at construction.
 */
package com.naver.gfpsdk.provider

import android.view.View
import android.widget.FrameLayout
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.provider.NativeNormalRenderingOptions
import com.naver.gfpsdk.internal.provider.NativeRenderedAd

internal class NdaNativeNormalAdTracker(
    nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeRenderedAd,
    private val clickHandler: ClickHandler,
) : NativeNormalAdTracker<FrameLayout>(nativeAdOptions) {

    override fun getInnerAdViewClass(): Class<FrameLayout> = FrameLayout::class.java

    override fun internalTrackView(
        adView: GfpNativeAdView,
        innerAdView: FrameLayout,
        clickableViews: Map<String, View>,
    ) {
        val context = adView.context
        // innerAdView is not passed on; the renderer receives the outer adView and takes its
        // context from it.
        nativeNormalAd.render(
            context, NativeNormalRenderingOptions(
                clickHandler,
                clickableViews,
                adView,
                nativeAdOptions,
            )
        )
    }

    override fun internalUntrackView(adView: GfpNativeAdView) {
        nativeNormalAd.release()
    }
}
