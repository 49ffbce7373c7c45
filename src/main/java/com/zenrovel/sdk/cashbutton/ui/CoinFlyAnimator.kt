/*
 * Plays a two-phase coin animation: a fly coin and its text rise, then settle and fade, while an
 * optional base coin is hidden until the run ends. The animation starts through requestFlyCoin,
 * which hops to the UI thread and then calls prepareFlyCoin and startFlyAnimations. When the up
 * set ends, it starts startEndAnimationSet, and that set's end or cancel calls resetCoinPosition.
 * Alongside this, a separate timer fires the caller's callback after the configured interval,
 * independent of the animation's progress. All sixteen ObjectAnimators are built once and reused
 * by every run.
 */
package com.zenrovel.sdk.cashbutton.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.toPX
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import java.lang.ref.WeakReference

/**
 * When baseCoinView is null, only flyCoinView and coinText are animated or toggled.
 */
internal class CoinFlyAnimator(private val activity: Activity, private val coinText: View, private val flyCoinView: View, private val baseCoinView: View? = null) {
    companion object {
        const val NAME: String = "CoinFlyAnimator"
    }

    /**
     * animateFlyCoin reads the activity through this reference and skips the UI step when it
     * returns null.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    /**
     * The coin grows from 1.0 to 1.2 and back, while the text grows from 0.7 to 1.0 and shrinks
     * back to 0.7.
     */
    private val scaleValue: Float = 1.0f
    private val maxScaleValue: Float = 1.2f
    private val minScaleValue: Float = 0.7f

    /**
     * Negative translationY moves up: the coin rises 45 units, then drops back to 15 above its
     * origin, and resetCoinPosition returns it to 0.
     */
    private val yTopValue = (45.toPX * -1f)
    private val yBottomValue = (15.toPX * -1f)

    private val yTextTopValue = (25.toPX * -1f)
    private val yTextBottomValue = (15.toPX * -1f)

    /**
     * The up phase lasts 350 + 20 = 370 ms, and the down phase lasts 350 * 0.8 = 280 ms.
     */
    private val animDuration: Long = 350

    private var startAnimationSet: AnimatorSet? = null
    private var endAnimationSet: AnimatorSet? = null

    private val animatorCoinUpMove = ObjectAnimator.ofFloat(flyCoinView, "translationY", 0f, yTopValue)
    private val animatorCoinDownMove = ObjectAnimator.ofFloat(flyCoinView, "translationY", yTopValue, yBottomValue)

    private val animatorCoinUpScaleX = ObjectAnimator.ofFloat(flyCoinView, "scaleX", scaleValue, maxScaleValue)
    private val animatorCoinDownScaleX = ObjectAnimator.ofFloat(flyCoinView, "scaleX", maxScaleValue, scaleValue)

    private val animatorCoinUpScaleY = ObjectAnimator.ofFloat(flyCoinView, "scaleY", scaleValue, maxScaleValue)
    private val animatorCoinDownScaleY = ObjectAnimator.ofFloat(flyCoinView, "scaleY", maxScaleValue, scaleValue)

    /**
     * 800 degrees is a little over two full turns about the horizontal axis, and it is unwound in
     * the down phase.
     */
    private val animatorCoinUpRotationX = ObjectAnimator.ofFloat(flyCoinView, "rotationX", 0f, 800f)
    private val animatorCoinDownRotationX = ObjectAnimator.ofFloat(flyCoinView, "rotationX", 800f, 0f)

    private val animatorCoinFlyTextTo = ObjectAnimator.ofFloat(coinText, "alpha", 1f, 0f)
    private val animatorCoinFlyTextFrom = ObjectAnimator.ofFloat(coinText, "alpha", 0f, 1f)

    private val animatorCoinFlyTextUp = ObjectAnimator.ofFloat(coinText, "translationY", 0f, yTextTopValue)
    private val animatorCoinFlyTextDown = ObjectAnimator.ofFloat(coinText, "translationY", yTextTopValue, yTextBottomValue)

    private val animatorCoinFlyTextUpScaleX = ObjectAnimator.ofFloat(coinText, "scaleX", minScaleValue, scaleValue)
    private val animatorCoinFlyTextDownScaleX = ObjectAnimator.ofFloat(coinText, "scaleX", scaleValue, minScaleValue)

    private val animatorCoinFlyTextUpScaleY = ObjectAnimator.ofFloat(coinText, "scaleY", minScaleValue, scaleValue)
    private val animatorCoinFlyTextDownScaleY = ObjectAnimator.ofFloat(coinText, "scaleY", scaleValue, minScaleValue)

    /**
     * True when idle. It is set false on every 10 ms timer tick and set back to true only after
     * the callback has run.
     */
    var intervalIsOver: Boolean = true

