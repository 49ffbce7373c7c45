/*
 * Holds the single token string parsed from a JSON body; reading token before makeBody runs throws
 * because it is lateinit.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

internal class ResEncrypt : EnvelopeSuccess() {

    lateinit var token: String
        private set

    override fun makeBody(responseValue: String) = JSONObject(responseValue).run {
        token = toStringValue("token")
    }
}
