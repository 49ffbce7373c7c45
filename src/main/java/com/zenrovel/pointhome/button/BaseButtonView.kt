/*
 * Gives every subclass a press effect: a touch listener set at construction scales the view to
 * 102.5% on touch-down and back to 100% on release or cancel.
 */
package com.zenrovel.pointhome.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * A button that grows slightly while pressed.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class BaseButtonView<B : ViewBinding>(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<B>(context, attrs) {
    init {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scaleX = 1.025f
                scaleY = 1.025f
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                scaleX = 1.0f
                scaleY = 1.0f
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }
}
