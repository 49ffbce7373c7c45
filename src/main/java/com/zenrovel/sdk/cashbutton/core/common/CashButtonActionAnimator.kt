/*
 * Pops a view in or out by animating its scaleX, scaleY and alpha together for 125 ms. Each call
 * builds and starts a new AnimatorSet at once. When the set ends, the view's animation is cleared
 * and then the caller's callback runs.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback

internal object CashButtonActionAnimator {

    private const val DURATION: Long = 125

    fun showAnimation(targetView: View, onAnimationEnd: () -> Unit = { }) {
        // Every property starts at an explicit 0, so a view that is partly shown jumps to nothing
        // and then grows to full size.
        val scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 0F, 1F)
        val scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 0F, 1F)
        val alpha = ObjectAnimator.ofFloat(targetView, "alpha", 0F, 1F)
        AnimatorSet().apply {
            duration = DURATION
            playTogether(scaleX, scaleY, alpha)
            addListener(object : AnimatorEventCallback() {
                // Android also calls onAnimationEnd after a cancel, so the callback runs whether
                // the set finished or was cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    targetView.clearAnimation()
                    onAnimationEnd.invoke()
                }
            })
            start()
        }
    }

    fun dismissAnimation(targetView: View, onAnimationEnd: () -> Unit = { }) {
        // The view stays at scale 0 and alpha 0. Scaling does not change layout, so the view still
        // takes its space unless the callback hides it.
        val scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1F, 0F)
        val scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1F, 0F)
        val alpha = ObjectAnimator.ofFloat(targetView, "alpha", 1F, 0F)
        AnimatorSet().apply {
            duration = DURATION
            playTogether(scaleX, scaleY, alpha)
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    targetView.clearAnimation()
                    onAnimationEnd.invoke()
                }
            })
            start()
        }
    }
}
