/*
 * Error value for the video view, which has only an UNKNOWN category.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoViewError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        UNKNOWN
    }
}
