/*
 * Holds the click handler and an optional media view for a full-screen ad, and turns them into
 * either markup rendering options or media rendering options with fixed defaults.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.util.ClickHandler
import com.naver.ads.util.Validate
import com.naver.ads.webview.mraid.MraidPlacementType
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.GfpBannerAdOptions
import com.naver.gfpsdk.ResolvedTheme

internal data class FullScreenAdRenderingOptions(
    override val clickHandler: ClickHandler,
    val mediaView: NdaMediaView?,
) : ClickableRenderingOptions {

    /**
     * Builds inline-MRAID, fluid-layout markup options with default banner options. It never reads
     * mediaView, so it can be used when mediaView is null.
     */
    fun toBannerRenderingOptions() =
        MarkupRenderingOptions(
            clickHandler = clickHandler,
            mraidPlacementType = MraidPlacementType.INLINE,
            useExpandedBannerStyle = false,
            bannerViewLayoutType = BannerViewLayoutType.FLUID,
            bannerAdOptions = GfpBannerAdOptions.Builder().build(),
        )

    fun toMediaRenderingOptions() =
        MediaRenderingOptions(
            clickHandler = clickHandler,
            mediaView = Validate.checkNotNull(mediaView, "MediaView is null on FullScreenAd Layout"),
            mediaExtensionRenderingOptions = MediaExtensionRenderingOptions(ResolvedTheme.SYSTEM),
            mediaBackgroundType = MediaRenderingOptions.MediaBackgroundType.BLACK,
            resolvedTheme = ResolvedTheme.SYSTEM,
            adMuteView = null,
        )
}
