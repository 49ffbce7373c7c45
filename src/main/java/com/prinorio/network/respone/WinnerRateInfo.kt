/*
 * Gson fills this holder with a rate round's date fields, rate number, prize and prize count, all
 * kept as nullable values.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

/**
 * The prize property has no SerializedName, so Gson reads it from the JSON key with the same name
 * as the property.
 */
data class WinnerRateInfo(
    @SerializedName("s_date")
    val sDate: String?,
    @SerializedName("e_date")
    val eDate: String?,
    @SerializedName("p_date")
    val pDate: List<PDate>?,
    @SerializedName("rate_no")
    val rateNo: String?,
    val prize: String?,
    @SerializedName("prize_cnt")
    val prizeCnt: String?,
    @SerializedName("re_date")
    val reDate: String?,
    @SerializedName("re_end_date")
    val reEndDate: String?,
)
