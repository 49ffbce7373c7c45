/*
 * Attaches a resolved native ad to a simple ad view. trackView renders the ad into the view with a
 * single asset mapping, the options and the click handler. untrackView empties the view's
 * additional and media containers and then releases the ad.
 */
package com.naver.gfpsdk.provider

import android.view.View
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.GfpNativeSimpleAdView
import com.naver.gfpsdk.internal.provider.NativeSimpleAdRenderingOptions
import com.naver.gfpsdk.internal.provider.ResolvedNativeAd

internal class NdaNativeSimpleAdTracker(
    nativeSimpleAdOptions: GfpNativeSimpleAdOptions,
    val nativeSimpleAd: ResolvedNativeAd,
    val clickHandler: ClickHandler
) : NativeSimpleAdTracker(nativeSimpleAdOptions) {

    override fun trackView(adView: GfpNativeSimpleAdView) {
        // "main_image" maps to the whole ad view when ad choices sit in the view's corner, and to
        // the media view otherwise.
        val assetViews = mapOf<String, View>(
            "main_image" to if (nativeSimpleAdOptions.isPlaceAdChoicesInAdViewCorner) {
                adView
            } else {
                adView.mediaView
            }
        )
        nativeSimpleAd.render(adView.context, NativeSimpleAdRenderingOptions(clickHandler, assetViews, adView, nativeSimpleAdOptions))
    }

    override fun untrackView(adView: GfpNativeSimpleAdView) {
        // Both containers are emptied before the ad is released.
        adView.additionalContainer.removeAllViews()
        adView.mediaView.removeAllViews()
        nativeSimpleAd.release()
    }
}
