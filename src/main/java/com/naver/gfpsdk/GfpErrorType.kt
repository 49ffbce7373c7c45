package com.naver.gfpsdk

/**
 * Kinds of errors the SDK reports, each with its numeric code.
 */
enum class GfpErrorType(val errorCode: Int) {
    INTERNAL_ERROR(0),
    INIT_ERROR(1),
    LOAD_REQUEST_WF_ERROR(10),
    LOAD_PARSE_WF_ERROR(11),
    LOAD_REQUEST_TIMEOUT_ERROR(12),
    LOAD_NO_FILL_ERROR(13),
    LOAD_ERROR(14),
}
