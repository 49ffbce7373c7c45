/*
 * Holds a score section for one team and sport.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisSectionScore(
    val teamName: String,
    val sports: String
) {
    /**
     * The sports value is not part of the id.
     */
    val id: String = ItemPotentialAnalysisSectionScore::class.java.simpleName + teamName
}
