/*
 * Reads a reward box list whose body is a top-level JSON array, one RewardBoxListData per element;
 * a body that is not an array throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRewardBoxList : BehaviorFactory() {
    /**
     * Filled by mapper rather than replaced, so mapping twice on one instance appends a second
     * copy of every box.
     */
    val result = mutableListOf<RewardBoxListData>()

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until {
            // Elements keep the order in which until visits the array.
            result.add(
                RewardBoxListData(
                    boxId = it.toStringValue("boxID"),
                    boxName = it.toStringValue("boxName"),
                    isActive = it.toBooleanValue("isActive"),
                    period = it.toIntValue("period"),
                    limitCount = it.toIntValue("limitCount"),
                    remainCount = it.toIntValue("remainCount"),
                    lotteryReward = it.toIntValue("lotteryReward")
                )
            )
        }
    }
}
