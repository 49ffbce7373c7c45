/*
 * Logs a user in with a PUT request and hands back the parsed UserLogin. invoke sends the app id,
 * app user id, advertising id, gender and birth date in one body, using the BASIC token type.
 * ResLogin parses the reply. The executor then calls onSuccess or onFailure, and each wraps its
 * value in a BehaviorResult for the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

class PutLogin(
    private val behaviorContext: BehaviorContext
) {
    /**
     * deviceAdid has a default but the parameters after it do not, so a caller that leaves it out
     * must pass gender, birthDate and response by name.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit
    ) {
        val host = "user/login"
        // "user/login" + "/cashBlock" gives "user/login/cashBlock".
        val serviceName = "${host}/cashBlock"

        // BASIC is used here instead of the BEARER type used by the other user calls. The reply
        // carries the accessToken and tokenType that ResLogin reads.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestUrl = serviceName,
            acceptVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            argsBody = hashMapOf(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate
            ),
            responseClass = ResLogin::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResLogin> {
                override fun onSuccess(success: ResLogin) {
                    // success.result is the UserLogin that ResLogin.mapper built from the reply.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
