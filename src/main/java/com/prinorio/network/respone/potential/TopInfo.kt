/*
 * Carries one match's header data parsed by Gson: sequence ids, team names, scores, date, state,
 * extra result, a nested BoxScore and a sports field.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName
import com.prinorio.model.gamedetail.BoxScore

/**
 * Scores, ids and the date arrive as strings, so comparing or adding them needs explicit parsing;
 * every property is nullable with a null default, so an absent key leaves it null.
 */
data class TopInfo(
    @SerializedName("schedule_info_seq")
    var scheduleInfoSeq: String? = null,
    @SerializedName("home_team_info_seq")
    var homeTeamInfoSeq: String? = null,
    @SerializedName("home_team_name")
    var homeTeamName: String? = null,
    @SerializedName("home_score")
    var homeScore: String? = null,
    @SerializedName("away_team_info_seq")
    var awayTeamInfoSeq: String? = null,
    @SerializedName("away_team_name")
    var awayTeamName: String? = null,
    @SerializedName("away_score")
    var awayScore: String? = null,
    @SerializedName("game_date")
    var gameDate: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("ext_result")
    var extResult: String? = null,


    @SerializedName("boxscore")
    var boxscore: BoxScore? = null,
    @SerializedName("sports")
    var sports: String? = null,

    )
