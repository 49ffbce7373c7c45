/*
 * Turns the "history" array of a JSON object into TicketHistoryData records, adding one to result
 * for each entry that until hands to the block. Missing integer fields default to 0.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject
import kotlin.math.absoluteValue

internal class ResHistory : BehaviorFactory() {
    /**
     * This list is never cleared, so calling mapper again on the same instance adds new records
     * after the old ones.
     */
    val result = mutableListOf<TicketHistoryData>()

    override fun mapper(responseValue: String) {
        // org.json's getJSONArray throws when "history" is missing or is not an array, and in that
        // case nothing is added.
        JSONObject(responseValue).getJSONArray("history").until {
            // amount is stored without its sign, so -30 and 30 both become 30, while balance keeps
            // the sign it had in the response.
            result.add(
                TicketHistoryData(
                    type = it.toIntValue("type", 0),
                    subType = it.toIntValue("subType", 0),
                    amount = it.toIntValue("amount", 0).absoluteValue,
                    balance = it.toIntValue("balance", 0),
                    title = it.toStringValue("title"),
                    subject = it.toStringValue("subject"),
                    description = it.toStringValue("description"),
                    createDateTime = it.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}
