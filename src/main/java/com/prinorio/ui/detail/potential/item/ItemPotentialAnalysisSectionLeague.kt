/*
 * Holds one team's win, draw and lose strings under a title.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisSectionLeague(
    val teamName: String,
    val title: String,
    val win: String,
    val draw: String,
    val lose: String
) {
    /**
     * Only teamName and title form the id; the three counts do not.
     */
    val id: String = ItemPotentialAnalysisSectionLeague::class.java.simpleName + teamName + title
}
