/*
 * Models the ad-free payment reply; payment has no default and must be given, while the type and
 * dates stay nullable strings.
 */
package com.prinorio.network.respone.adfree

import com.prinorio.network.respone.BaseResponse

data class AdFreePayResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        var payment: Boolean,
        var ad_type: String? = null,
        var pay_date: String? = null,
        var end_date: String? = null
    )
}
