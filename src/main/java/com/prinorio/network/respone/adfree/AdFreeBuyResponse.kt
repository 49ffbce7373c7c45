/*
 * Holds the ad-free purchase reply: an optional payload with a point string and an end_date that
 * falls back to 0 when absent.
 */
package com.prinorio.network.respone.adfree

import com.prinorio.network.respone.BaseResponse

data class AdFreeBuyResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        var point: String? = null,
        var end_date: Long = 0L
    )
}
