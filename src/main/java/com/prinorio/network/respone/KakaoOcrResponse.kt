/*
 * Top-level OCR reply that wraps a list of per-page KakaoOcrData results.
 */
package com.prinorio.network.respone

data class KakaoOcrResponse(
    val responses: List<KakaoOcrData>
)
