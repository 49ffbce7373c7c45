/*
 * Holds win, draw and lose percentages with their titles for one circle.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisHeadCircle(
    val winPercent: Float,
    val drawPercent: Float,
    val losePercent: Float,
    val winTitle: String,
    val drawTitle: String,
    val loseTitle: String
) {
    /**
     * Declared in the body, so it is excluded from the generated equals, hashCode and copy.
     */
    val id = "ItemPotentialAnalysisHeadCircle"
}
