/*
 * Pairs a nullable list of match analysis items with optional rate data.
 */
package com.prinorio.network.respone

import com.prinorio.model.MatchAnalysisContent

data class PreviewMatchAnalysis(
    val list: List<MatchAnalysisContent>?,
    val rate: RateData?
)
