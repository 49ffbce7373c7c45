/*
 * Scans a JSON array of itemID and count entries and keeps only the count of one fixed ticket
 * item.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONArray

internal class ResTicketCount : EnvelopeSuccess() {

    /**
     * Stays 0 when no element has the matching itemID. If several elements match, the last one in
     * the array wins.
     */
    var cashTicketCount : Int = 0

    override fun makeBody(responseValue: String) {
        with(JSONExtension) {
            JSONArray(responseValue).until { item ->
                val itemID = item.toStringValue("itemID")
                val count = item.toIntValue("count")
                // Only the count of this specific ticket item is kept
                if (itemID == "e1af96f44db641a2b718bfb1d558eba4") {
                    cashTicketCount = count
                }
            }
        }
    }

}
