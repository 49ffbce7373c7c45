/*
 * Turns a roulette participation result from a JSON object into a reward ID, text and grade, and
 * derives a win flag from the grade.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResParticipateRoulette : EnvelopeSuccess() {
    /**
     * rewardID and rewardText are lateinit, so reading them, or calling toString, before makeBody
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rewardID: String
        private set
    lateinit var rewardText: String
        private set
    var rewardGrade: Int = 0
        private set
    var isWin: Boolean = false
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).apply {
            rewardID = toStringValue("rewardID")
            rewardGrade = toIntValue("rewardGrade")
            rewardText = toStringValue("rewardText")
            // Only grade 1 counts as a win: a rewardGrade of 1 gives true, while 2 or the parsed 0
            // give false.
            isWin = rewardGrade == 1
        }
    }

    /**
     * Leaves out rewardGrade and shows only the derived isWin.
     */
    override fun toString(): String {
        return "{ rewardID: $rewardID, rewardText: $rewardText, isWin: $isWin }"
    }
}
