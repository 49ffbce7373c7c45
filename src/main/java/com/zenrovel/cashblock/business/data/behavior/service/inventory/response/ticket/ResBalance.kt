/*
 * Reads a JSON array of items and turns it into a TicketBalanceData holding one count. The count
 * comes from the entry whose itemID equals a single fixed identifier, and every other entry is
 * ignored.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResBalance: BehaviorFactory() {
    var result: TicketBalanceData = TicketBalanceData()
        private set

    override fun mapper(responseValue: String) {
        // Stays 0 when no entry has the matching itemID, so an empty array gives a balance of 0.
        var ticketCount = 0
        JSONArray(responseValue).until {
            when (it.toStringValue("itemID")) {
                "2cb21818f26346fbb86173ae6b39bd14" -> {
                    // If several entries match, each assignment overwrites the one before, so the
                    // last match wins.
                    ticketCount = it.toIntValue("count")
                }
            }
        }
        // result is replaced only after the whole array has been read, so a parse exception leaves
        // the previous value in place.
        result = TicketBalanceData(ticketCount)
    }
}
