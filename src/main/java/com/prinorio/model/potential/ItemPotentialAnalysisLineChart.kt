/*
 * Holds win and lose score series with string labels for one target.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisLineChart(
    val sports: String,
    val targetSeq: String,
    val winScoreInfo: ArrayList<Float>,
    val loseScoreInfo: ArrayList<Float>,
    val targetStringAttr: ArrayList<String>
) {
    /**
     * Varies with targetSeq, so items for different targets get distinct ids.
     */
    val id = "ItemPotentialAnalysisLineChart$targetSeq"
}
