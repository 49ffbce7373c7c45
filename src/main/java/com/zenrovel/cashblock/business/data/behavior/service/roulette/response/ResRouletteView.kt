/*
 * Parses one roulette's details from a JSON object into result, with the same field mapping as the
 * list response: text fields are copied over, textColor gets a leading hash and becomes a colour
 * int with #212121 as fallback, and the ticket cost comes from participateItems.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResRouletteView : BehaviorFactory() {
    /**
     * Starts as an empty RouletteData and is replaced as a whole by each mapper call, not merged.
     */
    var result = RouletteData()
        private set

    // Amount of the participate item whose itemID matches the ticket item.
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        // Returns 0 for a null array or when no itemID matches; with several matches the last
        // amount is kept.
        var useTicketAmount = 0
        participateItems?.until {
            if (it.toStringValue(field = "itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                useTicketAmount = it.toIntValue(field = "amount")
            }
        }
        return useTicketAmount
    }

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let {
            var textColorValue = it.toStringValue("textColor", "#212121")
            // For example, 3F51B5 becomes #3F51B5.
            if (!textColorValue.startsWith(prefix = "#")) {
                textColorValue = "#$textColorValue"
            }
            this.result = RouletteData(
                rouletteId = it.toStringValue(field = "rouletteID"),
                title = it.toStringValue(field = "title"),
                displayTitle = it.toStringValue(field = "displayTitle"),
                imageUrl = it.toStringValue(field = "imageUrl"),
                iconUrl = it.toStringValue(field = "iconUrl"),
                useTicketAmount = this.makeUseTicketAmount(
                    participateItems = it.toJSONArrayValue(
                        field = "participateItems"
                    )
                ),
                titleTextColor = (
                    try {
                        // A value like #GG0000 makes parseColor throw; the catch falls back to
                        // #212121 instead of failing the whole parse.
                        Color.parseColor(textColorValue)
                    } catch (e: Exception) {
                        Color.parseColor("#212121")
                    }
                    )
            )
        }
    }
}
