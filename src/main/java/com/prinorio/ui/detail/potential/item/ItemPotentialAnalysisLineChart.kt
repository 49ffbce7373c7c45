/*
 * Holds win and lose score lists plus string labels for one targetSeq.
 */
package com.prinorio.ui.detail.potential.item

import java.util.ArrayList

data class ItemPotentialAnalysisLineChart(
    val sports: String,
    val targetSeq: String,
    val winScoreInfo: ArrayList<Float>,
    val loseScoreInfo: ArrayList<Float>,
    val targetStringAttr: ArrayList<String>
) {
    /**
     * The id varies only with targetSeq.
     */
    val id = ItemPotentialAnalysisLineChart::class.java.simpleName + targetSeq
}
