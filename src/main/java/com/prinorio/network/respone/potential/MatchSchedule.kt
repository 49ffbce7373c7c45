/*
 * Gson model for one schedule entry: game date, league, each team's sequence id and name, and both
 * scores.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Every value, scores and sequence ids included, is read as a nullable String, so callers must
 * parse numbers themselves and handle null.
 */
data class MatchSchedule(
    @SerializedName("game_date")
    var gameDate: String? = null,
    @SerializedName("league_name")
    var leagueName: String? = null,
    @SerializedName("home_team_info_seq")
    var homeTeamInfoSeq: String? = null,
    @SerializedName("home_team_name")
    var homeTeamName: String? = null,
    @SerializedName("away_team_info_seq")
    var awayTeamInfoSeq: String? = null,
    @SerializedName("away_team_name")
    var awayTeamName: String? = null,
    @SerializedName("home_score")
    var homeScore: String? = null,
    @SerializedName("away_score")
    var awayScore: String? = null
)
