/*
 * Pairs a team name with a sports string.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisSectionScore(
    val teamName: String,
    val sports: String
) {
    /**
     * Depends on teamName alone, so sports never changes it.
     */
    val id: String = "ItemPotentialAnalysisSectionScore$teamName"
}
