/*
 * Provides a control overlay for out-stream video ads built on BaseVideoControlView. At
 * construction it installs a fade-out animator that takes the playback button from full opacity to
 * transparent over 500 ms and then removes it from layout. The animator is stored in the base
 * class as fadeAnimator. A tap shows the controls unless the video has ended. The nested factory
 * lets the video player create this view with the out-stream layout.
 */
package com.naver.gfpsdk.internal.provider

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.LayoutRes
import com.naver.ads.animation.CubicBezierInterpolator
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.player.ResolvedAdViewGroup
import com.naver.gfpsdk.ext.nda.R

@SuppressLint("ViewConstructor")
internal class OutStreamControlView(context: Context, @LayoutRes resId: Int) :
    BaseVideoControlView(context, resId) {

    init {
        ObjectAnimator.ofFloat(playbackButton, View.ALPHA, 1.0f, 0f).apply {
            duration = OUT_STREAM_HIDE_CONTROLS_ANIMATION_DURATION
            interpolator = CubicBezierInterpolator.EASE_IN
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // GONE takes the faded button out of layout and also stops it from receiving
                    // taps.
                    playbackButton.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            fadeAnimator = this
        }
    }

    override fun onClick(v: View?) {
        // Taps after the video has ended leave the controls as they are.
        if (lastState != VideoAdState.STATE_ENDED) {
            // While playing, the current uptime is used as the auto-hide moment; in any other
            // state, such as paused, Long.MAX_VALUE puts that moment beyond reach.
            val autoHideAt: Long =
                if (lastState == VideoAdState.STATE_PLAYING) { SystemClock.uptimeMillis() } else Long.MAX_VALUE
            applyState(ControlsState.Show(autoHideAt))
        }
    }

    class ControlViewFactory : ResolvedAdViewGroup.Factory {
        @LayoutRes val layoutResId: Int =
            R.layout.gfp__ad__out_stream_video_control_view

        /**
         * Each call builds a new view.
         */
        override fun create(context: Context): ResolvedAdViewGroup {
            return OutStreamControlView(context, layoutResId)
        }
    }

    companion object {
        const val OUT_STREAM_HIDE_CONTROLS_ANIMATION_DURATION = 500L
    }
}
