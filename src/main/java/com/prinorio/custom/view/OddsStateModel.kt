/*
 * Holds home and away scores as floats, and nullable strings for state, extra, and the win, draw
 * and lose rates, changes and sale-offs; sale-offs default to empty.
 */
package com.prinorio.custom.view

data class OddsStateModel(
    val state: String?,
    val extra: String?,

    val homeScore : Float,
    val awayScore : Float,

    val winRate : String?,
    val drawRate : String?,
    val loseRate : String?,

    val winRateChange : String?,
    val drawRateChange : String?,
    val loseRateChange : String?,

    val winSaleOff : String? = "",
    val drawSaleOff : String? = "",
    val loseSaleOff : String? = "",
)
