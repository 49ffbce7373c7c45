/*
 * Implements every AnimationListener callback as a no-op, so subclasses override only the events
 * they need.
 */
package com.zenrovel.sdk.cashbutton.support

import android.view.animation.Animation

open class AnimationEventCallback : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
