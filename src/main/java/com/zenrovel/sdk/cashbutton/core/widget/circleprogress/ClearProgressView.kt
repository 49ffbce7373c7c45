/*
 * Draws a filled disc in a configurable color and erases a pie wedge from it to transparency,
 * growing clockwise from twelve o'clock as progress rises. onMeasure fixes the disc's center, its
 * radius and the wedge's bounding rectangle, and onDraw paints the disc and then the wedge. Every
 * progress change goes through setProgressValue, which clamps the value and redraws. Callers drive
 * the view through updateSmoothProgressValue, which runs a decelerating animator and reports
 * completion through a callback.
 */
package com.zenrovel.sdk.cashbutton.core.widget.circleprogress

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.support.AnimatorEventCallback

class ClearProgressView constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progressMax: Float = 100F
        set(value) {
            field = value
            invalidate()
        }
    var progressMin: Float = 0F
        set(value) {
            field = value
            invalidate()
        }
    private var progressValue: Float = 0F
    private var progressAnimator: Animator? = null
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    private var radius: Float = 0F
    private val angleFrom: Float = -90F
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.color = Color.WHITE
    }
    /**
     * Fallback used when the layout sets no cpv_background_color; initializeViews then replaces
     * the white first set on backgroundPaint with this color.
     */
    private var backgroundPaintColor = Color.BLACK
    private val arcRectangle = RectF()

    // Cuts the swept arc out of the background circle
    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.color = Color.WHITE
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        this.initializeViews(
            context.obtainStyledAttributes(
                attrs, R.styleable.ClearProgressView, 0, 0
            )
        )
    }

    private fun initializeViews(typedArray: TypedArray) {
        try {
            // A software layer gives the view its own bitmap, so the CLEAR paint erases pixels of
            // the disc drawn into that layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null)

            backgroundPaintColor = typedArray.getColor(
                R.styleable.ClearProgressView_cpv_background_color,
                backgroundPaintColor
            )
        } finally {
            typedArray.recycle()
        }
        backgroundPaint.apply {
            this.style = Paint.Style.FILL
            this.color = backgroundPaintColor
        }
    }

    private fun setProgressValue(value: Float) {
        // Clamps only from above: with progressMax 100, a value of 150 is stored as 100, which
        // clears a full 360-degree wedge.
        progressValue = Math.min(value, progressMax)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Progress maps linearly to degrees. A value of 25 with a max of 100 gives 90, which
        // clears the quarter from twelve to three o'clock, because angleFrom -90 points up and
        // positive sweeps go clockwise.
        val sweepFrom = 360 * progressValue / progressMax
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        canvas.drawArc(arcRectangle, angleFrom, sweepFrom, true, progressPaint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        // The disc uses the shorter side while arcRectangle spans the whole view. For example, a
        // 200x100 view gives radius 50 at center (100, 50), but the arc oval is 200 by 100.
        radius = (minOf(measuredWidth, measuredHeight)).toFloat() / 2f
        centerX = (measuredWidth / 2).toFloat()
        centerY = (measuredHeight / 2).toFloat()
        arcRectangle.set(0F, 0F, 2 * centerX, 2 * centerY)
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun updateSmoothProgressValue(start: Float, end: Float, duration: Long, onAnimationEnd: () -> Unit) {
        setProgressValue(start)
        // Cancelling ends the earlier animator, so its end listeners, including an earlier
        // onAnimationEnd callback, still fire before the new animation begins.
        progressAnimator?.cancel()
        // The animator passes each value to setProgressValue. It starts from the already clamped
        // start value.
        progressAnimator = ValueAnimator.ofFloat(this.progressValue, end).apply {
            this.duration = duration
            this.interpolator = DecelerateInterpolator()
            this.addUpdateListener { setProgressValue(it.animatedValue as Float) }
            this.addListener(object : AnimatorEventCallback() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }
            })
        }
        progressAnimator?.start()
    }
}
