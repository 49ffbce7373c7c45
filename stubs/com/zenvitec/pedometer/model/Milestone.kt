// Stand-in for the ad SDK's pedometer library (not served by any registry): a daily step goal.
package com.zenvitec.pedometer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A step count to reach in a day for point; reached once the day's steps get there. */
@Parcelize
data class Milestone(
    val step: Long,
    val point: Int,
    val reached: Boolean = false,
    val rewarded: Boolean = false,
) : Parcelable
