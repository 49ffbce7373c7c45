/*
 * Groups the reward box service contracts. A RewardBox builds each of PostOpen, RetrieveBox and
 * RetrieveBoxList lazily on first use, and all three share the BehaviorContext passed to it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

object RewardBoxDataBehavior {

    class RewardBox(private val behaviorContext: BehaviorContext) {
        val postOpen by lazy { PostOpen(behaviorContext) }
        val retrieveBox by lazy { RetrieveBox(behaviorContext) }
        val retrieveBoxList by lazy { RetrieveBoxList(behaviorContext) }
    }

}
