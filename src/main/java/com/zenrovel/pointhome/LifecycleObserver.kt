/*
 * Adapts androidx LifecycleEventObserver into six optional callbacks, one for each of create,
 * start, resume, pause, stop and destroy. Each defaults to an empty lambda, so callers pass only
 * the phases they care about. Any other event value falls through to a debug log.
 */
package com.zenrovel.pointhome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenrovel.pointhome.core.utils.LogTracer

internal class LifecycleObserver(
    private val onCreate: () -> Unit = {},
    private val onStart: () -> Unit = {},
    private val onResumed: () -> Unit = {},
    private val onPaused: () -> Unit = {},
    private val onStop: () -> Unit = {},
    private val onDestroyed: () -> Unit = {},
) : LifecycleEventObserver {

    // Runs the matching callback synchronously inside the lifecycle dispatch, so a slow callback
    // delays the owner's state change.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResumed()
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroyed()
            else -> LogTracer.d { "LifecycleObserver : Any" }
        }
    }
}
