package com.zenvitec.buzzad.benefit.pop.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T>() : MutableLiveData<T>() {

    /**
     * Raised by setValue and cleared by the first wrapped observer that sees it, so each value
     * reaches at most one observer, once.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Forward a value only once after it has been set
        super.observe(owner) { t: T? ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Must be raised before super.setValue, which dispatches to active observers right away,
        // and they read this flag.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value, for events that carry no data.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so the pending flag is raised for null as well.
        value = null
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
