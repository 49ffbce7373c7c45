/*
 * Parses the opened box's reward object into three string fields; result holds the default
 * RewardBoxReward until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRewardBoxOpen : BehaviorFactory() {
    var result = RewardBoxReward()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // rewardAmount stays text as sent, since no number parsing happens here.
        result = RewardBoxReward(
            rewardAmount = json.toStringValue("rewardAmount"),
            rewardTitle = json.toStringValue("rewardTitle"),
            rewardMessage = json.toStringValue("rewardMessage")
        )
    }
}
