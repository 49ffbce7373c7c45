/*
 * Keeps the whole parsed JSON body as profileData and pulls the signinResult value out as a string
 * into loginRaw.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

internal class ResProfile : EnvelopeSuccess() {
    lateinit var loginRaw: String
        private set
    lateinit var profileData: JSONObject
        private set

    override fun makeBody(responseValue: String) = JSONObject(responseValue).let {
        this.profileData = it
        this.loginRaw = it.toStringValue("signinResult")
        // Makes the let block, and so makeBody, yield Unit.
        return@let
    }
}
