/*
 * Holds one set of football statistics for a home and an away side: text totals, percentages with
 * their titles, and per-category averages, tagged with sport, league and an attack flag. All
 * fields are mutable, and an id string is built once from the attack flag.
 */
package com.prinorio.model.potential

/**
 * Every parameter has a default, so a no-argument call gives empty strings, zeros and isAttack
 * false, which makes id "ItemPotentialAnalysisStatisticsFootBallfalse". Since id is outside the
 * primary constructor, equals, hashCode and toString ignore it, and copy rebuilds it from the
 * copied flag.
 */
data class ItemPotentialAnalysisStatisticsFootBall(
    var sports: String = "",
    var league: String = "",
    var isAttack: Boolean = false,
    var homeTotal: String = "",
    var awayTotal: String = "",
    var homeTdsPercent: Float = 0.0F,
    var homeFieldPercent: Float = 0.0F,
    var homeExtraPercent: Float = 0.0F,
    var awayTdsPercent: Float = 0.0F,
    var awayFieldPercent: Float = 0.0F,
    var awayExtraPercent: Float = 0.0F,
    var homeTdsTitle: String = "",
    var homeFieldTitle: String = "",
    var homeExtraTitle: String = "",
    var awayTdsTitle: String = "",
    var awayFieldTitle: String = "",
    var awayExtraTitle: String = "",
    var homeAvg: Float = 0.0F,
    var homeTdsAvg: Float = 0.0F,
    var homePassAvg: Float = 0.0F,
    var homeDashAvg: Float = 0.0F,
    var homeCounterAvg: Float = 0.0F,
    var homeFieldAvg: Float = 0.0F,
    var homeExtraAvg: Float = 0.0F,
    var homePassFailAvg: Float = 0.0F,
    var homeFumbleAvg: Float = 0.0F,
    var homeDashFailAvg: Float = 0.0F,
    var homeStealAvg: Float = 0.0F,
    var homeFumbleDefAvg: Float = 0.0F,
    var homeDashBlockAvg: Float = 0.0F,
    var awayAvg: Float = 0.0F,
    var awayTdsAvg: Float = 0.0F,
    var awayPassAvg: Float = 0.0F,
    var awayDashAvg: Float = 0.0F,
    var awayCounterAvg: Float = 0.0F,
    var awayFieldAvg: Float = 0.0F,
    var awayExtraAvg: Float = 0.0F,
    var awayPassFailAvg: Float = 0.0F,
    var awayFumbleAvg: Float = 0.0F,
    var awayDashFailAvg: Float = 0.0F,
    var awayStealAvg: Float = 0.0F,
    var awayFumbleDefAvg: Float = 0.0F,
    var awayDashBlockAvg: Float = 0.0F,
) {
    // Fixed at construction from the initial attack flag
    val id: String = "ItemPotentialAnalysisStatisticsFootBall" + isAttack
}
