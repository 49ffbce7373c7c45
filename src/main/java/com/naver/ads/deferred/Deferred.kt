package com.naver.ads.deferred

/**
 * The result of work that completes later, with a value, an exception or a cancellation.
 */
interface Deferred<T> {
    val isComplete: Boolean
    val isSuccessful: Boolean
    val isCancelled: Boolean
    val result: T?
    val exception: Exception?

    /**
     * Called once the deferred completes; at once when it already has.
     */
    fun addCompleteCallback(callback: CompleteCallback<T>): Deferred<T>
}
