/*
 * Holds one immutable snapshot of home and away team statistics, each home value mirrored by an
 * away value.
 */
package com.prinorio.model.potential

/**
 * Equality, hashing and copy use every constructor value; totals and titles are strings, the rest
 * floats with no range checks.
 */
data class ItemPotentialAnalysisStatisticsBaseDef(
    val homeTotal: String,
    val awayTotal: String,

    val homeStartRPercent: Float, //홈 선발팀 승률
    val homeNStartRPercent: Float, //홈 불펜 승률
    val awayStartRPercent: Float, //원정 선발팀 승률
    val awayNStartRPercent: Float, //원정 불펜 승률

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
    val awayE: Float
) {
    /**
     * Declared in the body, so it is constant across instances and excluded from equals, hashCode,
     * toString and copy.
     */
    val id: String = "ItemPotentialAnalysisStatisticsBaseDef"
}
