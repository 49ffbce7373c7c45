/*
 * Turns a JSON array response into ranking messages: mapper parses the text as an array and, for
 * each element the until extension hands to its block, reads nickname, rewardText and
 * createDateTime into a RankingMessageData appended to result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRankingList : BehaviorFactory() {
    /**
     * Only ever appended to and never cleared here, so a second mapper call adds its entries after
     * the earlier ones.
     */
    val result: MutableList<RankingMessageData> = mutableListOf()
    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until {
            this.result.add(
                RankingMessageData(
                    nickname = it.toStringValue(field = "nickname"),
                    rewardText = it.toStringValue(field = "rewardText"),
                    createDateTime = it.toDateTimeValue(field = "createDateTime")
                )
            )
        }
    }
}
