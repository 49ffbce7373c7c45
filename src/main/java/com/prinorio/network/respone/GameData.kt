/*
 * Holds one game record as nullable strings: handicap fields plus home win, draw and loss rates,
 * changes and offs; only pt1HalfGame maps a renamed JSON key.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class GameData(
    var game_no: String?,
    var handicap_yn: String?,
    var handicap_score: String?,
    var home_w_rate: String?,
    var home_d_rate: String?,
    var home_l_rate: String?,
    var home_w_rate_change: String?,
    var home_d_rate_change: String?,
    var home_l_rate_change: String?,
    var home_w_off: String?,
    var home_d_off: String?,
    var home_l_off: String?,
    @SerializedName("pt1_half_game") val pt1HalfGame: String? = "",
)
