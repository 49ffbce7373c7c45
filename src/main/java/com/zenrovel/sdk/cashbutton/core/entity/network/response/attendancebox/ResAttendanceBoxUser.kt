/*
 * Holds attendance box user state read from a JSON object body: availability, an age verification
 * flag and two ad display flags. makeBody sets all four from the body string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.attendancebox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

internal class ResAttendanceBoxUser : EnvelopeSuccess() {
    var isAvailable: Boolean = false
        private set
    var needAgeVerification: Boolean = false
        private set
    /**
     * Both ad flags start true, and makeBody passes true as the second argument when reading them,
     * matching these initial values.
     */
    var showPopAD: Boolean = true
        private set
    var showInterstitial: Boolean = true
        private set

    public override fun makeBody(responseValue: String) {
        val resBody = JSONObject(responseValue)
        // Only isAvailable uses the one-argument form; the other three pass an explicit second
        // argument.
        this.isAvailable = resBody.toBooleanValue("isAvailable")
        this.showPopAD = resBody.toBooleanValue("showPopAD", true)
        this.showInterstitial = resBody.toBooleanValue("showInterstitial", true)
        this.needAgeVerification = resBody.toBooleanValue("needAgeVerification", false)
    }
}
