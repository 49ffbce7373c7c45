/*
 * Wraps an optional AnalystDetailData on BaseResponse, so callers must handle null data.
 */
package com.prinorio.network.respone

data class AnalystDetailResponse(
    val data: AnalystDetailData?
) : BaseResponse()
