/*
 * Runs each callable on a shared cached thread pool and returns a deferred that receives either
 * its value or the Exception it throws.
 */
package com.naver.ads.deferred

import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Runs work on the SDK's background threads.
 */
object Deferrer {

    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun <T> callInBackground(callable: Callable<T>): Deferred<T> {
        val source = DeferredCompletionSource<T>()
        executor.execute {
            try {
                source.trySetResult(callable.call())
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }
        return source.deferred
    }
}
