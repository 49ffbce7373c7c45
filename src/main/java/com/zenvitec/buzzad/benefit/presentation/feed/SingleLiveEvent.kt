/*
 * Delivers each set value at most once. setValue raises a shared pending flag and the first
 * wrapped observer to see it clears it, so with several observers only one receives a given value.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T> {
    constructor() : super()
    /**
     * pending starts false, so this initial value is never delivered.
     */
    constructor(initialValue: T) : super(initialValue)

    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    companion object {
        const val INITIAL_VERSION: Int = 0
    }

}
