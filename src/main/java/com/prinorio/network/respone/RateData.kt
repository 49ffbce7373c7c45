/*
 * Describes one scheduled game using nullable string fields and a nullable list of game data.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class RateData(
    val schedule_info_seq : String?,
    val game_year : String?,
    val game_round : String?,
    val sports : String?,
    val game_date : String?,
    val home_team_name : String?,
    val away_team_name : String?,
    val total_count : String?,
    val game : List<GameData>?,
    @SerializedName("match_cnt")
    val matchCnt: NorHalfGameCnt?
)
