/*
 * Posts a message to the roulette ranking for a given participation and reports only success or
 * failure to the caller. RetrieveRankingList reads the same path with GET. Here the body carries
 * the participation ID and the message text, and the reply is parsed as ResVoid.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostRankingMessage(private val behaviorContext: BehaviorContext) {

    /**
     * Neither participateId nor message is checked here, so an empty string is sent as it is.
     */
    fun invoke(
        participateId: String,
        message: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        val behavior = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "roulette/ranking",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = hashMapOf(
                "participateID" to participateId,
                "message" to message
            ),
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The parsed ResVoid has nothing to forward, so success is reported as Unit.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        )
        behavior.execute()
    }

}
