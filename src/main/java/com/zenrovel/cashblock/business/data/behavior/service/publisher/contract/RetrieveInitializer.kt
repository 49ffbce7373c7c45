/*
 * Initializes a publisher with a GET to publisher/initialize, sending its ID, app key and AAID,
 * and returns the PublisherData ResPublisher maps, or the failure, as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    /**
     * Each invoke builds its own executor from the shared context.
     */
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (BehaviorResult<PublisherData>) -> Unit
    ) {
        // Uses BlockTokenType.NONE, unlike the BASIC and BEARER calls elsewhere; all three values
        // go into argsBody as given, with no check for empty strings.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.NONE,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "publisher/initialize",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf("publisherID" to publisherID, "publisherAppKey" to publisherAppKey, "publisherAAID" to publisherAAID),
            responseClass = ResPublisher::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResPublisher> {
                // ResPublisher's result is passed on unchanged.
                override fun onSuccess(success: ResPublisher) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure reaches the caller unchanged inside BehaviorResult.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
