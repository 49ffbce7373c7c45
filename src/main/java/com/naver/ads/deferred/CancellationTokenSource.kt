/*
 * Holds one cancelled flag and the listeners waiting on it; cancel sets the flag once and runs the
 * listeners added before that.
 */
package com.naver.ads.deferred

import java.util.concurrent.CopyOnWriteArrayList

class CancellationTokenSource {

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    private var cancelled = false

    val token: CancellationToken = object : CancellationToken {
        override val isCancellationRequested: Boolean
            get() = cancelled

        override fun onCanceledRequested(listener: () -> Unit) {
            // The flag is checked under the same lock that cancel takes, so each listener runs
            // exactly once: either cancel finds it in the list or it runs right here.
            synchronized(listeners) {
                if (!cancelled) {
                    listeners.add(listener)
                    return
                }
            }
            listener()
        }
    }

    fun cancel() {
        synchronized(listeners) {
            if (cancelled) return
            cancelled = true
        }
        listeners.forEach { it() }
        listeners.clear()
    }
}
