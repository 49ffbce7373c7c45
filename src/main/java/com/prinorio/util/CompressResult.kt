package com.prinorio.util

/**
 * 압축 처리가 끝나고 호출되는 콜백 함수.
 */
interface CompressResult {
    /**
     * Receives both the original image path and the thumbnail path.
     */
    fun onCompressSuccess(oriPath: String, thumbPath: String) // 압축 성공
    fun onCompressFailed() // 압축 실패
}
