/*
 * Carries a behavior outcome as Success with its contract value or as Failure with a status code,
 * error code and message.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

sealed class BehaviorResult<out T> {
    companion object {
        fun <T> postSuccess(success: T) = Success(success)
        /**
         * Maps code, errorCode and errorMessage across field by field.
         */
        internal fun <T> postFailure(failure: BehaviorExecutor.Failure) =
            Failure<T>(failure.code, failure.errorCode, failure.errorMessage)
    }

    data class Success<out T>(val contract: T) : BehaviorResult<T>()
    data class Failure<out T>(
        val statusCode: Int,
        val errorCode: String,
        val message: String
    ) : BehaviorResult<T>()
}
