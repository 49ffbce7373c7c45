/*
 * Holds a match's sports, league and title text plus optional home and away averages for kills,
 * deaths, gold, dragons, barons, towers and inhibitors.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisStatisticsLOL(
    var sports: String = "",
    var league: String = "",
    var title: String = "",
    var home: HomeAvg? = null,
    var away: AwayAvg? = null,
) {
    /**
     * Lives in the class body, so equals, copy and toString skip it; as a format pattern it turns
     * 12.34 into 12.3k.
     */
    val goldFormat: String = "%.1fk"

    data class HomeAvg(
        var killAvg: Float, var deathAvg: Float, var goldAvg: Float,
        var dragonAvg: Float, var baronAvg: Float, var towerAvg: Float, var inhibitorAvg: Float,
    )
    /**
     * Has the same fields as HomeAvg but is a separate type, so neither can stand in for the
     * other.
     */
    data class AwayAvg(
        var killAvg: Float, var deathAvg: Float, var goldAvg: Float,
        var dragonAvg: Float, var baronAvg: Float, var towerAvg: Float, var inhibitorAvg: Float,
    )
}
