/*
 * Payload carrying a nullable list of recommended BettingLineContent entries.
 */
package com.prinorio.network.respone

import com.prinorio.model.BettingLineContent

data class RecommendBettingLineData(
    val bettingline: List<BettingLineContent>?
)
