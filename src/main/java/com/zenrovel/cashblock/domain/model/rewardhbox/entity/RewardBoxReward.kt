/*
 * Carries a reward's amount, title and message as mutable strings, empty by default.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxReward(
    var rewardAmount: String = "",
    var rewardTitle:  String = "",
    var rewardMessage: String = ""
)
