/*
 * Reads two display flags, showPopAD and showInterstitial, from a JSON object string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

class ResTouchTicketUser : EnvelopeSuccess() {

    var showPopAD: Boolean = true
        private set

    var showInterstitial: Boolean = true
        private set

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            // Both fields start as true, and true is also passed as the fallback to each read,
            // matching those initial values.
            showPopAD = json.toBooleanValue("showPopAD", true)
            showInterstitial = json.toBooleanValue("showInterstitial", true)
        }
    }
}
