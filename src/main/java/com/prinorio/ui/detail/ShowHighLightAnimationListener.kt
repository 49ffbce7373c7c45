/*
 * After the highlight show animation finishes, has the game fragment extend the toolbar height, so
 * the layout grows only once the animation is done.
 */
package com.prinorio.ui.detail

import android.view.animation.Animation

internal class ShowHighLightAnimationListener(private val fragment: GameMainFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.extendsHeightToolbar()
    }
}
