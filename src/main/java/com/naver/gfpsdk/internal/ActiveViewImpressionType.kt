/*
 * Describes a viewability rule as a visible fraction of the view plus a minimum visible time. It
 * offers three fixed presets and a factory that turns a percentage-based config into a rule.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveViewImpressionType internal constructor(
    val visibleRatio: Double,
    val visibleTimeMillis: Long,
    val desc: String
) : Parcelable {

    companion object {
        const val PERCENT_MAX = 100.0

        @JvmField
        val HALF_VISIBLE_1S = ActiveViewImpressionType(0.5, 1000, "50%+1s")

        @JvmField
        val HALF_VISIBLE_2S = ActiveViewImpressionType(0.5, 2000, "50%+2s")

        @JvmField
        val FULLY_VISIBLE = ActiveViewImpressionType(1.0, 0, "100%+0s")

        fun fromViewableImpConfig(viewableImpConfig: ViewableImpConfig?): ActiveViewImpressionType {
            if (viewableImpConfig != null && !(viewableImpConfig.visibleRatioPercent < 0.0) &&
                viewableImpConfig.visibleTimeMillis >= 0
            ) {
                // The percent is capped at 100 and then scaled to a fraction: 150 becomes 1.0, and
                // 50 becomes 0.5.
                val fraction = viewableImpConfig.visibleRatioPercent.coerceAtMost(PERCENT_MAX) / PERCENT_MAX
                return ActiveViewImpressionType(fraction, viewableImpConfig.visibleTimeMillis, "From Waterfall")
            }
            // A null config, a negative percent or a negative time all fall back to the 50%+1s
            // preset.
            return HALF_VISIBLE_1S
        }
    }
}
