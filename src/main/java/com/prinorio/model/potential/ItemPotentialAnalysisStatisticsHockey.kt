/*
 * Holds one hockey match's statistics for a home side and an away side as mutable floats and label
 * strings. It also holds a fixed id derived from the attack flag.
 */
package com.prinorio.model.potential

/**
 * Every property is a var with a default, so an instance can be built empty and filled field by
 * field.
 */
data class ItemPotentialAnalysisStatisticsHockey(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,

    var homeTotal: String = "",
    var awayTotal: String = "",

    var homeFieldPercent: Float = 0f,
    var homePowerPlayPercent: Float = 0f,
    var homePenaltyPercent: Float = 0f,
    var awayFieldPercent: Float = 0f,
    var awayPowerPlayPercent: Float = 0f,
    var awayPenaltyPercent: Float = 0f,
    var homeFieldTitle: String = "",
    var homePowerPlayTitle: String = "",
    var homePenaltyTitle: String = "",
    var awayFieldTitle: String = "",
    var awayPowerPlayTitle: String = "",
    var awayPenaltyTitle: String = "",


    var homeAvg: Float = 0f,

    var homeShootingAvg: Float = 0f,
    var homeAssistAvg: Float = 0f,
    var homeFaceOfAvg: Float = 0f,
    var homeErrorAvg: Float = 0f,
    var homeShootingBlockAvg: Float = 0f,
    var homeSaveAvg: Float = 0f,
    var homeBodyCheckAvg: Float = 0f,
    var homeStealAvg: Float = 0f,
    var homeFoulAvg: Float = 0f,

    var homeFieldAvg: Float = 0f,
    var homePowerPlayAvg: Float = 0f,
    var homePenaltyAvg: Float = 0f,
    var homeFieldAvgTitle: String = "",
    var homePowerPlayAvgTitle: String = "",
    var homePenaltyAvgTitle: String = "",

    var awayAvg: Float = 0f,

    var awayShootingAvg: Float = 0f,
    var awayAssistAvg: Float = 0f,
    var awayFaceOfAvg: Float = 0f,
    var awayErrorAvg: Float = 0f,
    var awayShootingBlockAvg: Float = 0f,
    var awaySaveAvg: Float = 0f,
    var awayBodyCheckAvg: Float = 0f,
    var awayStealAvg: Float = 0f,
    var awayFoulAvg: Float = 0f,

    var awayFieldAvg: Float = 0f,
    var awayPowerPlayAvg: Float = 0f,
    var awayPenaltyAvg: Float = 0f,
    var awayFieldAvgTitle: String = "",
    var awayPowerPlayAvgTitle: String = "",
    var awayPenaltyAvgTitle: String = "",
) {
    // Declared in the body, so id is left out of equals, hashCode and toString. It is computed
    // once at construction, so setting isAttack later leaves id unchanged, while copy recomputes
    // it.
    val id: String = buildString {
        append("ItemPotentialAnalysisStatisticsHockey")
        // A Boolean appends as "true" or "false", so the id is either
        // "ItemPotentialAnalysisStatisticsHockeytrue" or
        // "ItemPotentialAnalysisStatisticsHockeyfalse".
        append(isAttack)
    }
}
