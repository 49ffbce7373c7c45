/*
 * Parses a referrer response body and keeps only its needUpdate flag.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

class ResReferrer : EnvelopeSuccess() {

    var needUpdate: Boolean = false

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            // A malformed body makes the JSONObject constructor throw, and nothing here catches
            // it.
            needUpdate = toBooleanValue("needUpdate")
        }
    }
}
