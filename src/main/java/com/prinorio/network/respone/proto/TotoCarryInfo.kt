/*
 * Describes one carry-over round, mapping snake_case JSON keys to camelCase properties through
 * Gson annotations.
 */
package com.prinorio.network.respone.proto

import com.google.gson.annotations.SerializedName

/**
 * Count and money remain strings; unannotated proto uses Gson's default key, its own name.
 */
data class TotoCarryInfo(
    @SerializedName("game_category") val gameCategory: String?,
    @SerializedName("game_round") val gameRound: String?,
    @SerializedName("s_date") val sDate: String?,
    @SerializedName("e_date") val eDate: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("round_info") val roundInfo: String?,
    @SerializedName("carry_over_count") val carryOverCount: String?,
    @SerializedName("expect_money") val expectMoney: String?,
    val proto: List<TotoCarryInfoText>?)
