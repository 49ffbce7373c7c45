/*
 * Fetches the popup notice list with a GET request and passes the outcome to a callback. The
 * BehaviorContext held by the constructor supplies the context, app ID and verifier. Each invoke
 * call builds a new BehaviorExecutor, which parses the response as ResPopups and turns it into a
 * success or failure BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.popup.ResPopups
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData

class RetrievePopups(private val behaviorContext: BehaviorContext) {
    fun invoke(
        response: (BehaviorResult<List<PopupNoticeData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = "support/popups",
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            argsBody = hashMapOf<String, Any>("appID" to behaviorContext.appId),
            responseClass = ResPopups::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResPopups> {
                override fun onSuccess(success: ResPopups) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The explicit type argument keeps the failure result typed as a list of popup
                    // notices, which matches the callback's signature.
                    response.invoke(BehaviorResult.postFailure<List<PopupNoticeData>>(failure))
                }
            },
        ).execute()
    }
}
