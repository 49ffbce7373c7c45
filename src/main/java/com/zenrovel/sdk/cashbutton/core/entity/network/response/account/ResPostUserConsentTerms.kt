/*
 * Reads only applyDateTime from the response body. The current time is used as the default, and
 * again if the parser returns null.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import org.joda.time.DateTime
import org.json.JSONObject

internal class ResPostUserConsentTerms : EnvelopeSuccess() {

    override fun makeBody(responseValue: String) {
        val bodyJSONObject = PlatformExtension { JSONObject(responseValue) }
        this.applyDateTime =
            JSONExtension.toDateTimeValue(bodyJSONObject, "applyDateTime", DateTime()) ?: DateTime()
    }

    /**
     * This field holds the object's construction time until makeBody overwrites it.
     */
    var applyDateTime: DateTime = DateTime()
}
