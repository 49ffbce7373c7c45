/*
 * Owns a private DeferredImpl and hands out only its read-only Deferred view. The set and trySet
 * methods and an optional cancellation token all complete it through one complete method. The
 * first completion wins, and every later attempt is refused.
 */
package com.naver.ads.deferred

import java.util.concurrent.CancellationException

/**
 * Completes its deferred with a result or an exception, or with a cancellation when the token is
 * cancelled first.
 */
class DeferredCompletionSource<T> @JvmOverloads constructor(cancellationToken: CancellationToken? = null) {

    private val impl = DeferredImpl<T>()

    val deferred: Deferred<T>
        get() = impl

    init {
        // Cancellation completes with a CancellationException and the cancelled flag set. If the
        // token is already cancelled, this runs during construction.
        cancellationToken?.onCanceledRequested { impl.complete(null, CancellationException("Cancelled."), true) }
    }

    /**
     * Throws IllegalStateException when the deferred is already complete, including when it was
     * completed by cancellation.
     */
    fun setResult(result: T) {
        check(trySetResult(result)) { "Deferred is already completed." }
    }

    fun setException(exception: Exception) {
        check(trySetException(exception)) { "Deferred is already completed." }
    }

    fun trySetResult(result: T): Boolean = impl.complete(result, null, false)

    fun trySetException(exception: Exception): Boolean = impl.complete(null, exception, false)

    private class DeferredImpl<T> : Deferred<T> {
        private val lock = Any()
        private val callbacks = mutableListOf<CompleteCallback<T>>()
        private var completed = false
        private var cancelled = false
        private var value: T? = null
        private var error: Exception? = null

        override val isComplete: Boolean
            get() = synchronized(lock) { completed }
        override val isSuccessful: Boolean
            get() = synchronized(lock) { completed && error == null }
        override val isCancelled: Boolean
            get() = synchronized(lock) { cancelled }
        override val result: T?
            get() = synchronized(lock) { value }
        override val exception: Exception?
            get() = synchronized(lock) { error }

        // Returns false and changes nothing once completed, so the first result, exception or
        // cancellation is final.
        fun complete(result: T?, exception: Exception?, cancel: Boolean): Boolean {
            val toCall = synchronized(lock) {
                if (completed) return false
                completed = true
                cancelled = cancel
                value = result
                error = exception
                // Callbacks are copied and cleared inside the lock but called outside it. A
                // callback can therefore read this deferred's properties or add further callbacks
                // without deadlocking.
                callbacks.toList().also { callbacks.clear() }
            }
            toCall.forEach { it.onComplete(this) }
            return true
        }

        override fun addCompleteCallback(callback: CompleteCallback<T>): Deferred<T> {
            val now = synchronized(lock) {
                if (!completed) callbacks.add(callback)
                // A callback added after completion is not stored; it runs at once on the caller's
                // thread.
                completed
            }
            if (now) callback.onComplete(this)
            return this
        }
    }
}
