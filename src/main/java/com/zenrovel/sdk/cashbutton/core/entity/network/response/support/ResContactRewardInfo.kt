/*
 * Success-envelope response that parses its JSON body to extract one contact message string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

internal class ResContactRewardInfo : EnvelopeSuccess() {
    /**
     * Assigned only in makeBody; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contactRequireMsg: String
        private set

    override fun makeBody(responseValue: String) {
        // Throws JSONException if the response text is not a valid JSON object.
        val jsonResponseValue = JSONObject(responseValue)
        this.contactRequireMsg = JSONExtension.toStringValue(jsonResponseValue, "contactRequireMsg")
    }
}
