/*
 * Parses a JSON array of roulette games into RouletteGameEntity values, each with its own
 * participation items. The private mutable list backs the public read-only view. Every array
 * element yields exactly one entity, in array order. makeParticipateItems repeats the logic used
 * for a single game's item array.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette

import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.ParticipateEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RouletteGameEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONArray

internal class ResRouletteGames : EnvelopeSuccess() {
    /**
     * Only appended to, never cleared, so a repeated makeBody on the same instance duplicates
     * every game.
     */
    private val rouletteGameItems = mutableListOf<RouletteGameEntity>()
    val rouletteGameList: List<RouletteGameEntity>
        get() = rouletteGameItems

    /**
     * A null array returns an empty list. Each element otherwise maps to one ParticipateEntity
     * with its itemID, name and amount.
     */
    private fun makeParticipateItems(participates: JSONArray?): MutableList<ParticipateEntity> {
        val participateItems = mutableListOf<ParticipateEntity>()
        if (participates != null) {
            participates.until { item ->
                item.apply {
                    val itemID = toStringValue("itemID")
                    val name = toStringValue("name")
                    val amount = toIntValue("amount")
                    participateItems.add(ParticipateEntity(itemID, name, amount))
                }
            }
        }
        return participateItems
    }

    override fun makeBody(responseValue: String) {
        // No element is skipped here, unlike the ranking parser's empty-nickname check.
        JSONArray(responseValue).until { element ->
            element.apply {
                val rouletteID = toStringValue("rouletteID")
                val title = toStringValue("title")
                val displayTitle = toStringValue("displayTitle")
                val rouletteType = toIntValue("rouletteType")
                val imageUrl = toStringValue("imageUrl")
                val participateItems = makeParticipateItems(toJSONArrayValue("participateItems"))
                val iconUrl = toStringValue("iconUrl")
                val textColor = toStringValue("textColor")
                // orderBy is stored on each entity, but the list is not sorted by it and keeps the
                // array order.
                val orderBy = toIntValue("orderBy")
                // Arguments are positional, so their order must match the RouletteGameEntity
                // constructor's parameter order. Swapping the adjacent string arguments would
                // still compile but store the wrong values.
                rouletteGameItems.add(
                    RouletteGameEntity(
                        rouletteID,
                        title,
                        displayTitle,
                        rouletteType,
                        imageUrl,
                        participateItems,
                        iconUrl,
                        textColor,
                        orderBy
                    )
                )
            }
        }
    }
}
