/*
 * Draws a round pedometer icon by hand in onDraw, using a BuzzCircleProgressView and a
 * RewardIconView as off-screen helpers that are never added as children. setPedometerPopIconParams
 * stores the params, pushes the config colors and reward image into the helpers and the text
 * paint, and requests a redraw. onLayout sizes the progress helper to iconSize and captures the
 * reward image as coinIconDrawable, which onDraw then uses. When the params say rewardable, a full
 * ring with the coin centered on it is drawn; otherwise the ring shows progress against
 * maxProgress with the formatted step count in the middle.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.util.toFormattedNumberString
import com.zenvitec.buzzad.benefit.presentation.theme.RewardIconView
import com.zenvitec.buzzresource.BuzzCircleProgressView

internal class PedometerPopIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val iconSize =
        context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_size)
    private val iconImageSize =
        context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_image_size)
    private val iconFontSize =
        context.resources.getDimensionPixelSize(R.dimen.bz_pop_icon_font_size)
    private val iconCenter = iconSize / 2
    private val textCenterY = iconCenter

    /**
     * Set only in onLayout from rewardIconView, so onDraw paints the image the reward view held at
     * the last layout pass.
     */
    private lateinit var coinIconDrawable: Drawable

    private val rewardIconView: RewardIconView
    private val progressView: BuzzCircleProgressView
    private val textPaint: Paint

    /**
     * Null until setPedometerPopIconParams is called; while null, onDraw paints nothing of its
     * own.
     */
    private var pedometerPopIconParams: PedometerPopIconParams? = null

    fun setPedometerPopIconParams(pedometerPopIconParams: PedometerPopIconParams) {
        this.pedometerPopIconParams = pedometerPopIconParams
        val pedometerConfig = pedometerPopIconParams.pedometerConfig
        // A null resource id leaves whatever image the reward view already has.
        pedometerConfig.popIconRewardIconResId?.let {
            rewardIconView.setImageResource(it)
        }
        progressView.setProgressBackgroundColor(pedometerConfig.popIconBackgroundColor)
        progressView.setProgressColor(
            pedometerConfig.popIconProgressColor,
            pedometerConfig.popIconProgressGuideColor
        )
        textPaint.color = pedometerConfig.popIconTextColor
        invalidate()
    }

    init {
        // A layout with no background skips onDraw unless it is told that it draws.
        setWillNotDraw(false)
        rewardIconView = RewardIconView(context).apply {
            layoutParams = LayoutParams(iconImageSize, iconImageSize)
        }
        progressView = BuzzCircleProgressView(context)
        textPaint = Paint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true
            textSize = iconFontSize.toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDraw(canvas: Canvas?) {
        pedometerPopIconParams?.let { popIconParams ->
            canvas?.let { canvas ->
                if (popIconParams.isRewardable) {
                    // Progress equals the max here, so a rewardable icon always shows a complete
                    // ring whatever the step count.
                    progressView.setProgressSettings(0, popIconParams.maxProgress)
                    progressView.setProgress(popIconParams.maxProgress)
                    progressView.draw(canvas)
                    coinIconDrawable.setBounds(0, 0, iconImageSize, iconImageSize)
                    // Centers the image in the icon; for example, a 60 px icon with a 40 px image
                    // gives an offset of 10 px on each axis.
                    val offset = (iconSize - iconImageSize) / 2f

                    canvas.save()
                    canvas.translate(offset, offset)
                    coinIconDrawable.draw(canvas)
                    canvas.translate(-offset, -offset)
                    canvas.restore()

                } else {
                    progressView.setProgressSettings(0, popIconParams.maxProgress)
                    progressView.setProgress(popIconParams.progress)
                    progressView.draw(canvas)
                    // The y value is a baseline: ascent is negative, so with ascent -30 and
                    // descent 8 the baseline sits 11 px below the center, which puts the middle of
                    // the glyphs on the center.
                    canvas.drawText(
                        popIconParams.step.toFormattedNumberString(),
                        iconCenter.toFloat(),
                        textCenterY - (textPaint.descent() + textPaint.ascent()) / 2,
                        textPaint
                    )
                }
            }
        }

        super.onDraw(canvas)

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The helper is not a child, so no parent lays it out; without this call it keeps its zero
        // bounds.
        progressView.layout(0, 0, iconSize, iconSize)
        coinIconDrawable = rewardIconView.drawable
    }
}
