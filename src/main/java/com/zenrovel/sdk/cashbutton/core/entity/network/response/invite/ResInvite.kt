/*
 * Parses an invite response body, a JSON object, into three read-only strings. Each keeps its
 * empty-string default until makeBody assigns it.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.invite

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue

import org.json.JSONObject

class ResInvite : EnvelopeSuccess() {
    @Suppress("SpellCheckingInspection")
    var imageUrl: String = ""
        private set
    var message: String = ""
        private set
    var customMessage: String = ""
        private set

    /**
     * A body that is not a JSON object makes the JSONObject constructor throw before any field is
     * assigned.
     */
    override fun makeBody(responseValue: String) {
        val obj = JSONObject(responseValue)
        imageUrl = obj.toStringValue(key = "imageUrl")
        message = obj.toStringValue(key = "message")
        customMessage = obj.toStringValue(key = "customMessage")
    }
}
