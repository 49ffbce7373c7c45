/*
 * Plays short one-off view animations: blinking fade-ins, a fade-out that removes the view from
 * layout, a slide loaded from an XML animation resource, and a slide up of a button. Each public
 * method only posts its private counterpart with view.post, so the animation starts on the UI
 * thread after the work already queued there.
 */
package com.prinorio.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prinorio.R

object CustomAnimationUtil {
    private fun blinkBannerAnimation(obj: View) {
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000 // You can manage the time of the blink with this parameter
        obj.startAnimation(anim)
    }

    private fun blinkScoreAnimation(obj: View) {
        val anim = AlphaAnimation(0.0f, 1.0f).apply { duration = 1000 }
        // Each cycle fades in from transparent to opaque over one second.
        anim.startOffset = 0

        // You can manage the blinking time with this parameter
        anim.repeatCount = 2

        obj.startAnimation(anim)
    }

    private fun fadeOutAndGoneAnimation(view: View) {
        val fadeOut: Animation = AlphaAnimation(1f, 0f)
        fadeOut.duration = 1000
        // Holds the view at zero alpha after the last frame, so it does not flash back to opaque
        // before the listener hides it.
        fadeOut.setFillAfter(true)
        view.startAnimation(fadeOut)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // GONE frees the view's layout space, and clearing clickable stops it from taking
                // taps.
                view.setVisibility(View.GONE)
                view.setClickable(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun slideBannerAnimation(textView: View) {
        val siteJson = AnimationUtils.loadAnimation(textView.context, R.anim.banner)
        textView.startAnimation(siteJson)
    }

    private fun upRecordButtonAnimation(view: View) {
        // Moves the view 500 px below its layout position, then animates it back by the same
        // amount, so it ends where layout placed it.
        view.translationY = 500f
        view.animate().setDuration(1000).translationYBy(-500f).start()
    }

    fun fadeOutAndGone(view: View) {
        view.post { fadeOutAndGoneAnimation(view) }
    }

    fun slideBanner(view: View) {
        view.post { slideBannerAnimation(view) }
    }

    fun upRecordButton(view: View) {
        view.post { upRecordButtonAnimation(view) }
    }

    fun blinkBanner(view: View) {
        view.post { blinkBannerAnimation(view) }
    }

    fun blinkScore(view: View) {
        view.post { blinkScoreAnimation(view) }
    }

    fun doAdAnimation(view: View, type: Int) {
        // Types 0 and 1 slide, types 2 through 7 blink, and any other value starts nothing.
        when (type) {
            0 -> slideBanner(view)
            1 -> slideBanner(view)
            2 -> blinkBanner(view)
            3 -> blinkBanner(view)
            4 -> blinkBanner(view)
            5 -> blinkBanner(view)
            6 -> blinkBanner(view)
            7 -> blinkBanner(view)
        }
    }
}
