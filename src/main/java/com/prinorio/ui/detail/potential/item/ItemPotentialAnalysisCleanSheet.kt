/*
 * Holds home and away clean-sheet percentages and record texts for one comparison item, plus its
 * two centre title lines.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisCleanSheet(
    val homeZeroLosePercent: Float,
    val homeZeroWinPercent: Float,
    val awayZeroLosePercent: Float,
    val awayZeroWinPercent: Float,
    val homeZeroLoseRecord: String,
    val homeZeroScoreRecord: String,
    val awayZeroLoseRecord: String,
    val awayZeroScoreRecord: String,
    val centerTitleTop: String,
    val centerTitleBottom:String,
    val tabType: String
) {
    /**
     * Only tabType varies the id, so items for the same tab share it.
     */
    val id = ItemPotentialAnalysisCleanSheet::class.java.simpleName + tabType
}
