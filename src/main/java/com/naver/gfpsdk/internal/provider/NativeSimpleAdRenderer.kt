/*
 * Renders a native simple ad whose ad view is the media view. Before the base renderer runs its
 * steps, the ad view's background container is set up. For media, a new NdaMediaView goes inside
 * the ad view's GfpMediaView, and the active media renderer receives options built from the ad
 * options, the theme and the background renderer's color and alpha. Badge image views are built
 * from the resolved ad's image assets before media rendering, handed to the media renderer, then
 * added to the ad view's badge container. The ad choices view is bound to placement options and
 * put in the additional container.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.ads.util.DeviceUtils
import com.naver.ads.util.Validate
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeSimpleAdView
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ResponseParser

/**
 * NativeSimpleAdRenderer renders a native simple ad.
 *
 * see [ResolvedAd2]
 * see [NativeSimpleAdRenderingOptions]
 */
class NativeSimpleAdRenderer(
    resolvedAd: ResolvedAd2,
    adChoicesData: GfpAdChoicesData?,
    theme: GfpTheme,
    mediaRenderer: MediaRenderer?,
    mediaExtensionRenderer: MediaRenderer?,
    private val backgroundOption: NativeAdBinder,
) : BaseNativeAdRenderer<NativeSimpleAdRenderingOptions>(
    resolvedAd,
    adChoicesData,
    theme,
    mediaRenderer,
    mediaExtensionRenderer,
) {
    /**
     * The returned view is whatever media view the base class holds; renderMediaAd passes the ad
     * view's GfpMediaView to setMediaView.
     */
    override fun createAdView(renderingOptions: NativeSimpleAdRenderingOptions): View? {
        return mediaView
    }

    override fun render(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        renderListener: AdRenderListener
    ) {
        // The background container is initialized before the base render call, so it already
        // exists when the base rendering steps run.
        renderingOptions.adViewValue.initializeBackgroundContainer(
            backgroundOption.createRenderer(context)
        )
        super.render(context, renderingOptions, renderListener)
    }

    override fun renderAdChoices(
        adMuteView: AdMuteView,
        renderingOptions: NativeSimpleAdRenderingOptions,
        adChoicesData: GfpAdChoicesData,
    ) {
        adMuteView.bindOptions(
            AdMuteView.AdMuteOptions.NativeSimpleAdOptions(
                adChoicesData = adChoicesData,
                theme = theme.resolvedTheme,
                adChoicesPlacement = renderingOptions.adOptionsValue.adChoicesPlacement,
                placeAdChoicesInAdViewCorner = renderingOptions.adOptionsValue.isPlaceAdChoicesInAdViewCorner,
            )
        )

        // Clearing first means a repeated render leaves exactly one ad choices view in the
        // container.
        renderingOptions.adViewValue.additionalContainer.apply {
            removeAllViews()
            addView(adMuteView)
        }
    }

    override fun renderMediaAd(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        adMuteView: AdMuteView?,
        renderListener: AdRenderListener,
    ) {
        val adView: GfpNativeSimpleAdView = renderingOptions.adViewValue
        // Both the active media renderer and the ad view's GfpMediaView must be non-null here; the
        // checked values are used as non-null for the rest of the method.
        val activeMediaRenderer: MediaRenderer = Validate.checkNotNull(activeMediaRenderer)
        val gfpMediaView: GfpMediaView = Validate.checkNotNull(adView.mediaView)

        setMediaView(gfpMediaView)
        val ndaMediaView = NdaMediaView(context)
        // The NdaMediaView wraps its content and is centered; the GfpMediaView is cleared first so
        // it becomes the only child.
        ndaMediaView.layoutParams = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            Gravity.CENTER
        )

        gfpMediaView.removeAllViews()
        gfpMediaView.addView(ndaMediaView)

        var ndaRenderingOptions = renderingOptions.adOptionsValue
        val backgroundValue = backgroundOption.createRenderer(context)

        // The background callbacks are bound references to the ad view, so the media renderer
        // changes the ad view's background margins, alpha and shadow radius directly.
        val ndaRichMediaRenderingOptions = RichMediaRenderingOptions(
            updateBackgroundMargins = adView::updateBackgroundMargins,
            updateBackgroundAlpha = adView::updateBackgroundAlpha,
            updateBackgroundShadowRadius = adView::updateBackgroundShadowRadius,
            ndaBackgroundColor = runCatching {
                // With no background renderer, or a color string that cannot be parsed, the
                // failure is caught and a fixed default color is used; without a renderer the
                // alpha likewise falls back to 0f.
                Color.parseColor(backgroundValue?.backgroundColor())
            }.getOrNull() ?: Color.parseColor("#F5F6F8"),
            ndaBackgroundAlpha = backgroundValue?.backgroundAlpha() ?: 0f,
            minHeightInBottomAlign = ndaRenderingOptions.minHeightInBottomAlign,
        )
        val ndaNasRenderingOptions = MediaExtensionRenderingOptions(
            theme = theme.resolvedTheme,
            richMediaRenderingOptions = ndaRichMediaRenderingOptions,
            maxHeightProvider = ndaRenderingOptions.maxHeightProvider,
        )

        // Badges are built before the media renderer runs so the same views can be passed to it
        // and afterwards placed in the badge container.
        val badges = createBadges(context, renderingOptions)
        activeMediaRenderer.render(
            context = context,
            renderingOptions = MediaRenderingOptions(
                clickHandler = renderingOptions.clickHandler,
                mediaView = ndaMediaView,
                mediaExtensionRenderingOptions = ndaNasRenderingOptions,
                backgroundMode = MediaRenderingOptions.BackgroundMode.NONE,
                theme = theme.resolvedTheme,
                mediaAdMuteView = adMuteView,
                rendersBadges = badges,
            ),
            renderListener = renderListener,
        )

        // Clearing first keeps earlier badges from piling up; views are added in map order, which
        // follows the BadgeType declaration order.
        adView.badgeContainer.removeAllViews()
        for (entry in badges) {
            adView.badgeContainer.addView(entry.value)
        }
    }

    @VisibleForTesting
    internal fun createBadges(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions
    ): Map<String, ImageView> {
        // Walks the badge types in declaration order and looks up the image asset stored under
        // each key. A type is skipped if it has no asset or if building its view throws, which is
        // logged at debug level. The map keeps insertion order, and a key shared by two types
        // keeps the later view. Example: with three types where only the second has an asset, the
        // result has one entry.
        return ResponseParser.Badge.BadgeType.values().mapNotNull { badgeType ->
            resolvedAd.getImageAsset(badgeType.key())?.let { imageAsset: ImageAsset ->
                runCatching {
                    createBadgeView(context, renderingOptions, imageAsset)
                }.onFailure {
                    NasLogger.d(
                        "NativeSimpleAdRenderer",
                        "Failed to render badge(key: $badgeType error: ${it.message})"
                    )
                }.getOrNull()
            }?.let {
                badgeType.key() to it
            }
        }.toMap()
    }

    private fun createBadgeView(
        context: Context,
        renderingOptions: NativeSimpleAdRenderingOptions,
        imageAsset: ImageAsset
    ): ImageView {
        // Size is the asset's required width and height converted from dp to pixels. Only a
        // light-mode style sets gravity and left, right and bottom margins; without one the layout
        // defaults stay.
        return ImageView(context).apply {
            setImageDrawable(imageAsset.resource.drawable)
            layoutParams = FrameLayout.LayoutParams(
                DeviceUtils.dpToPixels(context, imageAsset.resource.requiredWidth),
                DeviceUtils.dpToPixels(context, imageAsset.resource.requiredHeight),
            ).apply {
                imageAsset.style?.lightModeStyle?.let {
                    gravity = it.gravity
                    leftMargin = DeviceUtils.dpToPixels(context, it.leftMargin)
                    rightMargin = DeviceUtils.dpToPixels(context, it.rightMargin)
                    bottomMargin = DeviceUtils.dpToPixels(context, it.bottomMargin)
                }
            }
            // A missing or blank alt text falls back to the generic native image description
            // string.
            contentDescription = (imageAsset.altText
                ?.takeIf(String::isNotBlank)
                ?: context.resources.getString(R.string.gfp__ad__native_image_ad_desc))
            // A listener is set only when the link's curl2 is non-blank, and the click is
            // forwarded with that value to the rendering options' click handler.
            imageAsset.link?.curl2?.takeIf(String::isNotBlank)?.let { curl ->
                // 클릭 처리
                setOnClickListener {
                    renderingOptions.clickHandler.handleClick(context, curl)
                }
            }
        }
    }
}
