/*
 * Gson-mapped payload describing a lottery round, with its dates, rate details, match list, banner
 * and available round list.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName
import com.prinorio.model.match.SportsLotteryMatch

data class Data(
    var game_year: String = "",
    var game_round: String = "",
    var s_date: String = "",
    var e_date: String = "",
    var a_date: String? = "",
    var rate: String? = "",
    var rate_info: TotoJPExpectedHitAmount?,
    @SerializedName("first_game_year")
    val firstGameYear: String?,
    @SerializedName("last_game_year")
    val lastGameYear: String?,
    @SerializedName("last_game_round")
    var lastGameRound: String = "",
    var list: List<SportsLotteryMatch>?,
    var banner: Banner?,
    @SerializedName("round_list")
    val roundList: List<String>?
)
