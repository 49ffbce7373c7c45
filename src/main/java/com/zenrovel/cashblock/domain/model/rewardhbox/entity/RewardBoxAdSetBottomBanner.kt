/*
 * Bottom-banner ad settings; adUse defaults to false, unlike the open, close and popup sets.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetBottomBanner(
    val adUse: Boolean = false,
    val placementId: String = ""
)
