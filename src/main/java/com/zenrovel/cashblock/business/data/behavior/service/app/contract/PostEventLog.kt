/*
 * Fires a bearer-authenticated POST to app/event carrying an event key and an optional payload,
 * and discards the outcome: both callbacks are empty and withIgnoreError(true) is set before
 * execute.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class PostEventLog(private val behaviorContext: BehaviorContext) {
    /**
     * Posts an app event such as a session start; the answer is not waited for.
     */
    operator fun invoke(eventKey: String, payload: HashMap<String, Any?>?) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "app/event",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = hashMapOf<String, Any>("eventKey" to eventKey).apply {
                // Null entries are dropped before sending, so {a=1, b=null} goes out as {a=1}; a
                // null payload omits the key entirely, while an empty one is still put.
                payload?.let { put("payload", it.filterValues { value -> value != null }) }
            },
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Success and failure are both swallowed, so callers cannot tell whether the event
                // arrived.
                override fun onSuccess(success: ResVoid) = Unit

                override fun onFailure(failure: BehaviorExecutor.Failure) = Unit
            }
        ).withIgnoreError(true).execute()
    }
}
