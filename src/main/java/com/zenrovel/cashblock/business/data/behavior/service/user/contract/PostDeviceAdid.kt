/*
 * Sends the device advertising ID to the server as a POST request and reports the outcome through
 * a callback. invoke builds a BehaviorExecutor from the context, app id and verifier held in the
 * given BehaviorContext, then starts it with execute(). The executor parses the reply into ResVoid
 * and calls one of the two handlers. A success is reduced to Unit, and a failure is passed on as
 * the executor's own Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class PostDeviceAdid(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(deviceAdid: String, response: (BehaviorResult<Unit>) -> Unit) {
        val host = "user"
        // The path is relative ("user" + "/deviceADID" gives "user/deviceADID") and is handed over
        // as requestUrl.
        val serviceName = "${host}/deviceADID"

        // Uses the BEARER token type, while PutLogin uses BASIC.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = serviceName,
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            argsBody = hashMapOf(
                "deviceADID" to deviceAdid
            ),
            responseClass = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Success is reported as Unit, so callers learn only that the call went through
                // and get none of the reply body.
                override fun onSuccess(success: ResVoid) {
                    val result = success.result
                    response(BehaviorResult.postSuccess(Unit))
                }

                // The Failure is forwarded unchanged; InteractDataContract.sendFailure later reads
                // its statusCode, message and errorCode.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
