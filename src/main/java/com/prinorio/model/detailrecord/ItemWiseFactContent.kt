package com.prinorio.model.detailrecord

/**
 * Both fields are nullable but have no defaults, so every constructor call must pass them.
 */
data class ItemWiseFactContent(
        // 번호
        var no: String?,
        // 자료 내용
        var content: String?
)
