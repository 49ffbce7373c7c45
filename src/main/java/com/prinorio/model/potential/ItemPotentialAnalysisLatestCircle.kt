/*
 * Holds win, draw and lose percentages and titles, kept separately for the home and away sides.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisLatestCircle(
    val homeWinPercent: Float,
    val homeDrawPercent: Float,
    val homeLosePercent: Float,
    val awayWinPercent: Float,
    val awayDrawPercent: Float,
    val awayLosePercent: Float,
    val homeWinTitle: String,
    val homeDrawTitle: String,
    val homeLoseTitle: String,
    val awayWinTitle: String,
    val awayDrawTitle: String,
    val awayLoseTitle: String
) {
    /**
     * Fixed for every instance; as a body property it plays no part in data-class equality.
     */
    val id = "ItemPotentialAnalysisLatestCircle"
}
