/*
 * Holds one section's title, team basis and win, draw and lose texts.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisSectionBase(
    val title: String,
    val teamBase: String,
    val win: String,
    val draw: String,
    val lose: String,
) {
    /**
     * Only title and teamBase form the id.
     */
    val id: String =
        "ItemPotentialAnalysisSectionBase" + title + teamBase
}
