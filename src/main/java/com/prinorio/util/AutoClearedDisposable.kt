package com.prinorio.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds a screen's subscriptions and disposes them with the screen: on stop when
 * alwaysClearOnStop is set or the activity is finishing, and on destroy.
 */
class AutoClearedDisposable(
    private val lifecycleOwner: AppCompatActivity,
    private val alwaysClearOnStop: Boolean = true,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : DefaultLifecycleObserver {

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Disposes what was added so far; later additions are kept until the screen ends.
     */
    fun detachSelf() {
        compositeDisposable.clear()
    }

    fun cleanUp() {
        compositeDisposable.clear()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (alwaysClearOnStop || lifecycleOwner.isFinishing) {
            cleanUp()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cleanUp()
        owner.lifecycle.removeObserver(this)
    }
}
