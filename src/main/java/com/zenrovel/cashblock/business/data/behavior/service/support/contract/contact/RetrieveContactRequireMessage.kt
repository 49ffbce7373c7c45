/*
 * Fetches RewardContactRequireMessageData for one advertisement id through a GET to
 * support/contact/reward/info with bearer token type. The id is the only request argument. The
 * executor's typed result or failure is wrapped in a BehaviorResult and passed to the caller's
 * callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData

internal class RetrieveContactRequireMessage(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        advertiseId: String,
        response: ((behaviorResult: BehaviorResult<RewardContactRequireMessageData>) -> Unit),
    ) {
        // advertiseID is the sole argument and is handed to the executor as argsBody.
        val parameters = hashMapOf<String, Any>().apply {
            put(key = "advertiseID", value = advertiseId)
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/contact/reward/info",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = parameters,
            responseClass = ResContactRewardRequireMessage::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                // The result field of the response object is forwarded unchanged as the success
                // value; no mapping happens here.
                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure object goes straight into postFailure without being
                // translated.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
