/*
 * Carries whether a reward is allowed and its amount; the default allows none and pays zero.
 */
package com.zenrovel.cashblock.domain.model.banner.entity

data class BannerDirectRewardData(val allowReward: Boolean = false, val reward: Int = 0)
