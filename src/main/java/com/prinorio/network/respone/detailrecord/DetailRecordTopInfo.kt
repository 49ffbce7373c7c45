/*
 * Holds the summary of one game's detailed record, read from a JSON response, with Gson filling
 * each property from the snake_case key named in its SerializedName annotation. Every property is
 * nullable, so a key that is missing or null in the JSON leaves that property null.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName
import com.prinorio.model.gamedetail.BoxScore

/**
 * The home and away scores come in as String, while the ext and pk scores come in as Float, so the
 * two kinds need different handling when compared or shown. The boxscore key fills getBoxscore
 * with a nested BoxScore object.
 */
data class DetailRecordTopInfo(
    @SerializedName("state")
    var state: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("score_type")
    var scoreType: String?,
    @SerializedName("game_date")
    var gameDate: String?,
    @SerializedName("schedule_info_seq")
    var scheduleInfoSeq: String?,
    @SerializedName("home_team_info_seq")
    var homeTeamInfoSeq: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("home_score")
    var homeScore: String?,
    @SerializedName("home_ext_score")
    var homeExtScore: Float?,
    @SerializedName("home_pk_score")
    var homePkScore: Float?,
    @SerializedName("away_team_info_seq")
    var awayTeamInfoSeq: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("away_score")
    var awayScore: String?,
    @SerializedName("away_ext_score")
    var awayExtScore: Float?,
    @SerializedName("away_pk_score")
    var awayPkScore: Float?,
    @SerializedName("boxscore")
    var getBoxscore: BoxScore?,
    @SerializedName("ext_result")
    var extResult: String?,
    @SerializedName("sports")
    var sports: String?,
    @SerializedName("modify_sports")
    var modifySports: String?
)
