/*
 * Tracks whether the app counts as in the background and tells registered callbacks when that
 * changes. Screen state and activity start and stop events feed updateBackgroundState, which
 * treats the app as foreground only while the screen is on and at least one activity is started.
 * Callbacks fire only on a real change.
 */
package com.naver.ads.internal

import android.app.Activity
import com.naver.ads.visibility.BackgroundDetector
import java.util.concurrent.CopyOnWriteArrayList

internal object BackgroundStateTracker {
    var activityCount: Int = 0
        private set

    var started: Boolean = false
        private set

    /**
     * Both start in the state an app has before any activity starts: screen on, but in the
     * background.
     */
    private var screenOn: Boolean = true
    private var background: Boolean = true

    /**
     * A copy-on-write list, so a callback can add or remove callbacks while notifyCallbacks is
     * iterating without breaking the loop.
     */
    val callbacks: CopyOnWriteArrayList<BackgroundDetector.BackgroundStateChangeCallback> = CopyOnWriteArrayList()

    val isBackground: Boolean
        get() = background

    fun setScreenOn(value: Boolean) {
        screenOn = value
        updateBackgroundState()
    }

    fun onActivityStarted(activity: Activity) {
        activityCount += 1
        // Only the first start, from zero, flips the state. For example, a second activity
        // starting makes the count 2 and leaves the state alone.
        if (!started && activityCount == 1) {
            started = true
            updateBackgroundState()
        }
    }

    fun onActivityStopped(activity: Activity) {
        if (activityCount > 0) {
            activityCount -= 1
        }
        // A stop caused by a configuration change keeps started true, so rotating the last
        // activity does not report a trip to the background.
        if (started && activityCount == 0 && !activity.isChangingConfigurations) {
            started = false
            updateBackgroundState()
        }
    }

    fun addCallback(callback: BackgroundDetector.BackgroundStateChangeCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: BackgroundDetector.BackgroundStateChangeCallback) {
        callbacks.remove(callback)
    }

    fun updateBackgroundState() {
        // For example, with the screen off and an activity started this gives true, so the app is
        // reported as background.
        val isBackground = !(screenOn && started)
        if (isBackground != background) {
            background = isBackground
            notifyCallbacks(isBackground)
        }
    }

    private fun notifyCallbacks(isBackground: Boolean) {
        for (callback in callbacks) {
            callback.onBackgroundStateChanged(isBackground)
        }
    }
}
