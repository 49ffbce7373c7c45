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
            if (cancelled) listener() else listeners.add(listener)
        }
    }

    fun cancel() {
        if (cancelled) return
        cancelled = true
        listeners.forEach { it() }
        listeners.clear()
    }
}
