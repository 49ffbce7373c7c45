/*
 * Holds a win, draw and lose summary for one title and teamBase.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisSectionBase(
    val title: String,
    val teamBase: String,
    val win: String,
    val draw: String,
    val lose: String
) {
    /**
     * Win, draw and lose are not part of the id, so changed figures keep it.
     */
    val id: String = ItemPotentialAnalysisSectionBase::class.java.simpleName + title + teamBase
}
