/*
 * Parses the single JSON object returned for a roulette participation into
 * RouletteParticipateData, reading participateID, rewardID, rewardGrade and rewardText.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRouletteParticipate : BehaviorFactory() {
    /**
     * Holds the empty default until mapper runs; each mapper call replaces it, and only this class
     * can assign it.
     */
    var result = RouletteParticipateData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException if the text is not an object, which leaves result
        // unchanged.
        JSONObject(responseValue).let {
            this.result = RouletteParticipateData(
                participateID = it.toStringValue(field = "participateID"),
                rewardId = it.toStringValue(field = "rewardID"),
                rewardGrade = it.toIntValue(field = "rewardGrade"),
                rewardText = it.toStringValue(field = "rewardText")
            )
        }
    }
}
