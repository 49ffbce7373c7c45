/*
 * Models one match analysis as paid content; Gson fills gameDate and both team names from
 * snake_case JSON keys, while other fields bind by their own names.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchAnalysisContent(
    val subject: String? = "",
    val schedule_info_seq: String?,
    val pick: String?,
    val pick_result: MatchAnalysisPickResult?,
    val analysis_info: AnalysisInfo?,
    @SerializedName("game_date")
    val gameDate: String,
    @SerializedName("home_team_name")
    var homeTeamName: String,
    @SerializedName("away_team_name")
    var awayTeamName: String
) : PaidContent(), Serializable
