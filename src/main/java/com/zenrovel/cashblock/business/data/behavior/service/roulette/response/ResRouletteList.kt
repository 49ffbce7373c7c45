/*
 * Parses a JSON array of roulettes into RouletteData entries in result. For each element, mapper
 * copies the text fields, gives the text colour a leading hash and converts it to an Android
 * colour int, and asks makeUseTicketAmount for the ticket cost found in the element's
 * participateItems array.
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

internal class ResRouletteList : BehaviorFactory() {
    val result: MutableList<RouletteData> = mutableListOf()

    // Amount of the participate item whose itemID matches the ticket item.
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        // Stays 0 when the array is null or no item matches; if several items match, the last
        // one's amount wins.
        var useTicketAmount = 0
        participateItems?.until {
            if (it.toStringValue(field = "itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                useTicketAmount = it.toIntValue(field = "amount")
            }
        }
        return useTicketAmount
    }

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until {
            var textColorValue = it.toStringValue("textColor", "#212121")
            // Colours sent without a leading hash, such as FF5722, become #FF5722 so parseColor
            // can read them.
            if (!textColorValue.startsWith(prefix = "#")) {
                textColorValue = "#$textColorValue"
            }
            this.result.add(
                RouletteData(
                    rouletteId = it.toStringValue(field = "rouletteID"),
                    title = it.toStringValue(field = "title"),
                    displayTitle = it.toStringValue(field = "displayTitle"),
                    imageUrl = it.toStringValue(field = "imageUrl"),
                    iconUrl = it.toStringValue(field = "iconUrl"),
                    useTicketAmount = this.makeUseTicketAmount(
                        it.toJSONArrayValue(field = "participateItems")
                    ),
                    titleTextColor = (
                        try {
                            // parseColor throws IllegalArgumentException for text it cannot read,
                            // such as #12345; the catch then uses #212121 so one bad colour does
                            // not abort the whole list.
                            Color.parseColor(textColorValue)
                        } catch (e: Exception) {
                            Color.parseColor("#212121")
                        }
                        )
                )
            )
        }
    }
}
