/*
 * Models the ad-free history reply as an optional list of items, each of which turns its Long pay
 * and end dates into millisecond values on request.
 */
package com.prinorio.network.respone.adfree

import com.prinorio.network.respone.BaseResponse

data class AdFreeHistoryResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        val list: ArrayList<AdFreeHistoryItem>?
    )

    data class AdFreeHistoryItem(
        var ad_type: String? = null,
        var ad_name: String? = null,
        var pay_date: Long = 0L,
        var end_date: Long = 0L
    ) {
        /**
         * Treats pay_date as seconds and multiplies by 1000, so 90 becomes 90000; a missing value
         * stays 0.
         */
        fun purchaseDateMillisecond(): Long {
            return pay_date * 1000
        }

        fun expiredDateMillisecond(): Long {
            return end_date * 1000
        }
    }
}
