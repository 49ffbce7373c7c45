/*
 * Holds one hockey team-comparison record for a potential-analysis screen: home and away totals,
 * percentages with their titles, and per-category averages. Every field defaults to an empty
 * string or zero, and an identifier is derived from the attack flag.
 */
package com.prinorio.ui.detail.potential.item

/**
 * Being a data class, equals, hashCode, copy and toString cover every constructor property; the
 * vars let an instance start empty and be filled field by field.
 */
data class ItemPotentialAnalysisStatisticsHockey(
    var sports : String = "",
    var league : String = "",
    var isAttack : Boolean = false,
    var homeTotal : String = "",
    var awayTotal : String = "",
    var homeFieldPercent : Float = 0F,
    var homePowerPlayPercent : Float = 0F,
    var homePenaltyPercent : Float = 0F,
    var awayFieldPercent : Float = 0F,
    var awayPowerPlayPercent : Float = 0F,
    var awayPenaltyPercent : Float = 0F,
    var homeFieldTitle : String = "",
    var homePowerPlayTitle : String = "",
    var homePenaltyTitle : String = "",
    var awayFieldTitle : String = "",
    var awayPowerPlayTitle : String = "",
    var awayPenaltyTitle : String = "",
    var homeAvg : Float = 0F,
    var homeShootingAvg : Float = 0F,
    var homeAssistAvg : Float = 0F,
    var homeFaceOfAvg : Float = 0F,
    var homeErrorAvg : Float = 0F,
    var homeShootingBlockAvg : Float = 0F,
    var homeSaveAvg : Float = 0F,
    var homeBodyCheckAvg : Float = 0F,
    var homeStealAvg : Float = 0F,
    var homeFoulAvg : Float = 0F,
    var homeFieldAvg : Float = 0F,
    var homePowerPlayAvg : Float = 0F,
    var homePenaltyAvg : Float = 0F,
    var homeFieldAvgTitle : String = "",
    var homePowerPlayAvgTitle : String = "",
    var homePenaltyAvgTitle : String = "",
    var awayAvg : Float = 0F,
    var awayShootingAvg : Float = 0F,
    var awayAssistAvg : Float = 0F,
    var awayFaceOfAvg : Float = 0F,
    var awayErrorAvg : Float = 0F,
    var awayShootingBlockAvg : Float = 0F,
    var awaySaveAvg : Float = 0F,
    var awayBodyCheckAvg : Float = 0F,
    var awayStealAvg : Float = 0F,
    var awayFoulAvg : Float = 0F,
    var awayFieldAvg : Float = 0F,
    var awayPowerPlayAvg : Float = 0F,
    var awayPenaltyAvg : Float = 0F,
    var awayFieldAvgTitle : String = "",
    var awayPowerPlayAvgTitle : String = "",
    var awayPenaltyAvgTitle : String = ""
) {
    // Built once at construction, outside the constructor, so it is left out of equals and copy
    // and keeps its value if isAttack changes later; with isAttack true it reads
    // "ItemPotentialAnalysisStatisticsHockeytrue".
    val id = this::class.java.simpleName + isAttack
}
