/*
 * Result type returned to callers of the data layer: either Success with a contract value or
 * Failure with a status, an error string and a message.
 */
package com.zenrovel.cashblock.business.data.interact.basement

sealed class InteractDataResult<out T> {

    data class Success<T>(val contract: T) : InteractDataResult<T>()

    data class Failure<out T>(
        val status: Int,
        val error: String,
        val message: String
    ) : InteractDataResult<T>()

    companion object {
        fun <T> postSuccess(success: T): Success<T> = Success(contract = success)

        /**
         * The order is status, error, message; swapping the two Strings would still compile.
         */
        fun <T> postFailure(status: Int, error: String, message: String): Failure<T> {
            return Failure(status, error, message)
        }
    }
}
