package com.zenvitec.buzzad.benefit.pop.pedometer

import android.view.View
import com.zenvitec.pedometer.model.Milestone

/**
 * What the pop icon and the feed header show: today's steps against the milestone in play.
 */
class PedometerPopIconParams(
    val pedometerConfig: PedometerConfig,
    val step: Long,
    milestones: List<Milestone>,
    val onClickListener: View.OnClickListener? = null,
    val onClickActionViewListener: View.OnClickListener? = null,
) {
    /** A milestone is reached whose point is not rewarded yet. */
    val isRewardable: Boolean = milestones.any { it.reached && !it.rewarded }

    /**
     * The first reached milestone still to reward, else the first not reached, else the last one;
     * null without milestones.
     */
    val milestone: Milestone? = milestones.firstOrNull { it.reached && !it.rewarded }
        ?: milestones.firstOrNull { !it.reached }
        ?: milestones.lastOrNull()

    /** The ring runs from 0 to the milestone's steps; 0 without milestones. */
    val maxProgress: Int = milestone?.step?.toInt() ?: 0

    val progress: Int = step.coerceAtMost(maxProgress.toLong()).toInt()
}
