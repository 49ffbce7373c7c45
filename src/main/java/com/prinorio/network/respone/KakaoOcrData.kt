/*
 * Groups the recognized words of one OCR page, tagged with its page number.
 */
package com.prinorio.network.respone

data class KakaoOcrData(
    val page: Int,
    val results: List<KakaoOcrWord>,

    )
