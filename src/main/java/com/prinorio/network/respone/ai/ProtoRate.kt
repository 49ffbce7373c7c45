/*
 * Holds one game's rate and handicap values as nullable strings, keyed by their JSON names.
 */
package com.prinorio.network.respone.ai

import com.google.gson.annotations.SerializedName

data class ProtoRate(
    val game_year: String?,
    val game_round: String?,
    val game_no: String?,
    @SerializedName("pt1_half_game") val pt1HalfGame: String? = null,
    val handicap_yn: String?,
    val handicap_score: String?,
    val home_w_rate: String?,
    val home_d_rate: String?,
    val home_l_rate: String?,
    val pt1_single_bet: String?
)
