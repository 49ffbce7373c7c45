/*
 * Holds home and away win, draw and lose percentages, each paired with a display title.
 */
package com.prinorio.ui.detail.potential.item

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
     * Every instance shares this id, since it is only the simple class name.
     */
    val id = ItemPotentialAnalysisLatestCircle::class.java.simpleName
}
