/*
 * Holds one immutable snapshot of home and away batting figures, with totals and titles as text,
 * rates as floats, and an id taken from the runtime class name.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisStatisticsBaseOff(
    val homeTotal: String,
    val awayTotal: String,

    val homeRbiPercent: Float,
    val homeNRbiPercent: Float,
    val awayRbiPercent: Float,
    val awayNRbiPercent: Float,

    val homeRbiTitle: String,
    val homeNRbiTitle: String,
    val awayRbiTitle: String,
    val awayNRbiTitle: String,

    val homeAvg: Float,
    val homeBatAvg: Float,
    val homeObp: Float,
    val homeHr: Float,
    val homeSb: Float,

    val homeHbp: Float,
    val homeSo: Float,
    val homeGidp: Float,

    val awayAvg: Float,
    val awayBatAvg: Float,
    val awayObp: Float,
    val awayHr: Float,
    val awaySb: Float,
    val awayHbp: Float,
    val awaySo: Float,
    val awayGidp: Float,
) {
    /**
     * Every instance gets the same id whatever its values, and because it is declared in the body
     * it is left out of equals, hashCode, copy and toString.
     */
    val id: String = this::class.java.simpleName
}
