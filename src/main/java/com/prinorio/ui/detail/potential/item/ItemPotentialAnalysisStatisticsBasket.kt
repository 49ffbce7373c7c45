/*
 * Holds one row of paired home and away statistics (totals, percentages, averages, counts and
 * display titles) as mutable properties. Every property defaults to an empty string, 0f or false,
 * so an instance can be built empty and filled in field by field. The only derived value is id,
 * built once from the class's simple name and isAttack.
 */
package com.prinorio.ui.detail.potential.item

/**
 * Because id is declared in the body, the generated equals, hashCode, toString and componentN
 * functions leave it out. copy() reruns the initializer, so copy(isAttack = true) gets id
 * "ItemPotentialAnalysisStatisticsBaskettrue". Only two id values can exist, one for each isAttack
 * value.
 */
data class ItemPotentialAnalysisStatisticsBasket(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,
    var homeTotal: String = "",
    var awayTotal: String = "",
    var homeTwoPointPercent: Float = 0f,
    var homeThreePointPercent: Float = 0f,
    var homeFreePointPercent: Float = 0f,
    var awayTwoPointPercent: Float = 0f,
    var awayThreePointPercent: Float = 0f,
    var awayFreePointPercent: Float = 0f,
    var homeTwoPointTitle: String = "",
    var homeThreePointTitle: String = "",
    var homeFreePointTitle: String = "",
    var awayTwoPointTitle: String = "",
    var awayThreePointTitle: String = "",
    var awayFreePointTitle: String = "",
    var homeAvg: Float = 0f,
    var homeTwoPointAvg: Float = 0f,
    var homeThreePointAvg: Float = 0f,
    var homeFreePointAvg: Float = 0f,
    var homeRebound: Float = 0f,
    var homeAssist: Float = 0f,
    var homeTurnover: Float = 0f,
    var homeSteal: Float = 0f,
    var homeBlock: Float = 0f,
    var homeTwoPointSuccessPercent: Float = 0f,
    var homeThreePointSuccessPercent: Float = 0f,
    var homeFreePointSuccessPercent: Float = 0f,
    var homeTwoPointAvgTitle: String = "",
    var homeThreePointAvgTitle: String = "",
    var homeFreePointAvgTitle: String = "",
    var homeReboundTitle: String = "",
    var awayAvg: Float = 0f,
    var awayTwoPointAvg: Float = 0f,
    var awayThreePointAvg: Float = 0f,
    var awayFreePointAvg: Float = 0f,
    var awayRebound: Float = 0f,
    var awayAssist: Float = 0f,
    var awayTurnover: Float = 0f,
    var awaySteal: Float = 0f,
    var awayBlock: Float = 0f,
    var awayTwoPointSuccessPercent: Float = 0f,
    var awayThreePointSuccessPercent: Float = 0f,
    var awayFreePointSuccessPercent: Float = 0f,
    var awayTwoPointAvgTitle: String = "",
    var awayThreePointAvgTitle: String = "",
    var awayFreePointAvgTitle: String = "",
    var awayReboundTitle: String = "",
) {
    // Fixed at construction; later changes to isAttack do not affect it
    val id: String = ItemPotentialAnalysisStatisticsBasket::class.java.simpleName + isAttack
}
