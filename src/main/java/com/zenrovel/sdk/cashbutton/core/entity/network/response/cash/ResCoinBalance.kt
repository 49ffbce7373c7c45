/*
 * Parses a coin balance reply into the coin amount, the accumulated cash and an age verification
 * flag. All three are read-only from outside and are filled only by makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONObject

internal class ResCoinBalance : EnvelopeSuccess() {
    var coin: Int = 0
        private set
    var accumulatedCash: Int = 0
        private set
    var needAgeVerification = false
        private set

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            // The coin property is read from the key cash.
            this@ResCoinBalance.coin = json.toIntValue("cash")
            this@ResCoinBalance.accumulatedCash = json.toIntValue("accumulatedCash")
            // false is passed as the fallback value for this flag.
            this@ResCoinBalance.needAgeVerification = json.toBooleanValue("needAgeVerification", false)
        }
    }
}
