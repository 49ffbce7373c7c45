/*
 * Turns a layout's dp sizes into pixel sizes for a given scale factor. Subclasses supply the
 * abstract dp values, and several getters read fixed dp constants from the companion instead. Each
 * getter converts its dp value through the context-bound px extension, then multiplies by
 * scaleFactor. Getters that return Int truncate toward zero after scaling, while the others return
 * the unrounded Float. hasCta is fixed at construction and only decides whether footer and content
 * heights include the CTA size or a one-dp hairline.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.ads.util.DeviceUtils

/**
 * Subclasses give each abstract size in dp; no getter caches them, so each call re-reads the
 * subclass value.
 */
abstract class AdLayoutDimensions(val context: Context, val hasCta: Boolean) {

    abstract val iconSizeDp: Float

    abstract val advertiserSizeDp: Float

    abstract val titleSizeDp: Float

    abstract val headlineSizeDp: Float

    abstract val paddingDp: Float

    abstract val spacingDp: Float

    abstract val ctaSizeDp: Float

    abstract val ctaHeightDp: Float

    abstract val logoSizeDp: Float

    abstract val buttonHeightDp: Float

    abstract val bodySizeDp: Float

    abstract val textSizeDp: Float

    abstract val mediaHeightDp: Float

    abstract val mediaWidthDp: Float

    /**
     * Converts dp to pixels with the constructor's context, so every result depends on that
     * context's display.
     */
    private val Float.px: Float
        get() = DeviceUtils.dpToPixelsAsFloat(context, this)

    /**
     * Subtracts the media spacing from both sides: with scaleFactor 1 and 15 dp converting to 30
     * px, a 400 px width leaves 340.
     */
    fun getAvailableWidth(
        width: Int,
        scaleFactor: Float
    ) = width - getMediaSpacing(scaleFactor) * 2

    fun getMediaWidth(scaleFactor: Float) = (mediaWidthDp.px * scaleFactor).toInt()

    fun getMediaHeight(scaleFactor: Float) = (mediaHeightDp.px * scaleFactor).toInt()

    /**
     * Scales the already-truncated media height, so truncation happens twice: a 101 px media
     * height gives 151, since 151.5 is truncated.
     */
    fun getLargeMediaHeight(scaleFactor: Float) = (getMediaHeight(scaleFactor) * 1.5f).toInt()

    fun getMediaSpacing(scaleFactor: Float) = (mediumSpacing.px * scaleFactor).toInt()

    fun getLabelSize(scaleFactor: Float) = (ctaHeight.px * scaleFactor).toInt()

    fun getCtaSize(scaleFactor: Float) = (mediaWidthBase.px * scaleFactor).toInt()

    fun getSubtitleSize(scaleFactor: Float) = (largeSpacing.px * scaleFactor).toInt()

    fun getHeadlineSize(scaleFactor: Float) = (headlineSizeDp.px * scaleFactor).toInt()

    fun getTitleSizeDp(scaleFactor: Float) = (titleTextSize.px * scaleFactor).toInt()

    fun getDescriptionSize(scaleFactor: Float) = (headlineSize.px * scaleFactor).toInt()

    fun getLogoHeight(scaleFactor: Float) = (logoSizeDp.px * scaleFactor).toInt()

    fun getButtonHeight(scaleFactor: Float) = (buttonHeightDp.px * scaleFactor).toInt()

    fun getMediaMargin(scaleFactor: Float) = (spacingDp.px * scaleFactor).toInt()

    fun getAdvertiserHeight(scaleFactor: Float) = (advertiserSizeDp.px * scaleFactor).toInt()

    fun getHeaderSpacing(scaleFactor: Float) = (smallSpacing.px * scaleFactor).toInt()

