/*
 * Holds home and away score and lose values with their display texts, tagged by sport, league and
 * tabType.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisMaxScore(
    val homeScore: Float,
    val homeLose: Float,
    val awayScore: Float,
    val awayLose: Float,
    val homeScoreText: String,
    val homeLoseText: String,
    val awayScoreText: String,
    val awayLoseText: String,
    val sport: String,
    val league: String,
    val tabType: String,
) {
    /**
     * The id varies only with tabType.
     */
    val id = ItemPotentialAnalysisMaxScore::class.java.simpleName + tabType
}
