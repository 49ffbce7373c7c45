package com.prinorio.model.ad

/**
 * Only url and depth2 are never null; other text fields default to empty.
 */
data class BannerInfo(
    val seq: String? = "",
    val img: String? = "",
    val type: String? = "",
    val url: String = "",
    val depth1: String? = "", // 이 데이터는 광고 영역의 정보입니다.
    val depth2: String = "" , // 이 데이터는 카테고리의 정보입니다.
    val depth3:Any? = null, // 이 데이터는 광고의 순서 정보입니다.
    var imgDrawable: Int = 0 // 이미지 리소스 정보
)
