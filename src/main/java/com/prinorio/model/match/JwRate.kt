/*
 * Maps JSON keys rate, rate_no and rate_title through Gson; all three may be null.
 */
package com.prinorio.model.match

import com.google.gson.annotations.SerializedName

data class JwRate(
    @SerializedName("rate") val rate: String?,
    @SerializedName("rate_no") val rateNo: String?,
    @SerializedName("rate_title") val rateTitle: String?
)
