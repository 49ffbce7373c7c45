/*
 * Carries recognized words as a nullable list, so callers must handle null as well as empty.
 */
package com.prinorio.network.respone

data class KakaoOcrResult(val recognition_words: List<String>?)
