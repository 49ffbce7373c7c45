/*
 * Serializable group of analysis sections that decides whether to show badges from whether any
 * badges exist and from the top section's hit and sales flags.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisInfo(
    val top: AnalysisInfoTop?,
    val feedback: AnalysisInfoFeedback?,
    val main_sports: String?,
    val sport_wins: List<AnalysisInfoSportsWins>?,
    val dividend: AnalysisInfoDividend?,
    val league_hit: List<AnalysisInfoLeagueHit>?,
    val badge: List<AnalysisBadge>?
) : Serializable {
    fun isBadgeVisible(): Boolean {
        if (badge == null || badge.isEmpty()) {
            return false
        }
        if (top == null) {
            return true
        }
        if (top.hit == "n" && top.sales == "n") {
            return true
        }
        // Badges are hidden only when both flags are exactly "y"; for example, hit "y" with sales
        // null still shows them.
        return top.hit != "y" || top.sales != "y"
    }
}
