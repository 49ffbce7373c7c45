/*
 * Bundles home and away clean-sheet percentages, their record strings and two string-resource
 * titles for one tab.
 */
package com.prinorio.model.potential

import androidx.annotation.StringRes

data class ItemPotentialAnalysisCleanSheet(
    val homeZeroLosePercent: Float,
    val homeZeroWinPercent: Float,
    val awayZeroLosePercent: Float,
    val awayZeroWinPercent: Float,
    val homeZeroLoseRecord: String,
    val homeZeroScoreRecord: String,
    val awayZeroLoseRecord: String,
    val awayZeroScoreRecord: String,
    @StringRes val centerTitleTop: Int,
    @StringRes val centerTitleBottom: Int,
    val tabType: String,
) {
    /**
     * The id depends only on tabType, so two items with the same tab get equal ids.
     */
    val id = "ItemPotentialAnalysisCleanSheet$tabType"
}
