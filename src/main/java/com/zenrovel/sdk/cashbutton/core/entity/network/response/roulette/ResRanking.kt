/*
 * Reads a JSON array of ranking rows into a list of RankingEntity. Rows with an empty nickname are
 * dropped. The list is exposed read-only while the class fills a private mutable backing list.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette

import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RankingEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.joda.time.DateTime
import org.json.JSONArray

internal class ResRanking : EnvelopeSuccess() {
    /**
     * Items are only ever added, never cleared, so calling makeBody twice on one instance appends
     * the rows twice.
     */
    private val rankingItems = mutableListOf<RankingEntity>()
    /**
     * Returns the backing list itself as a List view, not a copy, so it reflects later additions.
     */
    val rankingList: List<RankingEntity>
        get() = rankingItems

    override fun makeBody(responseValue: String) {
        // until hands each array element to the lambda, and the lambda reads it through the same
        // JSON helpers used on objects.
        JSONArray(responseValue).until { element ->
            element.apply {
                val nickname: String = toStringValue("nickname")
                val rewardText: String = toStringValue("rewardText")
                val createDateTime: DateTime? = toDateTimeValue("createDateTime")
                // Drops a row whose nickname is empty, even if its reward text and date are
                // present.
                if (nickname.isNotEmpty()) {
                    rankingItems.add(RankingEntity(nickname, rewardText, createDateTime))
                }
            }
        }
    }
}
