/*
 * Holds one content entry decoded from JSON, with snake_case keys mapped by SerializedName and
 * every field nullable to tolerate absent keys.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

data class EContents(
    val seq: String?,
    @SerializedName("schedule_info_seq") val scheduleInfoSeq: String?,
    @SerializedName("game_date") val gameDate: String?,
    val state: String?,
    @SerializedName("league_name") val leagueName: String?,
    @SerializedName("league_info_seq") val leagueInfoSeq: String?,
    val title: String?,
    val thumb: String?,
    @SerializedName("comm_cnt") val commCnt: Int? = 0,
)
