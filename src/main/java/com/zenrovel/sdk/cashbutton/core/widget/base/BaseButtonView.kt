/*
 * Base for ViewBinding-backed buttons that grow to 102.5% on touch down and return to normal size
 * on release or cancel.
 */
package com.zenrovel.sdk.cashbutton.core.widget.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewbinding.ViewBinding

@SuppressLint("ClickableViewAccessibility")
abstract class BaseButtonView<B : ViewBinding>(context: Context, attr: AttributeSet? = null) : BaseFrameLayout<B>(context, attr) {
    init {
        // slightly enlarge the button while pressed, restore on release or cancel
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scaleY = 1.025f
                scaleX = 1.025f
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                scaleY = 1.0f
                scaleX = 1.0f
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // gets the events.
            false
        }
    }
}
