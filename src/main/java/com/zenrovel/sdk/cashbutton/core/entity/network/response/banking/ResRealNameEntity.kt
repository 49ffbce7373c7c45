/*
 * Parses a response of three strings, bankCode, accountName and accountNumber, from a JSON object
 * body in makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResRealNameEntity : EnvelopeSuccess() {
    /**
     * These are lateinit, so reading any of them before makeBody assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankCode: String
        private set
    lateinit var accountName: String
        private set
    lateinit var accountNumber: String
        private set

    public override fun makeBody(responseValue: String) {
        // A body that is not a JSON object throws here, leaving all three unassigned.
        val resBody = JSONObject(responseValue)
        this.bankCode = resBody.toStringValue("bankCode")
        this.accountName = resBody.toStringValue("accountName")
        this.accountNumber = resBody.toStringValue("accountNumber")
    }
}
