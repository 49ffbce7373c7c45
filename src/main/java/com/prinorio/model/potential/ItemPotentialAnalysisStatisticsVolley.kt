/*
 * Holds one volleyball statistics entry as mutable home and away figures, each with display
 * strings, plus an id derived from isAttack.
 */
package com.prinorio.model.potential

/**
 * Every property has a default, so the class can be built with no arguments. Fields mirror each
 * other for home and away, and most numeric values have a matching Title string.
 */
data class ItemPotentialAnalysisStatisticsVolley(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,
    var homeTotal: String = "",
    var awayTotal: String = "",
    var homeAttackPercent: Float = 0f,
    var homeServePercent: Float = 0f,
    var homeBlockPercent: Float = 0f,
    var homeErrorPercent: Float = 0f,
    var awayAttackPercent: Float = 0f,
    var awayServePercent: Float = 0f,
    var awayBlockPercent: Float = 0f,
    var awayErrorPercent: Float = 0f,
    var homeAttackTitle: String = "",
    var homeServeTitle: String = "",
    var homeBlockTitle: String = "",
    var homeErrorTitle: String = "",
    var awayAttackTitle: String = "",
    var awayServeTitle: String = "",
    var awayBlockTitle: String = "",
    var awayErrorTitle: String = "",
    var homeAvg: Float = 0f,
    var homeAttackAvg: Float = 0f,
    var homeServeAvg: Float = 0f,
    var homeBlockAvg: Float = 0f,
    var homeErrorAvg: Float = 0f,
    var homeSetAvgPercent: Float = 0f,
    var homeAttackAvgTitle: String = "",
    var homeServeAvgTitle: String = "",
    var homeBlockAvgTitle: String = "",
    var homeSetAvgTitle: String = "",
    var awayAvg: Float = 0f,
    var awayAttackAvg: Float = 0f,
    var awayServeAvg: Float = 0f,
    var awayBlockAvg: Float = 0f,
    var awayErrorAvg: Float = 0f,
    var awaySetAvgPercent: Float = 0f,
    var awayAttackAvgTitle: String = "",
    var awayServeAvgTitle: String = "",
    var awayBlockAvgTitle: String = "",
    var awaySetAvgTitle: String = "",
) {
    // Computed once at construction, so isAttack = true gives
    // "ItemPotentialAnalysisStatisticsVolleytrue". Setting isAttack later leaves id unchanged,
    // while copy() builds it again. Because id is declared in the body, equals, hashCode, toString
    // and componentN ignore it.
    val id: String = "ItemPotentialAnalysisStatisticsVolley" + isAttack.toString()
}
