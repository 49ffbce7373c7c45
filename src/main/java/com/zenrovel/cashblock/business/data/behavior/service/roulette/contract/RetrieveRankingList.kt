/*
 * Reads the roulette ranking messages and hands them to the caller as a list of
 * RankingMessageData. It issues a bearer GET to the same path that PostRankingMessage posts to.
 * Unlike the other requests in this package, it passes no argsBody, so the executor gets that
 * parameter's default.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

internal class RetrieveRankingList(private val behaviorContext: BehaviorContext) {
    fun invoke(
        response: (BehaviorResult<List<RankingMessageData>>) -> Unit
    ) {
        val behavior = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "roulette/ranking",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResRankingList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onSuccess(success: ResRankingList) {
                    // The list comes straight from the parsed result field, with no sorting or
                    // filtering here.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        )
        // Nothing is returned; the outcome reaches the caller only through the response callback.
        behavior.execute()
    }

}
