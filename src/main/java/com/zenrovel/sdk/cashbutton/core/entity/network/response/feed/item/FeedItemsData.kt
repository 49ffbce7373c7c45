/*
 * Holds one parsed feed item. Every constructor field has a default, so FeedItemsData() with no
 * arguments is valid.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item

import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedRewardConditionType

data class FeedItemsData(
    val id: String = "",
    val name: String = "",
    val impressionUrls: MutableList<String> = mutableListOf(),
    val reward: Int = 0,
    val rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE,
    val checkParticipationUrl: String = "",
    val type: FeedADType = FeedADType.NONE,
    val creative: FeedCreativeData? = null,
    val payload: String = "",
    var isCompleted: Boolean = false
) {
    /**
     * Declared in the body, so unlike isCompleted it is left out of equals, hashCode, toString and
     * copy. A copy starts it at false again.
     */
    var isParticipate: Boolean = false
}
