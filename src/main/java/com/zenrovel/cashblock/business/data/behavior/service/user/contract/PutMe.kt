/*
 * Sends a bearer-authenticated PUT to user/me built only from the non-null fields, and reports
 * success as Unit or the executor's failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class PutMe(private val behaviorContext: BehaviorContext) {
    /**
     * Updates the signed-in user's gender and birth date; a null field is not sent.
     */
    operator fun invoke(gender: Int?, birthDate: String?, response: (BehaviorResult<Unit>) -> Unit) {
        // Each invoke builds its own executor; argsBody is typed HashMap<String, Any>, so nulls
        // must be left out before put, as the lets do.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "user/me",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            argsBody = hashMapOf<String, Any>().apply {
                // Gender 1 with a null birthDate sends only gender=1, and with both null the
                // request still goes out with an empty map.
                gender?.let { put("gender", it) }
                birthDate?.let { put("birthDate", it) }
            },
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // The ResVoid body is not read, so any reply that counts as success becomes Unit.
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
