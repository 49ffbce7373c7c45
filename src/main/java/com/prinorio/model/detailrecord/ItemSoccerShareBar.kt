package com.prinorio.model.detailrecord

/**
 * 축구 점유율 바 데이터
 */
data class ItemSoccerShareBar(
        var homeSharePer: String?,
        var visitSharePer: String?
)
