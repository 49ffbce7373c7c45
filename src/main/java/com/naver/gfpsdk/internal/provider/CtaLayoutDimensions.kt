/*
 * Gives the AdLayoutDimensions base a fixed set of dp sizes for the CTA ad layout. Only the body
 * size depends on whether a CTA is shown.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context

internal class CtaLayoutDimensions(
    context: Context,
    hasCta: Boolean
) : AdLayoutDimensions(
    context = context,
    hasCta = hasCta
) {
    override val width = 250f
    override val paddingDp = 132f
    override val marginStartDp = 15f
    override val marginEndDp = 15f
    override val paddingTopDp = 12f

    override val mediaWidthDp = 176f
    override val imageHeightDp = 43f
    override val iconSizeDp = 68f
    override val mediaHeightDp = 176f
    override val itemSpacingDp = 12f
    /**
     * The body gets 202 dp when a CTA is shown and 169 dp without one.
     */
    override val bodySizeDp: Float
        get() = if (hasCta) 202f else 169f
    override val titleHeightDp = 54f
    override val ctaSizeDp = 54f
    override val ctaWidthDp = 132f
}
