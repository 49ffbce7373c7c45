/*
 * Extends BaseResponse and adds a nullable WinnerODDSData payload named data.
 */
package com.prinorio.network.respone

data class LotteryInfoResponse(val data: WinnerODDSData?) : BaseResponse()
