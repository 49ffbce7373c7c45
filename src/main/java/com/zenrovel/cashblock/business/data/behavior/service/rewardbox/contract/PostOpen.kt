/*
 * Sends the request that opens a reward box for a user. invoke builds the request parameters and
 * hands them to a BehaviorExecutor set up for the rewardbox/open endpoint with bearer-token
 * authorization. It then reports the outcome to the caller's response lambda: the parsed
 * RewardBoxReward on success, or the executor's Failure otherwise.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward

class PostOpen(private val behaviorContext: BehaviorContext) {

    fun invoke(
        userId: String,
        boxId: String,
        response: (BehaviorResult<RewardBoxReward>) -> Unit
    ) {
        // The app ID always comes from the shared context, so callers supply only the user and box
        // IDs.
        val parameters = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId,
        )

        // invoke returns nothing; the outcome reaches the caller only through responseCallback, so
        // follow-up work belongs inside the response lambda.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "rewardbox/open",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = parameters,
            responseClass = ResRewardBoxOpen::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                override fun onSuccess(success: ResRewardBoxOpen) {
                    // The reward is taken from ResRewardBoxOpen.result and passed on unchanged.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
