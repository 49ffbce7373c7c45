/*
 * Holds home and away W and L percentages with matching record strings, plus sport, league and tab
 * labels, all mutable with zero or empty defaults.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisSingle(
    var totalHomeWPercent: Float = 0f,
    var totalHomeLPercent: Float = 0f,
    var totalAwayWPercent: Float = 0f,
    var totalAwayLPercent: Float = 0f,
    var totalHomeWRecord: String = "",
    var totalHomeLRecord: String = "",
    var totalAwayWRecord: String = "",
    var totalAwayLRecord: String = "",
    var sports: String? = "",
    var league: String? = "",
    var tabType: String = ""
)
