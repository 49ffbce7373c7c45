/*
 * Requests notices with a GET to support/notices under basic token type and hands back the result
 * as a BehaviorResult holding a list of NoticeData. offset and limit are put into the argument map
 * on every call. The executor's success or failure is then relayed to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNoticeList(private val behaviorContext: BehaviorContext) {

    /**
     * With the defaults the call asks for offset 0 and limit 50; calling invoke(offset = 50) keeps
     * limit at 50. Neither value is range-checked here, so zero or negative numbers are sent as
     * given.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: ((behaviorResult: BehaviorResult<List<NoticeData>>) -> Unit),
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/notices",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf<String, Any>().apply {
                put(key = "offset", value = offset)
                put(key = "limit", value = limit)
            },
            responseClass = ResNoticeList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResNoticeList> {
                override fun onSuccess(success: ResNoticeList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
