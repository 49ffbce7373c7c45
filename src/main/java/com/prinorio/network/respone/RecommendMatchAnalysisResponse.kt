/*
 * Response wrapping an optional RecommendMatchAnalysisData; callers must handle null data.
 */
package com.prinorio.network.respone

data class RecommendMatchAnalysisResponse(
    val data: RecommendMatchAnalysisData?
) : BaseResponse()
