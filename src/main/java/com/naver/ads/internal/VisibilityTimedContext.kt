/*
 * Fires its callback once the observed view has stayed at or above visibilityRatio for
 * visibilityTimeMillis of accumulated uptime across consecutive checks. After that it fires again
 * when the view stops intersecting. Each internalCheck either adds the time since the previous
 * check or resets the timer, and reset clears all of this state.
 */
package com.naver.ads.internal

import android.os.SystemClock
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.naver.ads.visibility.AbstractViewObserverContext
import com.naver.ads.visibility.DefaultViewObserverEntry
import com.naver.ads.visibility.ViewObserverCallback
import java.util.concurrent.atomic.AtomicBoolean

internal class VisibilityTimedContext(
    @FloatRange(from = 0.0, to = 1.0) private val visibilityRatio: Double,
    @IntRange(from = 0) private val visibilityTimeMillis: Long,
    observerContextCallback: ViewObserverCallback<DefaultViewObserverEntry>
) : AbstractViewObserverContext<DefaultViewObserverEntry>(observerContextCallback) {

    override var oldObserverEntry: DefaultViewObserverEntry = DefaultViewObserverEntry.BASE
    private var accumulatedVisibleMillis: Long = 0
    private var wasAboveRatio: Boolean = false
    override val fired: AtomicBoolean = AtomicBoolean(false)
    private var visibilityFired = false

    /**
     * Brings the timer back to its starting state so a later check begins counting from scratch
     * and may fire again.
     */
    override fun reset(inBackground: Boolean) {
        super.reset(inBackground)
        oldObserverEntry = DefaultViewObserverEntry.BASE
        accumulatedVisibleMillis = 0
        previousTimeMillis = Long.MIN_VALUE
        wasAboveRatio = false
        visibilityFired = false
    }

    override fun internalCheck(observerEntry: DefaultViewObserverEntry) {
        // uptimeMillis does not advance during deep sleep, so sleep time is never counted as
        // visible.
        val currentRealtimeMillis = SystemClock.uptimeMillis()
        val currentInteractionRatio = observerEntry.intersectingRatio
        val isCurrentRatioAboveThreshold = currentInteractionRatio >= visibilityRatio

        // A check that first crosses the threshold restarts the timer instead of counting. For
        // example, with 1000 ms required and checks at 0, 100 and 1100, the first check resets,
        // the second sets the start time, and the third adds 1000 and fires. With 0 ms required,
        // the first check above the threshold fires at once.
        val shouldResetTimer = !isCurrentRatioAboveThreshold || (!wasAboveRatio && visibilityTimeMillis != 0L)

        if (!shouldResetTimer) {
            val previousTime = previousTimeMillis
            if (previousTime != Long.MIN_VALUE) {
                accumulatedVisibleMillis += (currentRealtimeMillis - previousTime)
            }
            if (!visibilityFired) {
                if (accumulatedVisibleMillis >= visibilityTimeMillis) {
                    visibilityFired = true
                    fire(observerEntry)
                    fired.set(true)
                }
            }
            previousTimeMillis = currentRealtimeMillis
        } else {
            // The exit callback fires only after a visible callback and only once the view no
            // longer intersects at all. A dip below the ratio that still intersects just restarts
            // the timer and keeps visibilityFired set, so no second visible callback follows.
            if (visibilityFired && !observerEntry.isIntersecting) {
                visibilityFired = false
                fire(observerEntry)
                fired.set(true)
            }
            accumulatedVisibleMillis = 0
            previousTimeMillis = Long.MIN_VALUE
        }

        wasAboveRatio = isCurrentRatioAboveThreshold
    }

    override fun isInvalidated(): Boolean {
        return false
    }
}
