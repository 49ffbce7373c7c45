package com.prinorio.ui.popup.bottomsheet

/**
 * Only sports is required; type defaults to empty and both rates default to 0F.
 */
data class MyAiData(
    var sports: String,     // 종목
    var type: String = "",  // 카테고리 타입
    var minRate: Float = 0F,   // 최소 비율
    var maxRate: Float = 0F,   // 최대 비율
)
