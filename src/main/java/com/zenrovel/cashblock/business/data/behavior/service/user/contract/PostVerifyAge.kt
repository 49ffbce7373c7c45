/*
 * Posts the user's birth date to the "user/age" endpoint and reports the result through a
 * callback. invoke sets up one BehaviorExecutor with the BehaviorContext's context, app id and
 * verifier and a BEARER token type, then calls execute(). The reply is parsed as ResVoid, so
 * success carries only Unit. Failure carries the executor's Failure unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class PostVerifyAge(
    private val behaviorContext: BehaviorContext
) {
    /**
     * birthDate is sent exactly as given, in a one-entry body under "birthDate"; this method does
     * not check its format.
     */
    operator fun invoke(
        birthDate: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        val host = "user"
        // "user" + "/age" gives the relative path "user/age".
        val serviceName = "${host}/age"

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = serviceName,
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = hashMapOf(
                "birthDate" to birthDate
            ),
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Whatever ResVoid parsed is not passed on; the callback receives BehaviorResult
                // success of Unit.
                override fun onSuccess(success: ResVoid) {
                    val result = success.result
                    response(BehaviorResult.postSuccess(Unit))
                }

                // Callers that go through InteractDataContract.sendResponse get this mapped to an
                // InteractDataResult.Failure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
