/*
 * When the highlight hide animation ends, shows the state view again and takes the YouTube
 * container out of layout with GONE.
 */
package com.prinorio.ui.detail

import android.view.View
import android.view.animation.Animation

internal class HideHighLightAnimationListener(private val fragment: GameMainFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Both changes wait for the end callback, so the container stays visible while it animates
        // out.
        fragment.binding.layoutStateView.visibility = View.VISIBLE
        fragment.binding.youtubeRoot.visibility = View.GONE
    }
}
