/*
 * Holds a single section heading and its derived id.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisSectionTitle(
    val title: String
) {
    /**
     * Two headings with equal titles get equal ids.
     */
    val id: String = ItemPotentialAnalysisSectionTitle::class.java.simpleName + title
}
