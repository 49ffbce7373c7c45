/*
 * Registers on the view's tree observer when constructed and checks the view on every pre-draw
 * pass. The two-argument constructor uses a ratio of 0.5.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Calls onImpressed once, the first time at least minVisibleRatio of the view shows on screen. */
class ImpressionTracker(
    private val view: View,
    private val minVisibleRatio: Float,
    private val onImpressed: () -> Unit,
) {
    constructor(view: View, onImpressed: () -> Unit) : this(view, 0.5f, onImpressed)

    var isImpressed = false
        private set
    private val rect = Rect()
    private val listener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun check() {
        if (isImpressed || !view.isShown || view.width == 0 || view.height == 0) return
        if (!view.getGlobalVisibleRect(rect)) return
        // Compares the visible area with the ratio times the full area. For a 100x200 view at 0.5,
        // a visible rect of 100x100 counts, since 10000 >= 10000.
        if (rect.width().toFloat() * rect.height() >= minVisibleRatio * view.width * view.height) {
            isImpressed = true
            // The pre-draw listener is removed before the callback runs, so no further checks
            // happen.
            destroy()
            onImpressed()
        }
    }

    fun destroy() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
