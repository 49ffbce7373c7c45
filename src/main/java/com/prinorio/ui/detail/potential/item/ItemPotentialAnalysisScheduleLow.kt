/*
 * Holds one match row as display strings plus a derived id.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisScheduleLow(
    val date: String,
    val league: String,
    val result: String,
    val isHome: Boolean,
    val homeSeq: String,
    val homeName: String,
    val homeScore: String,
    val awaySeq: String,
    val awayName: String,
    val awayScore: String,
    val targetSeq: String,
    val tabType: String
) {
    /**
     * Joined with no separator, so rows with equal tabType, league, targetSeq and date share an
     * id, whatever the teams or scores.
     */
    val id: String = ItemPotentialAnalysisScheduleLow::class.java.simpleName + tabType + league + targetSeq + date
}
