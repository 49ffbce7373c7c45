/*
 * Holds one team's win and lose score series for a bar chart.
 */
package com.prinorio.model.potential

import java.util.ArrayList

data class ItemPotentialAnalysisBarChart(
    val sports: String,
    val teamName: String,
    val winScoreInfo: ArrayList<Float>,
    val loseScoreInfo: ArrayList<Float>,
) {
    /**
     * The id is the fixed prefix plus teamName, e.g. teamName "A" gives
     * "ItemPotentialAnalysisBarChartA".
     */
    val id = "ItemPotentialAnalysisBarChart$teamName"
}
