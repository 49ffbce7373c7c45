/*
 * Parses a transfer response, a success flag and an Int balance, from a JSON object body in
 * makeBody.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import org.json.JSONObject

internal class ResTransferEntity : EnvelopeSuccess() {
    var success: Boolean = false
        private set
    /**
     * balance starts at 0 before makeBody runs, so a 0 alone does not show that a body was parsed.
     */
    var balance: Int = 0
        private set

    public override fun makeBody(responseValue: String) {
        val resBody = JSONObject(responseValue)
        this.success = resBody.toBooleanValue("success")
        this.balance = resBody.toIntValue("balance")
    }
}
