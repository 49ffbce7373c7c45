/*
 * Wraps the purchase result in BaseResponse, and data is nullable with no default.
 */
package com.prinorio.network.respone.payment

import com.prinorio.network.respone.BaseResponse

data class BuyContentsResponse(
    val data: BuyContentsData?
) : BaseResponse()
