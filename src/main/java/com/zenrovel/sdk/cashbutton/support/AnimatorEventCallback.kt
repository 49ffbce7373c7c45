/*
 * Implements Animator.AnimatorListener with empty methods, so subclasses override only the events
 * they need.
 */
package com.zenrovel.sdk.cashbutton.support

import android.animation.Animator

open class AnimatorEventCallback : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
