/*
 * Receives a deferred once it completes, whatever its outcome.
 */
package com.naver.ads.deferred

fun interface CompleteCallback<T> {
    fun onComplete(deferred: Deferred<T>)
}
