/*
 * Reads a ticket item's ID, its current and limit counts, and an age-verification flag from a JSON
 * object string.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONObject

internal class ResTicket : EnvelopeSuccess() {

    /**
     * This field has a public setter and is lateinit, so reading it before makeBody or a caller
     * assigns it throws.
     */
    lateinit var itemID: String

    var ticketCount: Int = 0

    var ticketLimitCount: Int = 0

    var needAgeVerification: Boolean = false

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            itemID = json.toStringValue("itemID")
            ticketCount = json.toIntValue("ticketCount")
            ticketLimitCount = json.toIntValue("ticketLimitCount")
            // false is passed as the fallback, the same as the field's initial value.
            needAgeVerification = json.toBooleanValue("needAgeVerification", false)
        }
    }
}
