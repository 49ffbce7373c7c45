/*
 * Fetches the app's reward boxes as a list, optionally narrowed to given box IDs. invoke builds
 * GET parameters and sends them to rewardbox/list through a BehaviorExecutor with bearer-token
 * authorization. It then hands the caller either the parsed list of RewardBoxListData or the
 * executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData

class RetrieveBoxList(private val behaviorContext: BehaviorContext) {

    /**
     * list defaults to null, so callers may pass only the response lambda.
     */
    fun invoke(
        list: List<String>? = null,
        response: (BehaviorResult<out List<RewardBoxListData>>) -> Unit
    ) {
        val parameters = hashMapOf<String, Any>("appID" to behaviorContext.appId)
        // A null or empty list leaves boxID out entirely, so only appID is sent. For example,
        // listOf("a", "b") sends boxID as "a,b".
        if (!list.isNullOrEmpty()) {
            parameters["boxID"] = list.joinToString(",")
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "rewardbox/list",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = parameters,
            responseClass = ResRewardBoxList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onSuccess(success: ResRewardBoxList) {
                    // The list is taken from ResRewardBoxList.result and passed on unchanged.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
