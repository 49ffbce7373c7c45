/*
 * Parses a login response into accessToken and tokenType, building a JSONObject straight from the
 * text, so malformed JSON throws from makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

internal class ResUserLogin : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) {
        val bodyJSONObject = JSONObject(responseValue)
        this.accessToken = JSONExtension.toStringValue(bodyJSONObject, "accessToken")
        this.tokenType = JSONExtension.toStringValue(bodyJSONObject, "tokenType")
    }

    /**
     * Both tokens stay uninitialized, and throw on read, until makeBody has run.
     */
    lateinit var accessToken: String
        private set
    lateinit var tokenType: String
        private set
}
