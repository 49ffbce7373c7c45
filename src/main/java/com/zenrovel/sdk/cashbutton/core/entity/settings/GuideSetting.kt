/*
 * Guide settings wrapping a nested Attendance; every field defaults, so GuideSetting() needs no
 * arguments.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class GuideSetting(val attendance: Attendance = Attendance()) {

    @Keep
    data class Attendance(
        val show: Boolean = false,
        val dayInterval: Int = 30
    )
}
