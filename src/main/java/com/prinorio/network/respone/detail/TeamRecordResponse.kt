/*
 * Describes the payload of a team-record response: Data groups the selected game's home win, draw
 * and loss rates, a league list, a list of per-game records and a short name, and each record can
 * turn its string scores into floats.
 */
package com.prinorio.network.respone.detail

import com.prinorio.extension.toFloatSafe
import com.prinorio.network.respone.BaseResponse

data class TeamRecordResponse(
    val data: Data
): BaseResponse() {
    /**
     * Declared inner, so each Data instance holds a reference to an enclosing TeamRecordResponse
     * and cannot be built without one.
     */
    inner class Data(
        val select_game_info: HomeRate,
        val league_list: ArrayList<LeagueData>,
        val team_record: ArrayList<TeamRecordItem>,
        val short_name: String,

    )

    data class HomeRate(
        val home_w_rate: String,
        val home_d_rate: String,
        val home_l_rate: String
    )

    data class LeagueData(
        val league_info_seq: String,
        val league_short_name: String
    )

    data class TeamRecordItem(
        val seq: String,
        val sports: String,
        val home_team_info_seq: String,
        val away_team_info_seq: String,
        val home_team_name: String,
        val away_team_name: String,
        val game_date: Long,
        val stadium_name: String,
        val live_tv: String,
        val neutral_game: String,
        val state: String,
        val home_score: String,
        val away_score: String,
        val league_short_name: String,
        val result: String,
        val pt1_result: String,
        val home_w_rate: String,
        val home_d_rate: String,
        val home_l_rate: String,
        val home_w_rate_change: String,
        val home_d_rate_change: String,
        val home_l_rate_change: String
    ){
        /**
         * Scores are kept as strings, and the toFloatSafe extension turns them into a Float; the
         * away score below takes the same path.
         */
        fun getHomeScoreFloat(): Float {
            return home_score.toFloatSafe()
        }
        fun getAwayScoreFloat(): Float {
            return away_score.toFloatSafe()
        }
    }
}
