/*
 * Holds one record of string fields, apparently filled by Gson from JSON. Each value,
 * numeric-looking ones included, is a nullable String defaulting to empty, so a key missing from
 * the JSON leaves "" and an explicit JSON null leaves null.
 */
package com.prinorio.model.match

import com.google.gson.annotations.SerializedName

data class ProtoWDLRate(
    var game_year: String? = "",
    var game_round: String? = "",
    var game_no: String? = "",
    var handicap_yn: String? = "",
    var handicap_score: String? = "",
    var home_w_rate: String? = "",
    var home_d_rate: String? = "",
    var home_l_rate: String? = "",
    var home_w_rate_change: String? = "",
    var home_d_rate_change: String? = "",
    var home_l_rate_change: String? = "",
    var home_w_off: String? = "",
    var home_d_off: String? = "",
    var home_l_off: String? = "",
    var pt1_single_bet: String? = "",
    var rate_change_memo: String? = "",
    @SerializedName("pt1_half_game")
    val pt1HalfGame: String? = "",
    var game_result: String? = "",
)
