/*
 * Throttles RecyclerView item touches. Both touch callbacks share one timestamp, so once any event
 * is handled, every event arriving within the interval is dropped. Events that get through are
 * passed to the two abstract hooks. A handled intercept returns true, which claims the gesture
 * from RecyclerView.
 */
package com.prinorio.custom.listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class OnSingleItemTouchListener : RecyclerView.OnItemTouchListener {

    abstract fun onSingleTouchEvent(rv: RecyclerView, e: MotionEvent)

    abstract fun onSingleInterceptTouchEvent(rv: RecyclerView, e: MotionEvent)

    /**
     * Time of the last handled event, shared by both callbacks; starting at 0 lets the first event
     * through.
     */
    private var lastTime = 0L

    // Minimum time in milliseconds between two handled touch events
    private var interval = 1000

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val currentTime = System.currentTimeMillis()
        if (currentTime < lastTime + interval) {
            return
        }
        lastTime = currentTime

        onSingleTouchEvent(rv, e)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: an event handled at t=5000 sets lastTime, so events before t=6000 return false
        // and leave the gesture to RecyclerView and its children.
        if (currentTime < lastTime + interval) {
            return false
        }
        lastTime = currentTime

        onSingleInterceptTouchEvent(rv, e)

        return true
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}
