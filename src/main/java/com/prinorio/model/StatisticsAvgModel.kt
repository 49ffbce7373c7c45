/*
 * Pairs home and away figures: optional percentages, plus record and value text that default to
 * empty.
 */
package com.prinorio.model

data class StatisticsAvgModel (
    var homePercent: Float? =null,
    var awayPercent: Float? = null,
    var homeRecord: String = "",
    var awayRecord: String = "",
    var homeValue: String = "",
    var awayValue: String = ""
)
