/*
 * Parses a JSON array body of winners into winnerList. It removes fixed words from each reward
 * text and drops entries that have no nickname.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick

import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.WinnerEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until

import org.json.JSONArray

class ResPickWinners : EnvelopeSuccess() {
    val winnerList = arrayListOf<WinnerEntity>()

    override fun makeBody(responseValue: String) {
        JSONArray(responseValue).until { jsonObject ->
            val rewardID = jsonObject.toStringValue(key = "rewardID")
            // strip the fixed promotional words, keeping only the reward name
            val rewardText = jsonObject.toStringValue(key = "rewardText")
                .replace("100%", "")
                .replace("뽑기", "")
                .replace("당첨", "")
            // Entries whose nickname is empty are skipped, so winnerList can be shorter than the
            // source array.
            val nickname = jsonObject.toStringValue(key = "nickname")
            val createDateTime = jsonObject.toDateTimeValue(key = "createDateTime")
            if (nickname.isNotEmpty()) {
                // Trimming runs after the replacements and removes spaces left at the ends. For
                // example, "100% Coffee" becomes " Coffee" and then "Coffee", while inner double
                // spaces remain.
                winnerList += WinnerEntity(
                    rewardID = rewardID,
                    rewardText = rewardText.trim(),
                    nickname = nickname,
                    createDateTime = createDateTime
                )
            }
        }
    }
}
