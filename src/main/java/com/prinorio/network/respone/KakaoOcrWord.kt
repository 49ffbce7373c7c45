/*
 * One OCR result entry whose recognized text comes as a list of strings.
 */
package com.prinorio.network.respone

data class KakaoOcrWord(
    val recognized_word: List<String>
)
