/*
 * Maps numeric server error codes to named video click error kinds.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.lib.BuzzLog
import java.util.NoSuchElementException

enum class VideoClickErrorType(val code: Int) {
    ALREADY_PARTICIPATED(9020),
    UNKNOWN(-100)
    ;

    companion object {
        private const val TAG = "VideoClickErrorType"
        /**
         * Linear search by code: 9020 gives ALREADY_PARTICIPATED, while null or any unlisted code
         * matches nothing, is logged and returns UNKNOWN.
         */
        fun fromCode(code: Int?): VideoClickErrorType = try {
            values().first {
                it.code ==
                    code
            }
        } catch (e: NoSuchElementException) {
            BuzzLog.e(TAG, "Unknown Server Error Code: $code")
            UNKNOWN
        }
    }
}
