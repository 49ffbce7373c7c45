/*
 * Groups reward banner settings for ManPlus and Quantumbit; every field has a default, so
 * RewardBannerSetting() builds with no input.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class RewardBannerSetting(
    val manPlus: ManPlus = ManPlus(),
    val quantumbit: Quantumbit = Quantumbit(),
) {
    /**
     * The default frequency of 600000 ms equals ten minutes.
     */
    data class ManPlus(
        val reward: Int = 0,
        val allowAd: Boolean = true,
        val rewardDelayMillis: Int = 1300,
        val rewardFrequencyMillis: Int = 600000,
    )

    data class Quantumbit(
        val reward: Int = 0,
        val allowAd: Boolean = true,
        val rewardDelayMillis: Int = 1300,
        val rewardFrequencyMillis: Int = 600000,
    )
}
