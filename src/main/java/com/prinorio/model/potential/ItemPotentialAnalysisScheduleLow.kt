/*
 * Holds one past match row: date, league, result and both sides' sequence ids, names and scores as
 * strings.
 */
package com.prinorio.model.potential

data class ItemPotentialAnalysisScheduleLow(
    val date: String,
    val league: String,
    val result: String,
    val isHome: Boolean,
    val homeSeq: String,
    val homeName: String,
    val homeScore: String,
    val awaySeq: String,
    val awayName: String,
    val awayScore: String,
    val targetSeq: String,
    val tabType: String
) {
    /**
     * Fields join with no separator, so tabType "a" with league "bc" gives the same id as "ab"
     * with "c".
     */
    val id =
        "ItemPotentialAnalysisScheduleLow" + tabType + league + targetSeq + date
}
