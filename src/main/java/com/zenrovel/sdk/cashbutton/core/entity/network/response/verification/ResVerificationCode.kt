/*
 * Parses a success response body and keeps the verificationID string taken from its responseValue
 * object.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.verification

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResVerificationCode : EnvelopeSuccess() {

    /**
     * Throws if read before makeBody has assigned it, since it is lateinit.
     */
    lateinit var verificationID: String
        private set

    override fun makeBody(body: String) {
        val jsonBody = JSONObject(body).getJSONObject("responseValue")
        this.verificationID = jsonBody.toStringValue("verificationID")
    }
}
