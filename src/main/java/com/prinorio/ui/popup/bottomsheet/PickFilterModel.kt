package com.prinorio.ui.popup.bottomsheet

/**
 * FlexboxLayoutManager 에서 사용할 모델
 * [type] 타입
 * [title] 표시 텍스트
 */
data class PickFilterModel(
    val type: String,
    val title: String,
    var isSelect: Boolean = false
)
