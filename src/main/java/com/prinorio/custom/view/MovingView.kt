/*
 * Shows two stacked images that take turns slowly zooming and drifting, cross-fading on a fixed
 * timer. onFinishInflate collects the two image views, and setResourceIds loads an image into
 * each. Attaching starts an RxJava interval whose ticks run swapImage on the main thread. Each
 * tick makes the other view active, starts its motion and fades it in over the outgoing one.
 * Detaching clears the timer, and the active index carries over between ticks.
 */
package com.prinorio.custom.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.prinorio.R
import com.prinorio.util.GlideUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit

class MovingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context!!, attrs, defStyle) {

    /**
     * Cleared rather than disposed on detach, so it stays usable and a later attach can add a new
     * timer.
     */
    var disposable = CompositeDisposable()

    private val resourceIds = ArrayList<String>()
    private val imageViews = ArrayList<ImageView>()

    /**
     * -1 until the first tick; after that, the index into imageViews of the view currently shown.
     */
    private var mActiveImageIndex = -1
    private val random = Random()


    private val mSwapMs = 10000
    private val mFadeInOutMs = 1500

    private val maxScaleFactor = 1.3f
    private val minScaleFactor = 1f

    // resourceId를 넣어줌
    fun setResourceIds(first: String, second: String) {
        resourceIds.clear()
        resourceIds.add(first)
        resourceIds.add(second)
        fillImageViews()
    }

    // 이미지 바꾸기
    private fun swapImage() {
        // The first tick only starts motion on the second view, with no fade.
        if (mActiveImageIndex == -1) {
            mActiveImageIndex = 1
            animate(imageViews[mActiveImageIndex])
            return
        }

        val nextActiveImageIndex = (mActiveImageIndex + 1) % imageViews.size
        val activeImage = imageViews[mActiveImageIndex]
        val activeImage2 = imageViews[nextActiveImageIndex]

        // Starts the incoming view hidden so the 1500 ms crossfade below runs its alpha from 0 to
        // 1.
        activeImage2.alpha = 0f

        mActiveImageIndex = nextActiveImageIndex
        animate(activeImage2)

        val animatorSet = AnimatorSet()
        animatorSet.duration = mFadeInOutMs.toLong()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(activeImage, "alpha", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(activeImage2, "alpha", 0.0f, 1.0f)
        )
        animatorSet.start()
    }

    // move animation
    private fun start(
        view: View,
        duration: Long,
        srcScale: Float,
        destScale: Float,
        srcX: Float,
        srcY: Float,
        destX: Float,
        destY: Float
    ) {
        // Jumps to the start values before animating, so each pass restarts rather than continuing
        // from where the last one ended.
        view.scaleX = srcScale
        view.scaleY = srcScale
        view.translationX = srcX
        view.translationY = srcY

        view.animate()
            .translationX(destX)
            .translationY(destY)
            .scaleX(destScale)
            .scaleY(destScale)
            .setDuration(duration)
            .start()
    }

    private fun pickScale(): Float {
        return minScaleFactor + random.nextFloat() * (maxScaleFactor - minScaleFactor)
    }

    /**
     * Random offset of up to half the extra size that the ratio adds: width 1000 at ratio 1.3
     * gives up to ±150 px, and ratio 1 always gives 0.
     */
    private fun pickTranslation(value: Int, ratio: Float): Float {
        return value * (ratio - 1.0f) * (random.nextFloat() - 0.5f)
    }

    // zoom from the minimum to the maximum scale while drifting to a random offset
    private fun animate(imageView: View) {
        // Because minScaleFactor is 1, both start offsets are 0, so the view begins at its
        // laid-out position.
        val srcX = pickTranslation(imageView.width, minScaleFactor)
        val srcY = pickTranslation(imageView.height, minScaleFactor)
        val destX = pickTranslation(imageView.width, maxScaleFactor)
        val destY = pickTranslation(imageView.height, maxScaleFactor)
        start(imageView, mSwapMs.toLong(), minScaleFactor, maxScaleFactor, srcX, srcY, destX, destY)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.clear()
    }

    private fun startAnimation() {
        // Period is 10000 − 2 × 1500 = 7000 ms, and the first tick also comes after 7000 ms, so
        // each 10000 ms zoom is still running when the next swap begins.
        disposable.add(
            Observable.interval(mSwapMs - mFadeInOutMs * 2L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    swapImage()
                }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before the lookups below; their order makes ivFirst index 0 and ivSecond index
        // 1.
        inflate(context, R.layout.layout_moving_view, this)
        imageViews.add(findViewById(R.id.ivFirst))
        imageViews.add(findViewById(R.id.ivSecond))
    }

    private fun fillImageViews() {
        val size = imageViews.size
        // Needs the views added in onFinishInflate and at least as many ids. Each call replaces
        // the ids, so the latest two are loaded.
        for (i in 0 until size) {
            GlideUtil.loadImageSignature(imageViews[i], resourceIds[i])
        }
    }
}
