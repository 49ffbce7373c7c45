/*
 * Wraps a single string resource id.
 */
package com.prinorio.model.potential

import androidx.annotation.StringRes

data class ItemPotentialAnalysisSectionTitle(
    @StringRes val titleRes: Int
) {
    /**
     * Two titles with the same resource get equal ids.
     */
    val id: String = "ItemPotentialAnalysisSectionTitle$titleRes"
}
