/*
 * MutableLiveData that delivers each set value at most once. setValue raises the pending flag, and
 * each wrapped observer forwards a value only if it can clear that flag. So when several observers
 * are registered, only the first to run receives the value, and replays on re-activation are
 * suppressed.
 */
package com.zenrovel.sdk.cashbutton.core.flow.define

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue because the superclass dispatches to active
        // observers synchronously, and they check the flag.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Fires an event whose payload is null.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each set value only once
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }
}
