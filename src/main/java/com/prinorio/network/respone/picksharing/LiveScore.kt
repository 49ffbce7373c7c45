/*
 * Holds one game's live score as parsed by Gson, with @SerializedName mapping snake_case JSON keys
 * to camelCase properties, while state and sports use keys of their own name. Every field is a
 * nullable String, so scores and flags stay text.
 */
package com.prinorio.network.respone.picksharing

import com.google.gson.annotations.SerializedName

data class LiveScore(
    val state: String?,
    @SerializedName("home_score")
    val homeScore: String?,
    @SerializedName("away_score")
    val awayScore: String?,
    @SerializedName("home_team_name")
    val homeTeamName: String?,
    @SerializedName("away_team_name")
    val awayTeamName: String?,
    @SerializedName("handicap_yn")
    val handicapYn: String?,
    @SerializedName("handicap_score")
    val handicapScore: String?,
    @SerializedName("game_no")
    val gameNo: String?,
    val sports: String?
) {
    /**
     * Prints every property in declaration order, with a missing value shown as null.
     */
    override fun toString(): String {
        return "LiveScore(state=$state, homeScore=$homeScore, awayScore=$awayScore, homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, handicapYn=$handicapYn, handicapScore=$handicapScore, gameNo=$gameNo, sports=$sports)"
    }
}
