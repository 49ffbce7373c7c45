/*
 * Wraps a nullable Data payload in a response that extends BaseResponse.
 */
package com.prinorio.network.respone

data class SportsLotteryResponse(
    val data: Data?
) : BaseResponse()
