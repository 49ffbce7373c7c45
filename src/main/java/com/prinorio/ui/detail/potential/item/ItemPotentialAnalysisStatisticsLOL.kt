/*
 * Holds average match statistics for the home and away sides plus sport, league and title labels;
 * either side stays null until assigned.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisStatisticsLOL(
    var sports: String = "",
    var league: String = "",
    var title: String = "",
    var home: HomeAvg? = null,
    var away: AwayAvg? = null
) {

    data class HomeAvg(
        var killAvg: Float,
        var deathAvg: Float,
        var goldAvg: Float,
        var dragonAvg: Float,
        var baronAvg: Float,
        var towerAvg: Float,
        var inhibitorAvg: Float
    )

    data class AwayAvg(
        var killAvg: Float,
        var deathAvg: Float,
        var goldAvg: Float,
        var dragonAvg: Float,
        var baronAvg: Float,
        var towerAvg: Float,
        var inhibitorAvg: Float
    )

    /**
     * Formats a float with one decimal and a "k" suffix, so 12.34f becomes "12.3k"; declared in
     * the body, so equals and copy ignore it.
     */
    val goldFormat: String = "%.1fk"


}
