/*
 * Draws a profile image clipped to a rounded rectangle over a fixed background color, with an
 * optional outline chosen by Stroke. onSizeChanged rebuilds the clip and outline paths from the
 * current size and radius, then calls getStrokePaint. That method returns the outline paint and,
 * for ADMIN, also fills in a wider white underlay paint. onDraw then clips, fills the background,
 * draws the image, and paints the underlay before the outline.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.util.GlideUtil

class ProfileImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    enum class Stroke {
        NONE, NORMAL, ADMIN
    }

    private val clipPath by lazy { Path() }
    private val strokePath by lazy { Path() }
    private val adminWhiteStrokePath by lazy { Path() }
    private var strokePaint: Paint? = null
    private var adminWhiteStrokePaint: Paint? = null
    private val whiteStrokeWidthPx = toDpToPixel(ADMIN_WHITE_STROKE_WIDTH)
    private val profileBackground = ContextCompat.getColor(context, R.color.profile_bg)

    private var type = Stroke.NONE
    private var radiusPx: Float
    private var strokeWidthPx: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView)
        // Styleable indexes 0, 1 and 2 hold the radius, stroke type and stroke width. The type
        // integer indexes Stroke.values(), so a value outside 0..2 throws.
        type = Stroke.values()[a.getInteger(1, 0)]
        radiusPx = toDpToPixel(a.getFloat(0, RADIUS))
        strokeWidthPx = toDpToPixel(a.getFloat(2, STROKE_WIDTH))
        a.recycle()
    }

    /**
     * Returns null for NONE, which onDraw takes as no outline.
     */
    private fun getStrokePaint(): Paint? =
        when(type){
            Stroke.NORMAL ->
                Paint().apply {
                    color = ContextCompat.getColor(context, R.color.profile_normal)
                    isAntiAlias = true
                    strokeWidth = strokeWidthPx
                    style = Paint.Style.STROKE
                }
            Stroke.ADMIN -> {
                Paint().apply {
                    color = ContextCompat.getColor(context, R.color.grey000)
                    isAntiAlias = true
                    // This paint is wider than the gradient stroke by whiteStrokeWidthPx. Both
                    // strokes are centered on the clip edge, so only their inner halves show. With
                    // the defaults, the gradient covers 2dp in from the edge and the white covers
                    // 2.5dp, which leaves a 0.5dp white line just inside the gradient.
                    strokeWidth = strokeWidthPx + whiteStrokeWidthPx
                    style = Paint.Style.STROKE
                }.also { adminWhiteStrokePaint = it }
                Paint().apply {
                    val colors = intArrayOf(
                            ContextCompat.getColor(context, R.color.profile_admin_gradient_1_color),
                            ContextCompat.getColor(context, R.color.profile_admin_gradient_2_color),
                            ContextCompat.getColor(context, R.color.profile_admin_gradient_3_color),
                            ContextCompat.getColor(context, R.color.profile_admin_gradient_1_color)
                    )
                    // The last color repeats the first so that the sweep meets itself at the start
                    // angle without a seam.
                    val stops = floatArrayOf(0f, 0.47f, 0.81f, 1f)
                    // The gradient is centered on the current width and height, so the paint must
                    // be rebuilt after a size change, which onSizeChanged does.
                    shader = SweepGradient(width / 2f, height / 2f, colors, stops)
                    isAntiAlias = true
                    strokeWidth = strokeWidthPx
                    style = Paint.Style.STROKE
                }
            }
            else -> null
        }

    private fun toDpToPixel(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ScoreApp.applicationContext().resources.displayMetrics)

    fun loadImage(url: Any?) {
        // Passes the radius in whole pixels and the current width, which is 0 until the view has
        // been laid out.
        GlideUtil.loadProfileRadius(this, url, radiusPx.toInt(), width, R.drawable.icn_no_profile)
    }

    public override fun onDraw(canvas: Canvas) {
        // Clipping first keeps the background, the image and both strokes inside the rounded
        // shape.
        canvas.clipPath(clipPath)
        canvas.drawColor(profileBackground)
        super.onDraw(canvas)
        adminWhiteStrokePaint?.let {
            canvas.drawPath(adminWhiteStrokePath, it)
        }
        strokePaint?.let {
            canvas.drawPath(strokePath, it)
        }
    }

    fun onPause() {
        // A null or non-animated drawable fails the Animatable check, so nothing happens. Only a
        // running animation is stopped.
        drawable.let {
            if (it is Animatable && it.isRunning) {
                it.stop()
            }
        }
    }

    fun onResume() {
        drawable.let {
            if (it is Animatable && !it.isRunning) {
                it.start()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        strokePath.reset()
        adminWhiteStrokePath.reset()
        clipPath.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW)
        clipPath.close()
        strokePath.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW)
        strokePath.close()
        adminWhiteStrokePath.addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CW)
        adminWhiteStrokePath.close()
        strokePaint = getStrokePaint()
    }

    fun setRadius(radius: Float) {
        // Only the stored radius changes here. The clip and outline paths take radiusPx when
        // onSizeChanged builds them.
        radiusPx = toDpToPixel(radius)
        invalidate()
    }

    fun setStroke(type: Stroke) {
        this.type = type
        // Cleared before rebuilding so that a non-ADMIN type leaves no white underlay. ADMIN sets
        // it again inside getStrokePaint.
        adminWhiteStrokePaint = null
        strokePaint = getStrokePaint()
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        // The paints read strokeWidthPx only when getStrokePaint creates them, which happens in
        // onSizeChanged or setStroke.
        strokeWidthPx = toDpToPixel(width)
        invalidate()
    }

    companion object {
        private const val RADIUS = 8f
        private const val STROKE_WIDTH = 4f
        private const val ADMIN_WHITE_STROKE_WIDTH = 1f
    }
}
