/*
 * Wraps a network failure with an ErrorType so that it can be told apart by kind rather than by
 * message. from() turns any Throwable into one.
 */
package com.zenvitec.buzzad.benefit.core.network

/**
 * With no message given, the error type's name becomes the message, so the message is never null.
 */
class ApiException(
    val errorType: ErrorType,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: errorType.name, cause) {

    enum class ErrorType {
        SERVER_ERROR,
        INVALID_PARAMETERS,
        EMPTY_RESPONSE,
        CONNECTION_TIMEOUT,
        WAITING_FOR_RESPONSE,
        UNKNOWN
    }

    /**
     * Example: HTTP 404 gives INVALID_PARAMETERS, 503 gives SERVER_ERROR, any IOException gives
     * CONNECTION_TIMEOUT, and an ApiException is returned as it is.
     */
    companion object {
        /** Maps an answer's HTTP status or a transport failure to the error type the loaders report. */
        @JvmStatic
        fun from(throwable: Throwable): ApiException = when (throwable) {
            is ApiException -> throwable
            is retrofit2.HttpException -> ApiException(
                if (throwable.code() in 400..499) ErrorType.INVALID_PARAMETERS else ErrorType.SERVER_ERROR,
                throwable.message(), throwable
            )
            is java.io.IOException -> ApiException(ErrorType.CONNECTION_TIMEOUT, throwable.message, throwable)
            else -> ApiException(ErrorType.UNKNOWN, throwable.message, throwable)
        }
    }
}
