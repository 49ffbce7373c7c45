/*
 * Holds the pedometer header's texts, colours and drawable ids. The constructor is private, so
 * Builder.build is the only way to make one. It reads the strings and colours from the given
 * context's resources at that moment and passes the drawable ids unresolved.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.pop.R

/** The texts, colours and images of the pedometer pop's feed header. */
class PedometerPopHeaderConfig private constructor(
    val stepCountDescription: String,
    @ColorInt val progressChartColor: Int,
    @ColorInt val progressChartGuideColor: Int,
    @DrawableRes val progressIconResId: Int,
    @DrawableRes val descriptionIconResId: Int,
    val inProgressDescription: String,
    val rewardableDescription: String,
    @DrawableRes val dashboardBoundaryImageResId: Int,
) {
    /** Builds the header's defaults from the pop's resources. */
    class Builder(private val context: Context) {
        /**
         * Strings and colours resolve against the context's current configuration, so a config
         * built before a locale or theme change keeps the old values; ContextCompat.getColor also
         * applies the context's theme on newer platforms.
         */
        fun build() = PedometerPopHeaderConfig(
            stepCountDescription = context.getString(R.string.pop_pedometer_header_step_count_description),
            progressChartColor = ContextCompat.getColor(context, R.color.pop_pedometer_progress),
            progressChartGuideColor = ContextCompat.getColor(context, R.color.pop_pedometer_progress_guide),
            progressIconResId = R.drawable.benefit_pop_pedometer_progress_icon,
            descriptionIconResId = R.drawable.benefit_pop_pedometer_description_icon,
            inProgressDescription = context.getString(R.string.pop_pedometer_header_in_progress_description),
            rewardableDescription = context.getString(R.string.pop_pedometer_header_rewardable_description),
            dashboardBoundaryImageResId = R.drawable.benefit_pop_pedometer_dashboard_boundary,
        )
    }
}