    /**
     * A single shared instance, so that startEndAnimationSet can remove it before re-adding it and
     * keep exactly one copy on the reused animator.
     */
    private val coinDownEndListener = object : AnimatorEventCallback() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            resetCoinPosition()
        }
    }

    private fun animateFlyCoin(callback: () -> Unit) {
        this.weakActivity.get()?.let { activity ->
            activity.runCatching {
                runOnUiThread {
                    prepareFlyCoin()
                }
            }
        }
        try {
            // The interval comes from AppConstants and is not tied to the animation's length, so
            // the callback can run before or after the coin settles.
            object : CountDownTimer(AppConstants.Setting.App.buttonRefresh.animationInterval, 10L) {
                override fun onTick(millisUntilFinished: Long) {
                    intervalIsOver = false
                }

                override fun onFinish() {
                    callback()
                    intervalIsOver = true
                }
            }.start()
        } catch (e: Exception) {
            // This fallback runs only if building or starting the timer throws. It waits the same
            // interval but never sets intervalIsOver to false first.
            flyCoinView.postDelayed({
                runIntervalCallback(callback)
            }, AppConstants.Setting.App.buttonRefresh.animationInterval)
        }
    }

    private fun prepareFlyCoin() {
        // Stops any earlier run and resets the views, so a repeated request restarts from the
        // origin.
        cancel()
        baseCoinView?.toVisible(false)
        flyCoinView.translationY = 0f //원래위치로 복귀시킨다.
        flyCoinView.toVisible(true)
        // Posting defers the start until after the visibility and translation changes above have
        // been queued on the view.
        flyCoinView.post {
            startFlyAnimations()
        }
    }

    private fun startFlyAnimations() {
        startAnimationSet = AnimatorSet().apply {
            duration = animDuration + 20
            interpolator = DecelerateInterpolator()
            playTogether(
                animatorCoinUpMove,
                animatorCoinUpScaleX, animatorCoinUpScaleY,
                animatorCoinUpRotationX,
                animatorCoinFlyTextUp,
                animatorCoinFlyTextFrom,
                animatorCoinFlyTextUpScaleX, animatorCoinFlyTextUpScaleY
            )
            addListener(object : AnimatorEventCallback() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    this@CoinFlyAnimator.cancel()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The down phase is chained here, so it begins only after the up set reports
                    // its end.
                    startEndAnimationSet()
                }
            })
            // The animator is reused across runs, so old update listeners are cleared to keep just
            // one.
            animatorCoinUpMove.removeAllUpdateListeners()
            animatorCoinUpMove.addUpdateListener {
                syncCoinVisibility(it)
            }
            start()
        }
    }

    /**
     * Runs on every frame of the upward move and re-asserts that the fly coin is shown and the
     * base coin hidden, in case something toggled them mid-run.
     */
    private fun syncCoinVisibility(animator: ValueAnimator) {
        if (flyCoinView.visibility != View.VISIBLE) {
            flyCoinView.toVisible(true)
        }
        if (baseCoinView?.visibility == View.VISIBLE) {
            baseCoinView.toVisible(false)
        }
    }

    private fun runIntervalCallback(callback: () -> Unit) {
        callback()
        intervalIsOver = true
    }

    /**
     * A null set does nothing. A non-null set always triggers resetCoinPosition, even when it is
     * not running, and endAnimationSet is cleared only when the passed set was running.
     */
    private fun cancelAnimationSet(animatorSet: AnimatorSet?) = animatorSet?.let {
        if (it.isRunning) {
            it.cancel()
            endAnimationSet = null
        }
        resetCoinPosition()
    }

    internal fun startEndAnimationSet() {
        endAnimationSet = AnimatorSet().apply {
            duration = (animDuration * 0.8).toLong()
            // No interpolator is set here, unlike the up phase.
            playTogether(
                animatorCoinDownMove,
                animatorCoinDownScaleX, animatorCoinDownScaleY,
                animatorCoinDownRotationX,
                animatorCoinFlyTextTo,
                animatorCoinFlyTextDown,
                animatorCoinFlyTextDownScaleX, animatorCoinFlyTextDownScaleY
            )
            // Both cancel and end lead to the same idle state: the fly coin is hidden at its
            // origin and the base coin is shown.
            addListener(object : AnimatorEventCallback() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    resetCoinPosition()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    resetCoinPosition()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }
            })
            start()
            // The listener is attached to the child move animator after start(), and removing it
            // first prevents duplicates when runs repeat.
            animatorCoinDownMove.removeListener(coinDownEndListener)
            animatorCoinDownMove.addListener(coinDownEndListener)
        }
    }

    fun cancel() {
        cancelAnimationSet(startAnimationSet)
        cancelAnimationSet(endAnimationSet)
    }

    /**
     * Checks the reused child animators rather than the two sets, so it reports true while any
     * animator of either phase is still running.
     */
    fun isRunning(): Boolean = animatorCoinUpMove.isRunning
            || animatorCoinDownMove.isRunning
            || animatorCoinUpScaleX.isRunning
            || animatorCoinDownScaleX.isRunning
            || animatorCoinUpScaleY.isRunning
            || animatorCoinDownScaleY.isRunning
            || animatorCoinUpRotationX.isRunning
            || animatorCoinDownRotationX.isRunning
            || animatorCoinFlyTextUp.isRunning
            || animatorCoinFlyTextDown.isRunning
            || animatorCoinFlyTextTo.isRunning
            || animatorCoinFlyTextFrom.isRunning
            || animatorCoinFlyTextUpScaleX.isRunning
            || animatorCoinFlyTextDownScaleX.isRunning
            || animatorCoinFlyTextUpScaleY.isRunning
            || animatorCoinFlyTextDownScaleY.isRunning

    /**
     * This is the idle state that every cancel or end path falls back to.
     */
    fun resetCoinPosition() {
        flyCoinView.translationY = 0f //원래위치로 복귀시킨다.
        baseCoinView?.toVisible(true)
        flyCoinView.toVisible(false)
    }

    /**
     * The public entry point. The callback runs once per request, after the configured interval.
     */
    fun requestFlyCoin(callback: () -> Unit) {
        animateFlyCoin(callback)
    }
}
