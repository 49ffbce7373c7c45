/*
 * Holds home and away scored and conceded values for a sport and league, each as a Float and
 * preformatted text.
 */
package com.prinorio.model.potential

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
     * Built from tabType alone, so items that differ only in other fields get the same id.
     */
    val id: String =
        "ItemPotentialAnalysisMaxScore" + tabType
}
