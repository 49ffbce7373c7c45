/*
 * Holds one immutable snapshot of paired home and away statistics: text totals and titles plus
 * Float percentages and averages.
 */
package com.prinorio.ui.detail.potential.item

/**
 * Every home field has an away field of the same type, so changes should keep the two sides
 * paired.
 */
data class ItemPotentialAnalysisStatisticsBaseDef(
    val homeTotal: String,
    val awayTotal: String,
    val homeStartRPercent: Float,
    val homeNStartRPercent: Float,
    val awayStartRPercent: Float,
    val awayNStartRPercent: Float,
    val homeStartRTitle: String,
    val homeNStartRTitle: String,
    val awayStartRTitle: String,
    val awayNStartRTitle: String,
    val homeR: Float,
    val homeEraAvg: Float,
    val homeStartEraAvg: Float,
    val homeNStartEraAvg: Float,
    val homeHold: Float,
    val homeSave: Float,
    val homeNSo: Float,
    val homeNH: Float,
    val homeNHr: Float,
    val homeNHbp: Float,
    val homeE: Float,
    val awayR: Float,
    val awayEraAvg: Float,
    val awayStartEraAvg: Float,
    val awayNStartEraAvg: Float,
    val awayHold: Float,
    val awaySave: Float,
    val awayNSo: Float,
    val awayNH: Float,
    val awayNHr: Float,
    val awayNHbp: Float,
    val awayE: Float,

    ) {
    /**
     * Declared in the body, id stays out of the generated equals, hashCode, copy and toString; it
     * is the runtime class's simple name, so all instances share it.
     */
    val id = this.javaClass.simpleName
}
