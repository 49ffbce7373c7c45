/*
 * Turns the raw login reply into a UserLogin. mapper parses the string as JSON and takes its
 * "responseValue" object. It reads the user id, the age flag, the token, the token type and the
 * unit type, and stores the resulting UserLogin in result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.response.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResLogin : BehaviorFactory() {

    /**
     * Holds a default UserLogin() until mapper assigns the parsed value; only this class can set
     * it.
     */
    var result: UserLogin = UserLogin()
        private set

    override fun mapper(s: String) {
        // JSONObject and getJSONObject throw JSONException if s is not JSON or has no
        // "responseValue" object.
        val responseValue = JSONObject(s).getJSONObject("responseValue")
        this.result = responseValue.let { value ->
            UserLogin(
                value.toStringValue("userID"),
                AgeVerifiedType.from(value.toBooleanValue("ageVerified")),
                value.toStringValue("accessToken"),
                BlockTokenType.from(value.toStringValue("tokenType")),
                value.toStringValue("unitType")
            )
        }
    }
}
