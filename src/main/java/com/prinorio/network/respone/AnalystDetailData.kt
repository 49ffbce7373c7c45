/*
 * Gathers an analyst's detail lists (match, global, betting line, toto, league and category
 * entries), each of which may be null.
 */
package com.prinorio.network.respone

import com.prinorio.model.BettingLineContent

/**
 * is_more is the only non-nullable field and falls back to false.
 */
data class AnalystDetailData(
    val match: List<PreviewMatchAnalysis>?,
    val global : List<PreviewMatchAnalysis>?,
    val bettingline : List<BettingLineContent>?,
    val toto : List<PreviewToto>?,
    val analyst : Analyst?,
    val league_list : List<LeagueList>?,
    val category_list : List<CategoryList>?,
    val is_more : Boolean = false
)
