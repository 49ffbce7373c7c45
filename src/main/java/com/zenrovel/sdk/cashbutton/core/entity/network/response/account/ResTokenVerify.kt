/*
 * Extracts userID from the response JSON. The JSONObject is built directly, so malformed text
 * makes makeBody throw.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

internal class ResTokenVerify : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) {
        val bodyJSONObject = JSONObject(responseValue)
        this.userID = JSONExtension.toStringValue(bodyJSONObject, "userID")
    }

    /**
     * Reading userID before makeBody runs throws UninitializedPropertyAccessException.
     */
    lateinit var userID: String
        private set
}
