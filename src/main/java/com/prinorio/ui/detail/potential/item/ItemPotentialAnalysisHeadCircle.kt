/*
 * Holds win, draw and lose percentages with their titles.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisHeadCircle(
    val winPercent: Float,
    val drawPercent: Float,
    val losePercent: Float,
    val winTitle: String,
    val drawTitle: String,
    val loseTitle: String
) {
    /**
     * The id is the bare class name, so every instance has the same id.
     */
    val id = ItemPotentialAnalysisHeadCircle::class.java.simpleName
}
