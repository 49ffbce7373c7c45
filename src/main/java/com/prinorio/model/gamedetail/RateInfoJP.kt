/*
 * Carries one rate entry, with its number and title and the game's year, round and number, all as
 * nullable strings mapped from snake_case JSON keys.
 */
package com.prinorio.model.gamedetail

import com.google.gson.annotations.SerializedName

data class RateInfoJP(
    val rate: String?,
    @SerializedName("rate_no")
    val rateNo: String?,
    @SerializedName("rate_title")
    val rateTitle : String?,
    @SerializedName("game_year")
    val gameYear : String?,
    @SerializedName("game_round")
    val gameRound : String?,
    @SerializedName("game_no")
    val gameNo : String?,
)
