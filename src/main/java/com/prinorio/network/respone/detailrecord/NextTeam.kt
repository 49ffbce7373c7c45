/*
 * Holds one upcoming match as Gson reads it from JSON, with each field bound to its snake_case
 * key; a key missing from the payload leaves its field null.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

/**
 * Only the two rank fields are var, so they can be reassigned after parsing.
 */
data class NextTeam(
    @SerializedName("league_info_seq")
    val leagueInfoSeq: String?,
    @SerializedName("game_date")
    val gameDate: Long?,
    @SerializedName("home_team_info_seq")
    val homeTeamInfoSeq: String?,
    @SerializedName("away_team_info_seq")
    val awayTeamInfoSeq: String?,
    @SerializedName("home_team_name")
    val homeTeamName: String?,
    @SerializedName("away_team_name")
    val awayTeamName: String?,
    @SerializedName("league_name")
    val leagueName: String?,
    @SerializedName("home_team_rank")
    var homeTeamRank: String?,
    @SerializedName("away_team_rank")
    var awayTeamRank: String?
)
