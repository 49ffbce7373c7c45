/*
 * Models an odds record as nested objects: data holds rate_info, which holds a Rate list and an
 * integer result.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class RecordOddsResponse(@SerializedName("data") var data: RecordOddsData? = null) : BaseResponse() {
    /**
     * The rate_info JSON key is mapped onto rateInfo.
     */
    data class RecordOddsData(
        @SerializedName("rate_info")
        var rateInfo: RateInfo? = null
    )

    data class RateInfo(
        var rate: ArrayList<Rate>? = null,
        var result: Int = 0
    )

    /**
     * Field names match the JSON keys as written, so Gson needs no SerializedName here.
     */
    data class Rate(
        var rate_no: Int = 0,
        var rate_title: String = "",
        var rate: String = ""
    )
}