    /**
     * Each part is truncated before summing, so the total can fall a pixel or two below truncating
     * the whole. The parts are the companion's 10 dp padding, then 34 dp with a CTA or 1 dp
     * without one, then spacingDp.
     */
    fun getFooterHeight(scaleFactor: Float): Int {
        val ctaHeight = if (hasCta) getCtaSize(scaleFactor) else getHairlineSpacing(scaleFactor)
        val padding = (paddingDefault.px * scaleFactor).toInt()
        val ctaPadding = getMediaMargin(scaleFactor)
        return padding + ctaHeight + ctaPadding
    }

    /**
     * Builds the same three-part sum as getFooterHeight.
     */
    fun getContentHeight(scaleFactor: Float): Int {
        val ctaHeight = if (hasCta) getCtaSize(scaleFactor) else getHairlineSpacing(scaleFactor)
        val padding = (paddingDefault.px * scaleFactor).toInt()
        val ctaPadding = getMediaMargin(scaleFactor)
        return padding + ctaHeight + ctaPadding
    }

    /**
     * Float getters like this one leave rounding to the caller.
     */
    fun getIconSize(scaleFactor: Float) = iconSizeDp.px * scaleFactor

    fun getCaptionSize(scaleFactor: Float) = captionTextSize.px * scaleFactor

    fun getBodySize(scaleFactor: Float) = bodyTextSizeLarge.px * scaleFactor

    fun getBodyTextSizeDp(scaleFactor: Float) = bodyTextSize.px * scaleFactor

    fun getCtaTextSizeDp(scaleFactor: Float) = labelSpacing.px * scaleFactor

    fun getSpacingSize(scaleFactor: Float) = ctaTextSize.px * scaleFactor

    fun getTinySpacing(scaleFactor: Float) = (tinySpacing.px * scaleFactor).toInt()

    fun getNarrowSpacing(scaleFactor: Float) = narrowGap.px * scaleFactor

    /**
     * Truncation can reach 0: if 1 dp converts to 1 px and scaleFactor is 0.75, the result is 0.
     */
    fun getHairlineSpacing(scaleFactor: Float) = (1.0f.px * scaleFactor).toInt()

    fun getNarrowGapSize(scaleFactor: Float) = (narrowSpacing.px * scaleFactor).toInt()

    fun getFooterSpacing(scaleFactor: Float) = (contentMargin.px * scaleFactor).toInt()


    fun getTitleTextSize(scaleFactor: Float) = titleSizeDp.px * scaleFactor

    fun getDescriptionSpacing(scaleFactor: Float) = (margin.px * scaleFactor).toInt()

    fun getCtaTopSpacing(scaleFactor: Float) = captionSize.px * scaleFactor

    fun getCtaBottomSpacing(scaleFactor: Float) = (ctaSizeDp.px * scaleFactor).toInt()

    fun getPaddingSize(scaleFactor: Float) = iconSpacing.px * scaleFactor

    fun getMicroSpacing(scaleFactor: Float) = (microSpacing.px * scaleFactor).toInt()

    /**
     * Fixed dp values shared by every subclass, read by some getters in place of the abstract
     * sizes.
     */
    companion object {
        const val  smallSpacing = 10.0f
        const val  mediumSpacing = 15.0f
        const val  titleTextSize = 18.0f
        const val  bodyTextSize = 12.0f
        const val  tinySpacing = 4.0f
        const val  headlineSize = 18.0f
        const val  labelSpacing = 10.0f
        const val  ctaHeight = 22.0f
        const val  ctaTextSize = 14.0f
        const val  iconSpacing = 8.0f
        const val  hairlineWidth = 1.0f
        const val  borderWidth = 1.5f
        const val  captionSize = 11.0f
        const val  largeSpacing = 20.0f
        const val  paddingDefault = 10.0f
        const val  narrowSpacing = 6.0f
        const val  microSpacing = 4.0f
        const val  bodyTextSizeLarge = 14.0f
        const val  mediaWidthBase = 34.0f
        const val  captionTextSize = 11.0f
        const val  margin = 16.0f
        const val  sideMargin = 10.0f
        const val  contentMargin = 16.0f
        const val  narrowGap = 6.0f
    }
}
