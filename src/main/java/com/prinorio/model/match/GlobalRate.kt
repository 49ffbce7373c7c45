/*
 * Holds home win, draw and loss rates, their changes, handicap data and game result, all as
 * strings.
 */
package com.prinorio.model.match

data class GlobalRate(
    val handicap_yn: String = "",
    val handicap_score: String = "",
    val home_w_rate: String = "",
    val home_d_rate: String = "",
    val home_l_rate: String = "",
    val home_w_rate_change: String = "",
    val home_d_rate_change: String = "",
    val home_l_rate_change: String = "",
    val game_result: String = ""
)
