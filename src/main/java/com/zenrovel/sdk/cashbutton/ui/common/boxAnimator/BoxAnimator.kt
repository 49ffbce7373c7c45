/*
 * Drives the fill and motion of the box image for the box screens. A WaveDrawable on the image
 * shows waveLevel, which setBoxWaveLevel and loadingCompletedAnimation move, while waveUp only
 * counts taps in boxWaveLevel. Every animation goes through play, which keeps the running ones in
 * a list so clear can cancel them and stop the wave.
 */
package com.zenrovel.sdk.cashbutton.ui.common.boxAnimator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.core.entity.base.BoxViewType
import com.zenrovel.sdk.cashbutton.core.widget.waveprogress.WaveDrawable

/**
 * The box of the cash, pop and attendance box screens: a wave fills the box image, taps shake it
 * and raise the tap level by 2000 up to 10000, and the texts above it fade into their new wording.
 */
class BoxAnimator(
    private val activity: Activity,
    private val boxType: BoxViewType,
    private val boxImg: ImageView,
    private val welcomeMessageView: View? = null,
) {
    /**
     * Counts taps in steps of 2000 and is never applied to the drawable.
     */
    var boxWaveLevel: Int = 0
        private set

    private var waveDrawable: WaveDrawable? = null
    /**
     * Kept so a drawable set later starts at the same level. 10000 is the top of Android's
     * drawable level range, so an untouched box starts full.
     */
    private var waveLevel: Int = 10000
    private val animators = mutableListOf<Animator>()

    fun setBoxWaveLevel(waveLevel: Int) {
        this.waveLevel = waveLevel
        waveDrawable?.level = waveLevel
    }

    fun setBoxAnimationDrawable(drawableID: Int) {
        // The old wave is stopped before the new one replaces it.
        waveDrawable?.stop()
        waveDrawable = WaveDrawable(activity, drawableID).also {
            it.level = waveLevel
            boxImg.setImageDrawable(it)
        }
    }

    fun animationBoxTouchDown() {
        play(AnimatorSet().apply {
            // With a single target value, each animator starts from the current scale, so an early
            // touch-up reverses from wherever the shrink had reached.
            playTogether(ObjectAnimator.ofFloat(boxImg, "scaleX", 0.95f), ObjectAnimator.ofFloat(boxImg, "scaleY", 0.95f))
            duration = 80
        })
    }

    fun animationBoxTouchUp() {
        play(AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(boxImg, "scaleX", 1f), ObjectAnimator.ofFloat(boxImg, "scaleY", 1f))
            duration = 80
        })
    }

    /**
     * One tap: the box shakes and the tap level rises by one step.
     */
    fun waveUp() {
        // Five taps reach the cap (2000, 4000, 6000, 8000, 10000); further taps leave it at 10000
        // but still shake the box.
        boxWaveLevel = (boxWaveLevel + 2000).coerceAtMost(10000)
        play(ObjectAnimator.ofFloat(boxImg, "rotation", 0f, -6f, 6f, -3f, 0f).apply { duration = 300 })
    }

    fun textChangeAnimation(textView: TextView, message: String, boldIndex: Int = 0) {
        val text: CharSequence = if (boldIndex > 0) {
            SpannableString(message).apply {
                // boldIndex is clipped to the text length, so 20 on an 8-character message bolds
                // all of it; 0 or less leaves the text plain.
                setSpan(StyleSpan(Typeface.BOLD), 0, boldIndex.coerceAtMost(message.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            message
        }
        // The new text is set only when the fade-out ends, and it then fades back in over 150 ms.
        play(ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f).apply {
            duration = 150
            addListener(object : com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    textView.text = text
                    ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).setDuration(150).start()
                }
            })
        })
    }

    /**
     * The wave fills the box once more before the result is shown.
     */
    fun loadingCompletedAnimation(listener: Animator.AnimatorListener) {
        welcomeMessageView?.visibility = View.GONE
        // Each frame writes the animated value to the drawable, taking the wave from empty to full
        // in 600 ms before the listener's end call.
        play(ValueAnimator.ofInt(0, 10000).apply {
            duration = 600
            addUpdateListener { setBoxWaveLevel(it.animatedValue as Int) }
            addListener(listener)
        })
    }

    fun clear() {
        animators.forEach { it.cancel() }
        animators.clear()
        waveDrawable?.stop()
    }

    private fun play(animator: Animator) {
        // Finished animators are dropped first, so the list holds only running ones plus the new
        // one.
        animators.removeAll { !it.isRunning }
        animators.add(animator)
        animator.start()
    }
}
