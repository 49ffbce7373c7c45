/*
 * Once the cast show animation ends, asks the game fragment to extend the toolbar height, so the
 * resize follows the animation instead of running alongside it.
 */
package com.prinorio.ui.detail

import android.view.animation.Animation

internal class ShowCastAnimationListener(private val fragment: GameMainFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.extendsHeightToolbar()
    }
}
