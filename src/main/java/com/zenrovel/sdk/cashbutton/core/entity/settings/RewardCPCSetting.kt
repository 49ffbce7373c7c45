/*
 * RewardCPCSetting values where every field defaults; key and index are mutable, the rest fixed.
 */
package com.zenrovel.sdk.cashbutton.core.entity.settings

import androidx.annotation.Keep

@Keep
data class RewardCPCSetting(
    // Data
    var key: String = "",
    val use: Boolean = false,
    val rewardAble: Boolean = false,
    val weight: Int = 0,
    val messageDelay: Int = -1,
    var index: Int = 0
)
