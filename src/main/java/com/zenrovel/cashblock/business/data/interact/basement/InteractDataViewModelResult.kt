/*
 * States for view-model observers: InProgress while waiting, Complete with a non-null result, or
 * Error with a status, an error and a message.
 */
package com.zenrovel.cashblock.business.data.interact.basement

sealed class InteractDataViewModelResult<out T> {

    /**
     * A single object of type Nothing; covariance lets it stand for any T.
     */
    object InProgress : InteractDataViewModelResult<Nothing>()

    data class Complete<T : Any>(val result: T) : InteractDataViewModelResult<T>()

    data class Error<T>(val status: Int, val error: String, val message: String) : InteractDataViewModelResult<T>()

    companion object {
        fun postInProgress(): InProgress = InProgress

        fun <T : Any> postComplete(result: T): Complete<T> = Complete(result)

        /**
         * Copies status, error and message from a data-layer Failure and drops its type parameter.
         */
        fun <T, R> postError(error: InteractDataResult.Failure<R>): Error<T> {
            return Error(error.status, error.error, error.message)
        }
    }
}
