/*
 * Parses a cash balance reply: makeBody reads the integer under the key balance into a read-only
 * property, which stays 0 until makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONObject

internal class ResCashBalance : EnvelopeSuccess() {
    var balance: Int = 0
        private set

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            this@ResCashBalance.balance = json.toIntValue("balance")
        }
    }
}
