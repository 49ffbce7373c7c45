package com.naver.ads.deferred

/**
 * Tells work started with it that it is no longer wanted.
 */
interface CancellationToken {
    val isCancellationRequested: Boolean

    fun onCanceledRequested(listener: () -> Unit)
}
