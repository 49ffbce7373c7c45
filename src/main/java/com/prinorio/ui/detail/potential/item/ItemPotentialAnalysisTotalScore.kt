/*
 * Holds twelve Float percentages and twelve String records in three blocks, plus sport, league and
 * tab fields; every property has a default, so an instance can start empty and be filled in later.
 */
package com.prinorio.ui.detail.potential.item

data class ItemPotentialAnalysisTotalScore(
    // 총점
    var totalHomeWPercent: Float = 0f,
    var totalHomeLPercent: Float = 0f,
    var totalAwayWPercent: Float = 0f,
    var totalAwayLPercent: Float = 0f,
    // 홈
    var homeHomeWPercent: Float = 0f,
    var homeHomeLPercent: Float = 0f,
    var homeAwayWPercent: Float = 0f,
    var homeAwayLPercent: Float = 0f,
    // 원정
    var awayHomeWPercent: Float = 0f,
    var awayHomeLPercent: Float = 0f,
    var awayAwayWPercent: Float = 0f,
    var awayAwayLPercent: Float = 0f,

    // 총점
    var totalHomeWRecord: String = "",
    var totalHomeLRecord: String = "",
    var totalAwayWRecord: String = "",
    var totalAwayLRecord: String = "",
    // 홈
    var homeHomeWRecord: String = "",
    var homeHomeLRecord: String = "",
    var homeAwayWRecord: String = "",
    var homeAwayLRecord: String = "",
    // 원정
    var awayHomeWRecord: String = "",
    var awayHomeLRecord: String = "",
    var awayAwayWRecord: String = "",
    var awayAwayLRecord: String = "",

    var sports: String? = "",
    var league: String? = "",
    var tabType: String = ""
) {
    /**
     * Fixed at construction: tabType "A" gives "ItemPotentialAnalysisTotalScoreA", and reassigning
     * tabType afterwards leaves id unchanged; being outside the constructor, it is not compared by
     * equals.
     */
    val id: String = ItemPotentialAnalysisTotalScore::class.java.simpleName + tabType
    /**
     * Case-insensitive: "ES" returns false, while null returns true.
     */
    fun isNotESports() = !"es".equals(sports, true)
}
