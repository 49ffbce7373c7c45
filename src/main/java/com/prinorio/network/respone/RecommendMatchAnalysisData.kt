/*
 * Match-analysis payload pairing nullable betting-line and site-info lists; either may be absent
 * independently.
 */
package com.prinorio.network.respone

import com.prinorio.model.BettingLineContent
import com.prinorio.model.SiteInfoContent

data class RecommendMatchAnalysisData(
    val bettingline: List<BettingLineContent>?,
    val siteinfo: List<SiteInfoContent>?
)
