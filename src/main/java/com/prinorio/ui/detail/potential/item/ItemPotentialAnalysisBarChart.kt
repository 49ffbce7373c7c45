/*
 * Holds one team's win and lose score lists for a bar chart item.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisBarChart(
    val sports: String,
    val teamName: String,
    val winScoreInfo: ArrayList<Float>,
    val loseScoreInfo: ArrayList<Float>
) {
    /**
     * Two items with the same team name get the same id.
     */
    val id = ItemPotentialAnalysisBarChart::class.java.simpleName + teamName
}
