/*
 * Defines the closed set of row kinds a paid content list can hold, most of them wrapping one
 * content model.
 */
package com.prinorio.model

import com.prinorio.network.respone.CategoryData
import com.prinorio.network.respone.RateData

sealed class PaidContentUI {
    class Toto(val content: TotoContent) : PaidContentUI()
    class BettingLine(val content: BettingLineContent) : PaidContentUI()
    /**
     * Carries only a tab index, which defaults to zero.
     */
    class NorHalfTab(val tabIndex: Int = 0) : PaidContentUI()
    /**
     * Every field is nullable, but count has no default, so callers must pass it.
     */
    class MoreBtn(
        val schedule_info_seq: String? = null,
        val listType: String? = null,
        val category: CategoryData? = null,
        val count: String?
    ) : PaidContentUI()
    class MatchAnalysis(val content: MatchAnalysisContent) : PaidContentUI()
    class AnalystContent(val content: PaidContent) : PaidContentUI()
    class RoundHeader(val roundHeaderModel: RoundHeaderModel) : PaidContentUI()
    class RateHeader(val rateData: RateData) : PaidContentUI()
    class SiteInfo(val content: SiteInfoContent) : PaidContentUI()
    class Empty : PaidContentUI()
}
