/*
 * Holds one set of win, draw and lose rates as nullable strings, with change and sale-off fields
 * defaulting to null.
 */
package com.prinorio.model

data class OddsState(
    val state: String?,
    val rateResult: String?,
    val winRate: String?,
    val drawRate: String?,
    val loseRate: String?,
    val winRateChange: String? = null,
    val drawRateChange: String? = null,
    val loseRateChange: String? = null,
    val winSaleOff: String? = null,
    val drawSaleOff: String? = null,
    val loseSaleOff: String? = null,
)
