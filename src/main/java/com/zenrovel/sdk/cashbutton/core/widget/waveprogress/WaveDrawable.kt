/*
 * Paints the wrapped image twice: faintly in full, then at full strength inside a clip path. The
 * top edge of that path is a sine wave, at a height set by level or, when indeterminate, by the
 * animation phase. While running, a self-rescheduling runnable advances the phase about every 16
 * ms. The phase moves the wave sideways and, when indeterminate, also drives the fill up and down.
 * start and stop own the schedule, and level changes start it when animated is true.
 */
package com.zenrovel.sdk.cashbutton.core.widget.waveprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws an image filled from the bottom up to its level (0..10000), the top edge of the fill a
 * moving wave. Indeterminate, the fill rises and falls by itself.
 */
class WaveDrawable(context: Context, imageResId: Int, private val animated: Boolean = true) : Drawable(), Animatable, Runnable {

    private val image: Drawable? = ContextCompat.getDrawable(context, imageResId)
    private val clipPath = Path()
    private var waveAmplitude = 5
    private var waveLength = 200
    private var waveSpeed = 1
    private var phase = 0
    private var indeterminate = false
    private var running = false
    private var baseAlpha = 255

    fun setIndeterminate(value: Boolean) {
        indeterminate = value
        if (value) start() else if (!animated) stop()
    }

    fun setWaveAmplitude(value: Int) {
        waveAmplitude = value
    }

    fun setWaveLength(value: Int) {
        // At least 1, since draw divides by the wave length.
        waveLength = value.coerceAtLeast(1)
    }

    fun setWaveSpeed(value: Int) {
        waveSpeed = value
    }

    override fun onBoundsChange(bounds: Rect) {
        image?.bounds = bounds
    }

    override fun onLevelChange(level: Int): Boolean {
        if (animated) start()
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        val image = image ?: return
        val bounds = bounds
        // Level 5000 gives 0.5, half filled; when indeterminate, the sine keeps the fill between 0
        // and 1.
        val fill = if (indeterminate) (sin(phase / 50.0) + 1) / 2 else level / 10000.0
        val top = bounds.bottom - bounds.height() * fill
        clipPath.reset()
        clipPath.moveTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        var x = bounds.left
        while (x <= bounds.right) {
            // With amplitude 5, length 200 and phase 0, x 50 gives the sine of a quarter turn, so
            // y sits 5 px below top.
            val y = top + waveAmplitude * sin(2 * PI * (x + phase) / waveLength)
            clipPath.lineTo(x.toFloat(), y.toFloat())
            // Samples every 4 px; the final lineTo reaches the right edge even when a step
            // overshoots it.
            x += 4
        }
        clipPath.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        clipPath.close()
        // The unfilled area shows at about a quarter of the base alpha: 255 gives 64 and 128 gives
        // 32.
        image.alpha = 64 * baseAlpha / 255
        image.draw(canvas)
        canvas.save()
        canvas.clipPath(clipPath)
        image.alpha = baseAlpha
        image.draw(canvas)
        canvas.restore()
    }

    override fun run() {
        phase += waveSpeed * 4
        invalidateSelf()
        // Reschedules only while running, so stop ends the loop.
        if (running) scheduleSelf(this, android.os.SystemClock.uptimeMillis() + 16)
    }

    override fun start() {
        // Guards against queuing a second runnable, which would double the speed.
        if (running) return
        running = true
        scheduleSelf(this, android.os.SystemClock.uptimeMillis() + 16)
    }

    override fun stop() {
        running = false
        unscheduleSelf(this)
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        image?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = image?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = image?.intrinsicHeight ?: -1
}
