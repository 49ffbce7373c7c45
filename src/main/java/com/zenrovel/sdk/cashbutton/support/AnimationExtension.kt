/*
 * Provides View extension functions that start fade, scale, slide and height animations and report
 * their ends through listeners or lambdas. Fades, scaling and slides use view Animation classes,
 * which change only what is drawn. animationHeight and bottomIn drive ValueAnimators inside
 * AnimatorSets that change the layout height or the y property. Each public function either sets
 * the view visible first or posts its work to the view's queue before reading its size or
 * position.
 */
package com.zenrovel.sdk.cashbutton.support

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimationExtension {

    fun View.fadeIn(
        duration: Long = 300,
        fromAlpha: Float = 0f,
        callback: AnimationEventCallback? = null,
        interpolator: Interpolator = LinearInterpolator(),
    ) {
        // Set before starting so the fade can be seen even if the view was hidden; with the
        // defaults the alpha rises linearly from 0 to 1 over 300 ms.
        this.visibility = View.VISIBLE
        AlphaAnimation(fromAlpha, 1f).apply {
            this.duration = duration
            this.interpolator = interpolator
            // Forwards each listener event to the optional callback; with a null callback the fade
            // still runs.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    callback?.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    callback?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    callback?.onAnimationRepeat(animation)
                }
            })
            this@fadeIn.startAnimation(this)
        }
    }

    fun View.fadeOut(
        duration: Long = 300,
        callback: AnimationEventCallback? = null,
    ) {
        // The view is made visible so the fade can be seen; nothing here changes visibility at the
        // end, so any hiding has to come from the callback.
        this.visibility = View.VISIBLE
        AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    callback?.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    callback?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    callback?.onAnimationRepeat(animation)
                }
            })
            this@fadeOut.startAnimation(this)
        }
    }

    fun View.scaleIn(
        fromX: Float = 0f,
        toX: Float = 1f,
        fromY: Float = 0f,
        toY: Float = 1f,
        alphaFrom: Float = 0f,
        alphaTo: Float = 1f,
        interpolator: Interpolator = LinearInterpolator(),
        duration: Long = 300,
        callback: () -> Unit = {},
    ) {
        // Passing true makes every child share the set's interpolator; fillAfter keeps the final
        // scale and alpha applied after the set ends.
        AnimationSet(true).apply {
            fillAfter = true
            this.interpolator = interpolator
            setAnimationListener(object : AnimationEventCallback() {
                override fun onAnimationEnd(animation: Animation?) {
                    callback()
                }
            })
            // Pivots of 0.5 relative to self scale around the view's centre, so with the defaults
            // the view grows from 0 to full size outward from the middle.
            with(ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)) {
                this.duration = duration
                this@apply.addAnimation(this)
            }
            with(AlphaAnimation(alphaFrom, alphaTo)) {
                this.duration = duration
                this@apply.addAnimation(this)
            }
            // Made visible just before starting, so the first frame shown is the start state,
            // which is scale 0 and alpha 0 by default.
            this@scaleIn.visibility = View.VISIBLE
            this@scaleIn.startAnimation(this)
        }
    }

    fun View.slideDown(
        duration: Int = 600,
        callback: () -> Unit = {},
    ) {
        this.visibility = View.VISIBLE
        // Moves the drawn view down by its current height, for example 200 px for a 200 px tall
        // view; a view that has not been laid out has height 0 and does not move.
        TranslateAnimation(0f, 0f, 0f, this.height.toFloat()).apply {
            this.duration = duration.toLong()
            fillAfter = true
            this.setAnimationListener(object : AnimationEventCallback() {
                override fun onAnimationEnd(animation: Animation?) {
                    callback()
                }
            })
        }.let {
            startAnimation(it)
        }
    }

    fun View.slideUp(
        duration: Int = 600,
        callback: () -> Unit = {},
    ) {
        this.visibility = View.VISIBLE
        // Starts one view height below and ends at the laid-out position, the reverse path of
        // slideDown.
        TranslateAnimation(0f, 0f, this.height.toFloat(), 0f).apply {
            this.duration = duration.toLong()
            fillAfter = true
            this.setAnimationListener(object : AnimationEventCallback() {
                override fun onAnimationEnd(animation: Animation?) {
                    callback()
                }
            })
        }.let {
            startAnimation(it)
        }
    }

    /**
     * Writes the animator's current value into the layout height and requests a new layout; the
     * value must be an Int, as ValueAnimator.ofInt produces, or the cast throws.
     */
    private fun applyAnimatedHeight(view: View, va: ValueAnimator) {
        view.layoutParams.apply {
            height = va.animatedValue as Int
        }.also {
            view.requestLayout()
        }
    }

    fun View.animationHeight(height: Int, duration: Long = 300, callback: () -> Unit = {}) {
        val view = this
        // Posted so view.height is read after pending layout, which gives the real starting
        // height.
        view.post {
            var done = false
            // Animates from the current height to the target, for example from 100 to 300 px. Each
            // frame writes the value to layoutParams.height and requests layout. If the animator
            // stops before reaching the target, the callback does not run.
            ValueAnimator.ofInt(view.height, height).also {
                it.duration = duration
                it.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    view.layoutParams.let { layoutParams ->
                        layoutParams.height = value
                        view.requestLayout()
                    }
                    // The callback runs once from the update listener on the first frame whose value
                    // equals the target, not from an end listener.
                    if (height == value && !done) {
                        done = true
                        callback()
                    }
                }
            }.also {
                AnimatorSet().apply {
                    // The set's interpolator is applied to its child animator, so the height
                    // change eases in and out.
                    interpolator = AccelerateDecelerateInterpolator()
                    play(it)
                }.also {
                    it.start()
                }
            }
        }
    }

    // Animates the view's y from (y + 100) up to y.
    private fun startBottomIn(view: View, duration: Long) {
        // For example, y = 40 animates y from 140 to 40.
        val animator = ValueAnimator.ofFloat(
            view.y + 100f,
            view.y,
        ).apply {
            this.duration = duration
            // Sets y on each frame, so the view's real position changes, unlike the
            // Animation-based slides.
            this.addUpdateListener { view.y = it.animatedValue as Float }
        }
        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
        }
        animatorSet.start()
    }

    fun View.bottomIn(duration: Long = 300) {
        val view = this
        // Posted so view.y holds the laid-out position before the start value y + 100 is computed.
        view.post { startBottomIn(view, duration) }
    }
}
