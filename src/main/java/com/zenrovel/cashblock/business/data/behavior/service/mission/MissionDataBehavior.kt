/*
 * Groups the two mission request calls under one Mission holder, which passes a single shared
 * BehaviorContext to both.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

internal object MissionDataBehavior {

    class Mission(private val behaviorContext: BehaviorContext) {
        /**
         * lazy builds each call object the first time it is accessed and reuses it afterwards for
         * that Mission instance.
         */
        val postAction by lazy { PostAction(behaviorContext) }

        val retrieveUser by lazy { RetrieveUser(behaviorContext) }
    }
}
