/*
 * Parses the consent-terms response into agreement and applyDateTime. JSONObject construction is
 * wrapped in PlatformExtension, and false and the current time are passed as the parser defaults.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import org.joda.time.DateTime
import org.json.JSONObject

internal class ResGetUserConsentTerms : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) {
        val bodyJSONObject = PlatformExtension { JSONObject(responseValue) }
        this.agreement = JSONExtension.toBooleanValue(bodyJSONObject, "agreement", false)
        // A null result from toDateTimeValue is replaced by a fresh DateTime, so applyDateTime is
        // never null.
        this.applyDateTime =
            JSONExtension.toDateTimeValue(bodyJSONObject, "applyDateTime", DateTime()) ?: DateTime()
    }

    /**
     * agreement stays private and is read through getAgreement.
     */
    private var agreement: Boolean = false
    fun getAgreement() = agreement
    var applyDateTime: DateTime = DateTime()
}
