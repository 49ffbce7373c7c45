/*
 * Retrieves a list of RewardContactRewardData with a GET to support/contact/rewards under bearer
 * token type. It takes no arguments besides the callback. It forwards either the response's result
 * list or the executor failure as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal class RetrieveContactRewardList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: ((behaviorResult: BehaviorResult<List<RewardContactRewardData>>) -> Unit),
    ) {
        // No argsBody is passed here, unlike the other contact calls, so the request is built
        // without caller parameters.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/contact/rewards",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResContactRewardList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                // success.result is forwarded as-is as the list value, so an empty list from the
                // response reaches the callback as a success.
                override fun onSuccess(success: ResContactRewardList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
