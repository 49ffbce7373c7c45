/*
 * Reads the email and recovery code from the top level of the response JSON into lateinit
 * properties, which throw if read before makeBody assigns them.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.account

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResUserRecovery : EnvelopeSuccess() {
    lateinit var email: String
        private set
    lateinit var recoveryCode: String
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            this@ResUserRecovery.email = toStringValue("email")
            this@ResUserRecovery.recoveryCode = toStringValue("recoveryCode")
        }
    }
}
