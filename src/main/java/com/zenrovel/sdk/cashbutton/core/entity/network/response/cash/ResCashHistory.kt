/*
 * Parses a cash history reply into a total count, a button value and a list of HistoryCashEntity
 * rows. makeBody first reads the two top-level integers, then turns each object in the history
 * array into an entity. The numeric type and relationType codes of each entity are mapped through
 * CashHistoryType.from and CashHistoryRelationType.from.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.cash

import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryRelationType
import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.item.HistoryCashEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension

import org.json.JSONObject

internal class ResCashHistory : EnvelopeSuccess() {
    var totalCount: Int = 0
        private set
    var button: Int = 0
        private set
    /**
     * This list is only ever appended to, so a second makeBody call on the same instance adds new
     * rows after the earlier ones.
     */
    val history = mutableListOf<HistoryCashEntity>()

    override fun makeBody(responseValue: String) {
        val json = JSONObject(responseValue)
        with(JSONExtension) {
            this@ResCashHistory.totalCount = json.toIntValue("totalCount")
            this@ResCashHistory.button = json.toIntValue("button")
            // If there is no history array, the safe call skips the block and the list stays
            // empty.
            json.toJSONArrayValue("history")?.until { item: JSONObject ->
                this@ResCashHistory.history.add(
                    HistoryCashEntity(
                        cash = item.toIntValue("cash"),
                        balance = item.toIntValue("balance"),
                        historyType = CashHistoryType.from(item.toIntValue("type")),
                        historyRelationType = CashHistoryRelationType.from(item.toIntValue("relationType")),
                        subject = item.toStringValue("subject"),
                        description = item.toStringValue("description"),
                        createDateTime = item.toDateTimeValue("createDateTime")
                    )
                )
            }
        }
    }

}
