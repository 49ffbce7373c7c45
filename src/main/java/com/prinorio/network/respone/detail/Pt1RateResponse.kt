/*
 * Models a response body that Gson maps from JSON, extending BaseResponse with one data payload.
 * The payload groups the selected game's three rates, a league list, per-match rows and integer
 * match counts; the nested classes only hold values and format them.
 */
package com.prinorio.network.respone.detail

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

data class Pt1RateResponse(
    val data: Data,
) : BaseResponse() {
    /**
     * An inner class, so each Data instance belongs to an enclosing Pt1RateResponse. Its property
     * names match the JSON keys as written.
     */
    inner class Data(
        val select_game_info: SelectedGameInfo,
        val league_list: ArrayList<LeagueListItem>,
        val pt1_list: ArrayList<Pt1ListItem>,
        val rate_match_cnt: RateMatchCount
    )

    data class LeagueListItem(
        val seq: String,
        val short_name: String
    )

    /**
     * Team scores and handicap_score are Float, while rates and the other numbers stay String and
     * must be converted before any arithmetic. Only pt1HalfGame takes its JSON key from
     * SerializedName.
     */
    data class Pt1ListItem(
        val pt_info: String,
        val pt_date: String,
        val pt_league: String,
        val home_team_name: String,
        val home_team_score: Float,
        val away_team_name: String,
        val away_team_score: Float,
        val pt_w_rate: String,
        val pt_w_rate_change: String,
        val pt_w_off: String,
        val pt_d_rate: String,
        val pt_d_rate_change: String,
        val pt_d_off: String,
        val pt_l_rate: String,
        val pt_l_rate_change: String,
        val pt_l_off: String,
        @SerializedName("pt1_half_game") val pt1HalfGame: String? = "",
        val handicap_yn: String,
        val game_result: String,
        val handicap: String,
        val handicap_score: Float,
        val score_sum: String,
        val tmp_home_score: String,
        val tmp_away_score: String,
        val tmp_state: String,
        val tmp_sports: String
    )

    data class SelectedGameInfo(
        val home_w_rate: String,
        val home_d_rate: String,
        val home_l_rate: String
    ) {
        override fun toString(): String {
            return "SelectedGameInfo(" +
                    "home_w_rate=$home_w_rate, " +
                    "home_d_rate=$home_d_rate, " +
                    "home_l_rate=$home_l_rate)"
        }
    }

    /**
     * The w, d and l counts mirror the w, d and l rate fields of Pt1ListItem, alongside all.
     */
    data class RateMatchCount(
        val all: Int,
        val w: Int,
        val d: Int,
        val l: Int,
    ) {
        override fun toString(): String {
            return "RateMatchCount(" +
                    "all=$all, " +
                    "w=$w, " +
                    "d=$d, " +
                    "l=$l)"
        }
    }
}
