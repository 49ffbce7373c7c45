/*
 * Parses the reply to a cash use request; makeBody reads the transaction ID string and the new
 * balance.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONObject

internal class ResCashUse : EnvelopeSuccess() {
    /**
     * This is lateinit, so reading it before makeBody has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cashTransactionID: String
        private set
    var balance: Int = 0
        private set

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            this@ResCashUse.cashTransactionID = json.toStringValue("cashTransactionID")
            this@ResCashUse.balance = json.toIntValue("balance")
        }
    }
}
