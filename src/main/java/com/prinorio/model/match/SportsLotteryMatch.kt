/*
 * Holds a sports lottery match's round, display flags and rate data on top of Match, and copies
 * itself by a Gson JSON round trip.
 */
package com.prinorio.model.match

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SportsLotteryMatch(
    var gameYear: String?,
    var gameRound: String?,
    var search_keyword: String? = "",
    @SerializedName("toto_cnt") var votingStatistics: VotingStatistics? = null,
    var onFavorUpdate: () -> Unit,
    var isHeader: Boolean = false,
    var category: String? = null,
    var highlight: String? = "N",
    @SerializedName("jw_rate")
    var jwRate : JwRate?,
    @SerializedName("vote_rate")
    var voteRate: TotoRate?,
) : Match() {

    fun deepCopy(): SportsLotteryMatch {
        // Serializing and parsing back makes new instances of nested objects, so changing the copy
        // leaves this match unchanged.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, SportsLotteryMatch::class.java)
    }
}
