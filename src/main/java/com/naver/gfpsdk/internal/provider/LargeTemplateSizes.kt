/*
 * Fills AdLayoutDimensions with the larger set of fixed dp measurements, paired with a 414 dp base
 * screen width.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context

class LargeTemplateSizes(
    context: Context,
    hasCta: Boolean,
) : AdLayoutDimensions(context, hasCta) {

    override val baseScreenWidthDp = 414F
    override val iconSizeDp = 19F
    override val headlineSizeDp = 19F
    override val bodySizeDp = 14F
    override val advertiserSizeDp = 47F
    override val textAreaHeightDp = 99F
    override val buttonHeightDp = 58F
    override val paddingDp = 16F
    override val mediaHeightDp = 179F
    override val ctaHeightDp = 58F
    override val contentHeightDp = 167F
    override val mediaWidthDp = 211F
    override val containerWidthDp = 211F

    /**
     * The total height is 237 dp with a CTA and 204 dp without one, a fixed gap of 33 dp.
     */
    override val totalHeightDp: Float
        get() = if (hasCta) {
            237F
        } else {
            204F
        }
}
