/*
 * Wraps a private margin code whose getter passes through only the values 1, 2 and 3.
 */
package com.prinorio.model.detailrecord

data class ItemStartEnd(
    private var marginType: Int,
) {
    // 1, 2, 3 이외의 값은 1로 처리
    fun getMarginType(): Int =
        if (marginType == 1 ||
            marginType == 2 ||
            marginType == 3
        ) {
            marginType
        } else {
            // For example, a stored 0 or 4 reads back as 1.
            1
        }
}
