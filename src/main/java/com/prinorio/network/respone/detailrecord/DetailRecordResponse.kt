package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName
import com.prinorio.network.respone.BaseResponse

// 상세 기록 Response
data class DetailRecordResponse(
    @SerializedName("data")
    var data: DetailRecordData?,
) : BaseResponse()
