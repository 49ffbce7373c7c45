/*
 * Fills AdLayoutDimensions with the smaller set of fixed dp measurements, paired with a 375 dp
 * base screen width.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context

class SmallTemplateSizes(
    context: Context,
    hasCta: Boolean,
) : AdLayoutDimensions(context, hasCta) {

    override val baseScreenWidthDp = 375F
    override val iconSizeDp = 18F
    override val headlineSizeDp = 18F
    override val bodySizeDp = 13F
    override val advertiserSizeDp = 46F
    override val textAreaHeightDp = 90F
    override val buttonHeightDp = 57F
    override val paddingDp = 15F
    override val mediaHeightDp = 165F
    override val ctaHeightDp = 57F
    override val contentHeightDp = 157F
    override val mediaWidthDp = 201F
    override val containerWidthDp = 201F

    /**
     * The total height is 227 dp with a CTA and 194 dp without one, the same 33 dp gap as the
     * large sizes.
     */
    override val totalHeightDp: Float
        get() = if (hasCta) {
            227F
        } else {
            194F
        }
}
