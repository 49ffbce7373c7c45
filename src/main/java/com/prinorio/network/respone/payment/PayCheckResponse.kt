/*
 * Wraps the payment check payload in BaseResponse, and data may be null.
 */
package com.prinorio.network.respone.payment

import com.prinorio.network.respone.BaseResponse

data class PayCheckResponse(
    val data: PayCheckData?
) : BaseResponse()
