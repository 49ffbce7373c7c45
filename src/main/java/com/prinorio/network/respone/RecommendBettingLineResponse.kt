/*
 * Response whose data, holding recommended betting lines, may be null.
 */
package com.prinorio.network.respone

data class RecommendBettingLineResponse(
    val data: RecommendBettingLineData?
) : BaseResponse()
