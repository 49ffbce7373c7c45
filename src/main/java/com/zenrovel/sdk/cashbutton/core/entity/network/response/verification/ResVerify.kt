/*
 * Parses a success response body and keeps the isInUse flag read from its responseValue object.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.verification

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

internal class ResVerify : EnvelopeSuccess() {

    /**
     * Reads false until makeBody has set it from a response.
     */
    var isInUse: Boolean = false
        private set

    override fun makeBody(body: String) {
        val jsonBody = JSONObject(body).getJSONObject("responseValue")
        this.isInUse = jsonBody.toBooleanValue("isInUse")
    }
}
