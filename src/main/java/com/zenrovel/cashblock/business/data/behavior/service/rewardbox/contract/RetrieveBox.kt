/*
 * Fetches the view data for a single reward box. invoke sends a GET to the rewardbox endpoint with
 * bearer-token authorization, passing the app ID from the shared context and the given box ID. It
 * forwards either the parsed RewardBoxViewData or the executor's Failure to the caller's response
 * lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

class RetrieveBox(private val behaviorContext: BehaviorContext) {

    fun invoke(
        boxId: String,
        response: (BehaviorResult<out RewardBoxViewData>) -> Unit
    ) {
        // Unlike PostOpen, no user ID is sent; the box is identified by app ID and box ID only.
        val parameters = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "boxID" to boxId
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "rewardbox",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = parameters,
            responseClass = ResRewardBoxView::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                override fun onSuccess(success: ResRewardBoxView) {
                    // success.result is wrapped unchanged, so the caller receives whatever
                    // ResRewardBoxView produced.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The Failure is passed through as it is, for the caller to inspect.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
