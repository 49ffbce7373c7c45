/*
 * Loads a single NoticeData by id through a GET to support/notice, then reports it or the executor
 * failure to the caller as a BehaviorResult. Unlike the contact calls, it uses basic token type
 * rather than bearer.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNotice(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        noticeId: String,
        response: ((behaviorResult: BehaviorResult<NoticeData>) -> Unit),
    ) {
        // The notice id is sent under the key noticeID; it is put as given, with no empty check
        // here.
        val parameters = hashMapOf<String, Any>().apply {
            put(key = "noticeID", value = noticeId)
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/notice",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = parameters,
            responseClass = ResNotice::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResNotice> {
                // The response's result is passed through unchanged as the success value.
                override fun onSuccess(success: ResNotice) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are not retried or translated; the executor's Failure object goes
                // straight into postFailure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
