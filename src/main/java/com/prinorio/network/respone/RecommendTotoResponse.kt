/*
 * Wraps nullable RecommendTotoData as the data payload of a BaseResponse.
 */
package com.prinorio.network.respone

data class RecommendTotoResponse(val data: RecommendTotoData?) : BaseResponse()
