/*
 * Wraps an inflated template view whose root must be a GfpNativeAdView containing an
 * assets_container template view. bind resolves dark mode from the native theme, lets the template
 * view bind the assets and return its clickable views, packs those into rendering options with the
 * ad view as media view, and renders the native ad. release releases that same ad.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.isDarkMode
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.provider.NativeSimpleTemplateView

internal class NativeSimpleTemplateViewHolder constructor(
    val itemView: View,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeRenderedAd
) {

    /**
     * The cast throws if the layout root is not a GfpNativeAdView.
     */
    internal val adView: GfpNativeAdView = itemView as GfpNativeAdView
    /**
     * Looked up at construction, so every template layout must contain this id.
     */
    private val simpleTemplateView: NativeSimpleTemplateView = itemView.findViewById(R.id.assets_container)

    fun release() {
        nativeNormalAd.release()
    }

    fun bind(resolvedAd: ResolvedAd2, clickHandler: ClickHandler) {
        val nativeTheme = AdProviderHelper.getNativeTheme(nativeAdOptions).resolvedTheme
        val isDarkMode = nativeTheme.isDarkMode(itemView.context)

        // The returned map becomes clickableViewMap in the options passed to the native ad's
        // render.
        val clickableViewMap = simpleTemplateView.bindAndGetClickableViews(adView, ResolvedAd2.getAssetMap(resolvedAd), isDarkMode)
        val renderingOptions = NativeNormalRenderingOptions(
            clickHandler = clickHandler,
            clickableViewMap = clickableViewMap,
            mediaView = adView,
            nativeAdOptions = nativeAdOptions,
            isNavigateToVideo = false
        )

        nativeNormalAd.render(itemView.context, renderingOptions)
    }
}
