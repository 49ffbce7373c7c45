package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

/**
 * 실시간 배당률
 *
 */
data class Live(
    @SerializedName("handicap_yn") var handicapYn: String? = null,
    @SerializedName("handicap_score") var handicapScore: String? = null,
    @SerializedName("home_w_rate") var homeWRate: String? = null,
    @SerializedName("home_d_rate") var homeDRate: String? = null,
    @SerializedName("home_l_rate") var homeLRate: String? = null,
    @SerializedName("home_w_rate_change") var homeWRateChange: String? = null,
    @SerializedName("home_d_rate_change") var homeDRateChange: String? = null,
    @SerializedName("home_l_rate_change") var homeLRateChange: String? = null,
    @SerializedName("game_result") var gameResult: String? = null,
    @SerializedName("pt1_half_game") val pt1HalfGame: String?,
)
