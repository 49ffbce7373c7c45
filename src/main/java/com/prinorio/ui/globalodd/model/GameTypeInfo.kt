/*
 * Gson maps snake_case JSON keys onto one game's number, handicap flag, half-game value and
 * handicap score, and every field defaults to null.
 */
package com.prinorio.ui.globalodd.model

import com.google.gson.annotations.SerializedName

data class GameTypeInfo(
    @SerializedName("game_no")
    val gameNo: String? = null,
    @SerializedName("handicap_yn")
    val handicapYn: String? = null,
    @SerializedName("pt1_half_game")
    val pt1HalfGame: String? = null,
    @SerializedName("handicap_score")
    val handicapScore: String? = null,
)
