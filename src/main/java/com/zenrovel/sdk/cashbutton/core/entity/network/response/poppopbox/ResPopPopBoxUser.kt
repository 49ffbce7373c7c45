/*
 * Parses a JSON object body into five read-only boolean flags after the shared success envelope
 * handling. Callers read the flags only after makeBody has run.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.poppopbox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

internal class ResPopPopBoxUser : EnvelopeSuccess() {
    var isAvailable: Boolean = false
        private set
    var isFirst: Boolean = false
        private set
    var showPopAD: Boolean = true
        private set
    var showInterstitial: Boolean = true
        private set
    var needAgeVerification: Boolean = true
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).apply {
            isAvailable = toBooleanValue("isAvailable")
            isFirst = toBooleanValue("isFirst")
            // These three calls pass a second argument, while isAvailable and isFirst use the
            // one-argument form.
            showPopAD = toBooleanValue("showPopAD", true)
            showInterstitial = toBooleanValue("showInterstitial", true)
            // The parse passes false here, although the field itself starts as true before any
            // parse.
            needAgeVerification = toBooleanValue("needAgeVerification", false)
        }
    }
}
