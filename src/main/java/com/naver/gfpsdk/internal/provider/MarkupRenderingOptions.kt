/*
 * Bundles what a markup renderer needs: the shared click handler, the MRAID placement type, the JS
 * tag flag, the banner layout type and the banner options.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.util.ClickHandler
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.GfpBannerAdOptions

internal data class MarkupRenderingOptions(
    override val clickHandler: ClickHandler,
    val mraidPlacementType: MraidPlacementType,
    val useJsTag: Boolean,
    val layoutType: BannerViewLayoutType,
    val bannerAdOptions: GfpBannerAdOptions
) : ClickableRenderingOptions {
    /**
     * Replaces the generated data-class text so the output is labelled MarkupAdRenderingOptions.
     * The fields and their order match what the generated version would print.
     */
    override fun toString(): String {
        return "MarkupAdRenderingOptions(" +
            "clickHandler=$clickHandler, " +
            "mraidPlacementType=$mraidPlacementType, " +
            "useJsTag=$useJsTag, " +
            "layoutType=$layoutType, " +
            "bannerAdOptions=$bannerAdOptions)"
    }
}
