/*
 * Holds one home-versus-away statistics row: league and sport labels, total strings, paired
 * percentages with their titles, and per-side averages, all mutable and defaulting to empty
 * strings or zero, plus a derived id.
 */
package com.prinorio.ui.detail.potential.item

/**
 * Every property is in the primary constructor, so equals, hashCode, copy and componentN cover all
 * of them, but not id.
 */
data class ItemPotentialAnalysisStatisticsFootBall(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,

    var homeTotal: String = "",
    var awayTotal: String = "",

    var homeTdsPercent: Float = 0f,
    var homeFieldPercent: Float = 0f,
    var homeExtraPercent: Float = 0f,

    var awayTdsPercent : Float = 0f,
    var awayFieldPercent : Float = 0f,
    var awayExtraPercent : Float = 0f,

    var homeTdsTitle: String = "",
    var homeFieldTitle: String = "",
    var homeExtraTitle: String = "",

    var awayTdsTitle: String = "",
    var awayFieldTitle: String = "",
    var awayExtraTitle: String = "",


    var homeAvg : Float = 0f,
    var homeTdsAvg: Float = 0f,
    var homePassAvg: Float = 0f,
    var homeDashAvg: Float = 0f,
    var homeCounterAvg: Float = 0f,
    var homeFieldAvg: Float = 0f,
    var homeExtraAvg: Float = 0f,
    var homePassFailAvg: Float = 0f,
    var homeFumbleAvg: Float = 0f,
    var homeDashFailAvg: Float = 0f,
    var homeStealAvg: Float = 0f,
    var homeFumbleDefAvg: Float = 0f,
    var homeDashBlockAvg: Float = 0f,

    var awayAvg : Float = 0f,
    var awayTdsAvg: Float = 0f,
    var awayPassAvg: Float = 0f,
    var awayDashAvg: Float = 0f,
    var awayCounterAvg: Float = 0f,
    var awayFieldAvg: Float = 0f,
    var awayExtraAvg: Float = 0f,
    var awayPassFailAvg: Float = 0f,
    var awayFumbleAvg: Float = 0f,
    var awayDashFailAvg: Float = 0f,
    var awayStealAvg: Float = 0f,
    var awayFumbleDefAvg: Float = 0f,
    var awayDashBlockAvg: Float = 0f
) {
    // Computed once at construction from that moment's isAttack, so two ids exist, ending in
    // "true" or "false"; assigning isAttack later leaves id unchanged, while copy(isAttack = …)
    // recomputes it.
    val id : String = ItemPotentialAnalysisStatisticsFootBall::class.java.simpleName + isAttack
}
