/*
 * Holds fixed dp values for a native card layout and exposes them through the dimension properties
 * inherited from AdLayoutDimensions. Every override except bodySizeDp returns one of the named
 * constants declared here.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context

/** Fixed size values of the native card layout. */
internal class NativeCardLayoutSpec(context: Context, hasCta: Boolean) : AdLayoutDimensions(context, hasCta) {
    val mainWidth = 360.0f

    val topMargin = 17.0f
    val sideMargin2 = 17.0f
    val iconMargin = 13.0f

    val iconSize = 45.0f
    val mediaSize = 86.0f
    val ctaHeight3 = 56.0f

    val textSpacing = 14.0f
    val titleWidth = 159.0f
    val ctaWidth = 56.0f
    val bodyWidth = 152.0f

    val cardWidth = 196.0f
    val cardHeight = 196.0f

    /**
     * Overrides read the constants by name rather than by matching meaning. For example,
     * advertiserSizeDp returns mainWidth (360) and iconSizeDp returns topMargin (17), so changing
     * a constant changes the override that reads it.
     */
    override val advertiserSizeDp: Float
        get() = mainWidth

    override val headlineSizeDp: Float
        get() = textSpacing

    override val iconSizeDp: Float
        get() = topMargin

    /**
     * With a call-to-action the body size is 222, otherwise 189. hasCta here is the member
     * inherited from AdLayoutDimensions.
     */
    override val bodySizeDp: Float
        get() = if (hasCta) 222F else 189F

    override val logoSizeDp: Float
        get() = cardWidth

    override val paddingDp: Float
        get() = titleWidth

    override val buttonHeightDp: Float
        get() = ctaHeight3

    override val mediaWidthDp: Float
        get() = cardHeight

    override val mediaHeightDp: Float
        get() = mediaSize

    override val ctaSizeDp: Float
        get() = ctaWidth

    override val textSizeDp: Float
        get() = iconSize

    override val spacingDp: Float
        get() = bodyWidth

    override val ctaHeightDp: Float
        get() = sideMargin2

    override val titleSizeDp: Float
        get() = iconMargin
}
