/*
 * Makes a RecyclerView ignore user touches. Returning true from onInterceptTouchEvent sends every
 * gesture to this listener's onTouchEvent, and SimpleOnItemTouchListener does nothing there.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class ListTouchBlocker : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(view: RecyclerView, motionEvent: MotionEvent): Boolean {
        return true
    }
}
