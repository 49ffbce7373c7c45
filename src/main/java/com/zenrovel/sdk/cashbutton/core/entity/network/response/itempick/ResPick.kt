/*
 * Reads a JSON object body into a win flag and a balance, which start as false and 0 and are set
 * only by makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue

import org.json.JSONObject

class ResPick : EnvelopeSuccess() {
    var isWin: Boolean = false
        private set
    var balance: Int = 0
        private set

    /**
     * The setters are private, so makeBody is the only writer.
     */
    override fun makeBody(responseValue: String) {
        val obj = JSONObject(responseValue)
        isWin = obj.toBooleanValue(key = "isWin")
        balance = obj.toIntValue(key = "balance")
    }
}
