/*
 * Holds a payment-completion reply whose nested data carries an optional end date.
 */
package com.prinorio.network.respone.payment

import com.prinorio.network.respone.BaseResponse

data class PayCompleteResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        val end_date: String?
    )
}
