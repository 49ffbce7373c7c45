/*
 * Holds one team's win, draw and lose strings under a title.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisSectionLeague(
    val teamName: String,
    val title: String,
    val win: String,
    val draw: String,
    val lose: String
) {
    /**
     * Built from teamName and title only, and left out of equals.
     */
    val id: String = "ItemPotentialAnalysisSectionLeague$teamName$title"
}
