/*
 * Registers on the view's tree observer when constructed and re-evaluates visibility on every
 * pre-draw pass until destroy is called, which also drops the listeners.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Tells its listeners each time the view turns visible (at least minVisibleRatio on screen) or hidden. */
class VisibilityTracker(
    private val view: View,
    private val minVisibleRatio: Float,
) {
    private val listeners = mutableListOf<(Boolean) -> Unit>()
    /**
     * Starts as false, so listeners hear nothing until the view first becomes visible.
     */
    private var visible = false
    private val rect = Rect()
    private val listener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }

    fun addOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    private fun check() {
        // Uses the same ratio test as ImpressionTracker: at 0.5, a 100x200 view needs a visible
        // area of at least 10000 pixels.
        val now = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width().toFloat() * rect.height() >= minVisibleRatio * view.width * view.height
        if (now != visible) {
            visible = now
            listeners.forEach { it(now) }
        }
    }

    fun destroy() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
        listeners.clear()
    }
}
