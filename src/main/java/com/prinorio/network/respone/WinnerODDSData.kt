package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

//로또 매치 정보 배당금 정보
data class WinnerODDSData(
    @SerializedName("rate_info")
    val rateInfo: LotteryRateInfo?
)
