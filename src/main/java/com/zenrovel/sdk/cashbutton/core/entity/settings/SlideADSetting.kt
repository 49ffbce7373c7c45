/*
 * SlideADSetting holds two required counts, with no defaults.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class SlideADSetting(
    val overCount: Int,
    val benefitOverCount: Int
)
