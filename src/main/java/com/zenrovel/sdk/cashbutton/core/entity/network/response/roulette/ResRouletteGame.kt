/*
 * Parses one roulette game from a JSON object into scalar fields plus a list of participation
 * items. makeBody fills everything in one pass. Of the two dates, startDateTime and endDateTime,
 * either can be null. The string fields are lateinit and throw if they are read before makeBody
 * runs. Nested items come from makeParticipateItems, which reads each array element into a
 * ParticipateEntity.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette

import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.ParticipateEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

internal class ResRouletteGame : EnvelopeSuccess() {
    lateinit var rouletteID: String
        private set
    lateinit var title: String
        private set
    lateinit var displayTitle: String
        private set
    var rouletteType: Int = 0
        private set
    var startDateTime: DateTime? = null
        private set
    var endDateTime: DateTime? = null
        private set
    var isDisplay: Boolean = false
        private set
    var isTest: Boolean = false
        private set
    lateinit var imageUrl: String
        private set
    /**
     * Replaced wholesale on each parse rather than appended to, so a second makeBody discards the
     * earlier items.
     */
    var participateItems = mutableListOf<ParticipateEntity>()
        private set

    /**
     * A null array returns an empty list. Each element otherwise becomes one ParticipateEntity in
     * array order, with no filtering. For example, three elements give three entities.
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
        JSONObject(responseValue).apply {
            rouletteID = toStringValue("rouletteID")
            title = toStringValue("title")
            displayTitle = toStringValue("displayTitle")
            rouletteType = toIntValue("rouletteType")
            startDateTime = toDateTimeValue("startDateTime")
            endDateTime = toDateTimeValue("endDateTime")
            isDisplay = toBooleanValue("isDisplay")
            isTest = toBooleanValue("isTest")
            imageUrl = toStringValue("imageUrl")
            // The participateItems array goes through toJSONArrayValue, and the null case then
            // becomes an empty list in makeParticipateItems.
            participateItems = makeParticipateItems(toJSONArrayValue("participateItems"))
        }
    }
}
