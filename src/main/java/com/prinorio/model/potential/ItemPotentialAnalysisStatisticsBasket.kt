/*
 * Holds one home-versus-away set of basketball figures: share of points from two-pointers,
 * three-pointers and free throws, per-game averages and counts, success percentages, and display
 * strings paired with several of them. Every property is a mutable constructor var with an
 * empty-string or zero default, so an instance can start empty and be filled field by field.
 */
package com.prinorio.model.potential

/**
 * Being a data class, equals, hashCode, toString and copy cover only these constructor properties,
 * not the id declared in the body.
 */
data class ItemPotentialAnalysisStatisticsBasket(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,

    var homeTotal: String = "",
    var awayTotal: String = "",

    var homeTwoPointPercent: Float = 0.0f,
    var homeThreePointPercent: Float = 0.0f,
    var homeFreePointPercent: Float = 0.0f,
    var awayTwoPointPercent: Float = 0.0f,
    var awayThreePointPercent: Float = 0.0f,
    var awayFreePointPercent: Float = 0.0f,
    var homeTwoPointTitle: String = "",
    var homeThreePointTitle: String = "",
    var homeFreePointTitle: String = "",
    var awayTwoPointTitle: String = "",
    var awayThreePointTitle: String = "",
    var awayFreePointTitle: String = "",

    var homeAvg: Float = 0.0f,
    var homeTwoPointAvg: Float = 0.0f,
    var homeThreePointAvg: Float = 0.0f,
    var homeFreePointAvg: Float = 0.0f,
    var homeRebound: Float = 0.0f,
    var homeAssist: Float = 0.0f,
    var homeTurnover: Float = 0.0f,
    var homeSteal: Float = 0.0f,
    var homeBlock: Float = 0.0f,
    var homeTwoPointSuccessPercent: Float = 0.0f,
    var homeThreePointSuccessPercent: Float = 0.0f,
    var homeFreePointSuccessPercent: Float = 0.0f,
    var homeTwoPointAvgTitle: String = "",
    var homeThreePointAvgTitle: String = "",
    var homeFreePointAvgTitle: String = "",
    var homeReboundTitle: String = "",

    var awayAvg: Float = 0.0f,
    var awayTwoPointAvg: Float = 0.0f,
    var awayThreePointAvg: Float = 0.0f,
    var awayFreePointAvg: Float = 0.0f,
    var awayRebound: Float = 0.0f,
    var awayAssist: Float = 0.0f,
    var awayTurnover: Float = 0.0f,
    var awaySteal: Float = 0.0f,
    var awayBlock: Float = 0.0f,
    var awayTwoPointSuccessPercent: Float = 0.0f,
    var awayThreePointSuccessPercent: Float = 0.0f,
    var awayFreePointSuccessPercent: Float = 0.0f,
    var awayTwoPointAvgTitle: String = "",
    var awayThreePointAvgTitle: String = "",
    var awayFreePointAvgTitle: String = "",
    var awayReboundTitle: String = ""
) {
    // Evaluated once at construction, so setting isAttack to true afterwards leaves an id ending
    // in "false"; copy(isAttack = true) builds a new instance whose id ends in "true".
    val id = "ItemPotentialAnalysisStatisticsBasket${isAttack}"
}
