/*
 * Pairs a nullable odds list with rate details read from the JSON key rate_info.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class LotteryRateInfo(
    val rate: List<OddsJp>?,
    @SerializedName("rate_info")
    val rateInfo: WinnerRateInfo?,
)
