/*
 * Runs when the live-cast hide animation finishes: it restores the score bar and state view, then
 * hides and stops the cast view.
 */
package com.prinorio.ui.detail

import android.view.View
import android.view.animation.Animation

internal class HideCastAnimationListener(private val fragment: GameMainFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The billboard comes back only when there is live-comment or preview data; otherwise its
        // visibility is left unchanged.
        if (fragment.hasLiveCommentData || fragment.hasPreviewData)
            fragment.binding.billboardRoot.visibility = View.VISIBLE
        fragment.binding.layoutAppBarScore.visibility = View.VISIBLE
        fragment.binding.layoutStateView.visibility = View.VISIBLE
        // Hiding waits for the end callback, so the cast view stays on screen while it animates
        // out, and playback stops only after that.
        fragment.binding.liveCastView.visibility = View.GONE
        fragment.binding.liveCastView.stopLiveCast()
    }
}
