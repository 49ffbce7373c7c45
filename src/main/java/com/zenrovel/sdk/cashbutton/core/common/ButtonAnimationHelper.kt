/*
 * Attaches a debounced click handler to a view that plays a brief scale pulse and runs the given
 * action once the pulse ends. If the view is null, the action runs immediately instead.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

object ButtonAnimationHelper {

    /**
     * The view grows from 1x to 1.2x around its centre in 50 ms, and a single reverse repeat
     * brings it back, for about 100 ms in total.
     */
    private fun buttonAnimation(
        fromX: Float = 1F, toX: Float = 1.2F,
        fromY: Float = 1F, toY: Float = 1.2F,
        pivotXType: Int = ScaleAnimation.RELATIVE_TO_SELF, pivotXValue: Float = .5F,
        pivotYType: Int = ScaleAnimation.RELATIVE_TO_SELF, pivotYValue: Float = .5F,
    ) = ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue).apply {
        duration = 50
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }

    fun onClickAnimation(view: View?, callback: () -> Unit) {
        view?.apply {
            setOnClickWithDebounce {
                // Clearing the previous animation first lets a fresh pulse start cleanly on every
                // click.
                view.clearAnimation()
                view.requestLayout()

                view.animation = buttonAnimation()
                view.animation.setAnimationListener(object : AnimationEventCallback() {
                    // The action is delayed until the shrink-back finishes, about 100 ms after the
                    // click.
                    override fun onAnimationEnd(animation: Animation?) {
                        callback.invoke()
                    }
                })
                view.animation.start()
            }
        } ?: run {
            // With no view, the action runs right away rather than on a click, and the error is
            // logged afterward.
            callback()
            LogTracer.e { "BoxButtonAnimationHelper --> onClickAnimation --> view: null" }
        }
    }
}
