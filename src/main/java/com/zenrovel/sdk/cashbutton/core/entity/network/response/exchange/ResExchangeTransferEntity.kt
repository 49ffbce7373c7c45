/*
 * Extracts the transaction ID returned by an exchange transfer response.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResExchangeTransferEntity : EnvelopeSuccess() {

    /**
     * Has a public setter, so it can be changed outside makeBody as well.
     */
    var transactionID: String = ""

    override fun makeBody(responseValue: String) {
        val responseJson = JSONObject(responseValue)
        this.transactionID = responseJson.toStringValue("transactionID")
    }
}
