package com.prinorio.model.potential

/**
 * Holds twelve percentage fields and twelve matching record strings in total, home and away
 * groups, plus sports, league and tabType, all mutable with zero or empty defaults.
 */
data class ItemPotentialAnalysisTotalScore(
    var totalHomeWPercent: Float = 0f,
    var totalHomeLPercent: Float = 0f,
    var totalAwayWPercent: Float = 0f,
    var totalAwayLPercent: Float = 0f,

    var homeHomeWPercent: Float = 0f,
    var homeHomeLPercent: Float = 0f,
    var homeAwayWPercent: Float = 0f,
    var homeAwayLPercent: Float = 0f,

    var awayHomeWPercent: Float = 0f,
    var awayHomeLPercent: Float = 0f,
    var awayAwayWPercent: Float = 0f,
    var awayAwayLPercent: Float = 0f,

    var totalHomeWRecord: String = "",
    var totalHomeLRecord: String = "",
    var totalAwayWRecord: String = "",
    var totalAwayLRecord: String = "",

    var homeHomeWRecord: String = "",
    var homeHomeLRecord: String = "",
    var homeAwayWRecord: String = "",
    var homeAwayLRecord: String = "",

    var awayHomeWRecord: String = "",
    var awayHomeLRecord: String = "",
    var awayAwayWRecord: String = "",
    var awayAwayLRecord: String = "",

    var sports: String? = "",
    var league: String? = "",

    var tabType: String = ""
) {
    /**
     * Computed once at construction, so changing tabType later leaves id unchanged; as a body
     * property it is left out of equals, hashCode and copy.
     */
    val id: String = "ItemPotentialAnalysisTotalScore$tabType"

    fun isNotESports(): Boolean {
        // The match ignores case, so "ES" also counts; a null or empty sports returns true.
        return "es".equals(sports, true).not()
    }
}
