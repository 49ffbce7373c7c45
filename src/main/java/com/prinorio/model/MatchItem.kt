/*
 * Holds three lists of paid content, and type picks the list that matchItem returns.
 */
package com.prinorio.model

data class MatchItem(
    var type: String = "match",
    val match: List<MatchAnalysisContent>?,
    val bettingline: List<BettingLineContent>?,
    val toto: List<TotoContent>?
){
    /**
     * Any type other than the three known values falls back to the match list.
     */
    val matchItem: List<PaidContent>?
        get() = when (type) {
            "match" -> match
            "bettingline" -> bettingline
            "toto" -> toto
            else -> match
        }
}
