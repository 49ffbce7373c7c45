/*
 * Reads cash, accumulated cash and an age-verification flag from a JSON body in makeBody, so that
 * call must run before cash or the flag can be read without throwing.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toStringValue
import kotlin.properties.Delegates
import org.json.JSONObject

internal class ResAccountCoin : EnvelopeSuccess() {
    lateinit var cash: String
        private set
    /**
     * Starts at 0, so unlike the other two properties it can be read before makeBody without
     * throwing.
     */
    var accumulatedCash = 0
        private set
    var needAgeVerification  by Delegates.notNull<Boolean>()
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).run {
            cash = toStringValue("cash")
            accumulatedCash = toIntValue("accumulatedCash")
            needAgeVerification = toBooleanValue("needAgeVerification")
        }
    }
}
