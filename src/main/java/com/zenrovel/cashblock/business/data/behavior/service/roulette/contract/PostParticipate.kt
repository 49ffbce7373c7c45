/*
 * Sends a participation request for one roulette and hands the outcome to a callback supplied by
 * the caller. The body always carries the roulette ID, and it carries verifier metadata only when
 * some is present. A BehaviorExecutor built with a bearer token performs the POST, and its success
 * or failure callback is turned into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal class PostParticipate(
    private val behaviorContext: BehaviorContext
) {
    fun invoke(
        rouletteId: String,
        response: (BehaviorResult<RouletteParticipateData>) -> Unit
    ) {
        val params = hashMapOf<String, Any>(
            "rouletteID" to rouletteId
        )
        // getMetaData() is called twice, once for the check and once for the value. An empty
        // result leaves the metaData key out of the body entirely instead of sending it empty.
        if (behaviorContext.behaviorVerifier.getMetaData().isNotEmpty()) {
            params["metaData"] = behaviorContext.behaviorVerifier.getMetaData()
        }

        val behavior = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "roulette/participate",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = params,
            responseClass = ResRouletteParticipate::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                override fun onSuccess(success: ResRouletteParticipate) {
                    // Only the result field of the parsed response reaches the caller. The wrapper
                    // itself is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        )
        behavior.execute()
    }
}
