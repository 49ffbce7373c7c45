package com.naver.ads.video

/**
 * Error codes of video ads; the VAST ones carry the code of the VAST specification.
 */
enum class VideoAdErrorCode(val code: Int) {
    XML_PARSING_ERROR(100),
    GENERAL_WRAPPER_ERROR(300),
    WRAPPER_LIMIT_REACHED(302),
    NO_ADS_VAST_RESPONSE(303);
}
