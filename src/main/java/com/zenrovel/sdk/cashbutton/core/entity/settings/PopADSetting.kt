/*
 * PopADSetting values; closeDelay, position and interval are required, the others default.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class PopADSetting(
    val closeDelay: Int,
    val position: Float,
    val interval: Int,
    val bannerCenter: Boolean = false,
    val closeButtonSize: Float = 1F,
    val intervalPolicy: ArrayList<IntervalPolicy> = arrayListOf()
) {

    /**
     * Element of intervalPolicy, pairing a max value with an interval.
     */
    @Keep
    data class IntervalPolicy(
        val max: Int,
        val interval: Int
    )
}
