/*
 * IOException subtype carrying an ErrorType, so a failed video click travels as an I/O error while
 * keeping its category.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.io.IOException

internal class VideoClickError(val errorType: ErrorType) : IOException() {
    enum class ErrorType {
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        UNKNOWN_ERROR
    }
}
