/*
 * Groups preview section lists, league and category lists, a more flag and a count; any list may
 * be null, and is_more defaults to false.
 */
package com.prinorio.network.respone

import com.prinorio.model.BettingLineContent

data class PreviewData(
    val siteinfo: List<PreviewSiteInfo>?,
    var match: List<PreviewMatchAnalysis>?,
    var global: List<PreviewMatchAnalysis>?,
    var bettingline: List<BettingLineContent>?,
    val toto: List<PreviewToto>?,
    val league_list: List<LeagueList>?,
    val category_list: List<CategoryList>?,
    val is_more: Boolean = false,
    val list_count: String?
)
