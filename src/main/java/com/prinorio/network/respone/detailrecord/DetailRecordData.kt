package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

// 상세 기록 Response Data
data class DetailRecordData(
    @SerializedName("top_info")
    var topInfo: DetailRecordTopInfo?,

    @SerializedName("detail_record")
    var detailRecord: DetailRecord?
)
