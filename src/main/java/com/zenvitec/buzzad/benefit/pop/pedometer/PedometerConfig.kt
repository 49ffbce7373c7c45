package com.zenvitec.buzzad.benefit.pop.pedometer

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.pedometer.model.Milestone

/**
 * The pedometer pop's settings: its milestones, the history screen's ad unit and tutorial, and the
 * colours, image and texts of the pop icon and the reward bottom sheet.
 *
 * bottomSheetSuccessString gets the milestone's point as a String (%s); bottomSheetInProgressString
 * gets the steps still to walk as a Long (%d).
 */
class PedometerConfig @JvmOverloads constructor(
    val milestones: List<Milestone> = emptyList(),
    val pedometerHistoryUnitId: String? = null,
    val tutorialUrl: String = "",
    @ColorInt val stepHistoryPrimaryColor: Int = DEFAULT_PRIMARY_COLOR,
    @DrawableRes val popIconRewardIconResId: Int? = null,
    @ColorInt val popIconBackgroundColor: Int = Color.WHITE,
    @ColorInt val popIconProgressColor: Int = DEFAULT_PRIMARY_COLOR,
    @ColorInt val popIconProgressGuideColor: Int = Color.LTGRAY,
    @ColorInt val popIconTextColor: Int = Color.DKGRAY,
    @DrawableRes val bottomSheetImageResId: Int = R.drawable.benefit_pop_pedometer_reward,
    val bottomSheetSuccessString: String = "You earned %s points.",
    val bottomSheetInProgressString: String = "%d more steps to go.",
) {
    companion object {
        @ColorInt
        val DEFAULT_PRIMARY_COLOR = Color.rgb(0x3D, 0x7C, 0xF5)
    }
}
