/*
 * Every caller of load queues a listener, and the current state decides whether to start
 * initialization, replay a known result, or just wait. Subclasses do the work in doInitialize and
 * finish later by calling succeed or fail. Those methods store the error, set the state and drain
 * the queue to each waiting listener. initThread serves as an ownership flag, so only one thread
 * enters doInitialize at a time. FAIL permits another attempt on the next load, while SUCCESS and
 * FAIL_NO_RETRY replay the stored error (null for success).
 */
package com.naver.gfpsdk.internal

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one initialization at a time and hands its result to every queued listener.
 */
internal abstract class AbstractLoader<Request> {

    /**
     * Listeners waiting for a result; each notify drains the queue, so a listener is called at
     * most once.
     */
    private val listeners = LinkedBlockingDeque<LoadListener>()
    private val initThread = AtomicReference<Thread>(null)
    /**
     * Shown transitions are NOT_INITIALIZED or FAIL to INITIALIZING, then to SUCCESS or FAIL; any
     * other value comes only through setState.
     */
    private val state = AtomicReference<LoadState>(LoadState.NOT_INITIALIZED)
    /**
     * A null error is what dispatchResult treats as success.
     */
    private val error = AtomicReference<Throwable?>(null)

    fun load(request: Request, listener: LoadListener) {
        // The listener is queued before the state is read, so a result delivered during initialize
        // below still reaches it.
        listeners.add(listener)
        // INITIALIZING falls to the else branch: the listener stays queued until succeed or fail
        // drains it.
        when (state.get()) {
            LoadState.NOT_INITIALIZED, LoadState.FAIL -> {
                initialize(request)
            }

            // The result is already known, so the stored error is replayed to the queued listeners
            // right away.
            LoadState.SUCCESS, LoadState.FAIL_NO_RETRY -> {
                notifyListeners()
            }

            else -> Unit
        }
    }

    @SuppressLint("HiddenAbstractMethod")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    protected abstract fun onStart(request: Request)

    @SuppressLint("HiddenAbstractMethod")
    protected abstract fun doInitialize(request: Request)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    protected fun setError(error: Throwable?) {
        this.error.set(error)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    protected fun setState(state: LoadState) {
        this.state.set(state)
    }

    private fun initialize(request: Request) {
        val thisThread = Thread.currentThread()

        try {
            // Only the thread that owns initThread runs the initialization.
            while (!initThread.compareAndSet(null, thisThread)) {
                if (initThread.get() != null) return
            }

            // The state is checked again after taking ownership, because another thread may have
            // finished an attempt in the meantime.
            val startToInitialize = when (state.get()) {
                LoadState.NOT_INITIALIZED, LoadState.FAIL -> {
                    true
                }

                else -> false
            }

            if (!startToInitialize) {
                return
            }

            // INITIALIZING is set before doInitialize, so load calls made during the attempt only
            // queue their listener.
            setState(LoadState.INITIALIZING)
            doInitialize(request)
        } finally {
            // Ownership is released only if this thread holds it; a thread that returned early
            // never took it, or reset may have cleared it, and in both cases get differs and the
            // loop breaks.
            while (!initThread.compareAndSet(thisThread, null)) {
                if (initThread.get() != thisThread) break
            }
        }
    }

    private fun notifyListeners() {
        for (listener in listeners.drainQueue()) listener.dispatchResult(error.get())
    }

    protected fun succeed() {
        setError(null)
        setState(LoadState.SUCCESS)
        notifyListeners()
    }

    /**
     * Unlike FAIL_NO_RETRY, FAIL lets the next load start a new attempt.
     */
    protected fun fail(error: Throwable) {
        setError(error)
        setState(LoadState.FAIL)
        notifyListeners()
    }

    @VisibleForTesting
    protected fun reset() {
        setState(LoadState.NOT_INITIALIZED)
        setError(null)
        listeners.clear()
        initThread.set(null)
    }

}
