/*
 * Draws a rounded background over a blurred outer shadow, both set up by applyStyle from a
 * StyleRecord or by the single setters. In draw, the shadow is painted first, blurred by the
 * spacing from resolveShadowSpacing, and the background goes on top; both use one Paint, whose
 * mask filter is cleared between them. The shadow's alpha follows the current backgroundAlpha
 * relative to the style's base alpha, so fading the background fades the shadow too. Offsets,
 * spacing, radius and alphas stay zero until applyStyle or the setters give them values.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import kotlin.math.roundToInt

/**
 * View that draws a rounded background with a blurred outer shadow.
 */
internal class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr),
    ViewOffsetProvider {

    /**
     * Blur spacing from the style's spread, which resolveShadowSpacing may lower to the margins of
     * the flagged sides.
     */
    private var defaultShadowSpacing = 0f
    /**
     * Bit set of FLAG_ values that picks which margins cap the blur spacing.
     */
    private var shadowBasis = FLAG_NONE

    private var backgroundColor: Int? = null
    private var backgroundAlpha = 0
    private var shadowColor: Int? = null
    private var shadowOffsetX = 0f
    private var shadowOffsetY = 0f
    private var cornerRadius = 0f

    /**
     * Style background alpha on the 0 to 255 scale, used as the divisor in draw's shadow ratio.
     */
    private var shadowAlphaBase = 0f
    private var shadowMaxAlpha = 0

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        shadowColor?.also { shadowColor ->
            val alpha = (backgroundAlpha / shadowAlphaBase)
                .coerceAtMost(1f) * shadowMaxAlpha
            // If both the base and backgroundAlpha are 0, the ratio is NaN, so the view's own
            // alpha times the maximum is used instead. A zero base with a nonzero backgroundAlpha
            // gives infinity, which is capped at 1. Example: base 204 and backgroundAlpha 102 give
            // 0.5, so a maximum of 200 yields 100.
            val shadowAlpha = alpha.takeIf { !it.isNaN() }?.roundToInt()
                ?: (this.alpha * shadowMaxAlpha).roundToInt()
            // Only the top-left corner moves by the offsets; the right and bottom edges stay at
            // the view bounds.
            val shadowRect = RectF(shadowOffsetX, shadowOffsetY, width.toFloat(), height.toFloat())
            paint.setColor(shadowColor)
            // The 0.01 floor keeps the blur radius positive even when the spread and margins are
            // all zero.
            paint.maskFilter = BlurMaskFilter(resolveShadowSpacing().coerceAtLeast(0.01f), BlurMaskFilter.Blur.OUTER)
            paint.setAlpha(shadowAlpha)
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, paint)
        }

        backgroundColor?.also { backgroundColor ->
            val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            paint.setColor(backgroundColor)
            // Clears the shadow's blur so the background draws with sharp edges from the shared
            // paint.
            paint.maskFilter = null
            paint.setAlpha(backgroundAlpha)
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)
        }
    }

    // Smallest of the default spacing and the margins on the sides enabled in shadowBasis.
    @VisibleForTesting
    internal fun resolveShadowSpacing(): Float {
        val shadowSpacing = defaultShadowSpacing
        return mutableListOf(shadowSpacing).also {
            if (shadowBasis and FLAG_TOP == FLAG_TOP) {
                // A margin is only read when the layout params are MarginLayoutParams; otherwise 0
                // is added, which makes the minimum 0. Example: spacing 12 with FLAG_TOP and
                // FLAG_LEFT, top margin 8 and left margin 20 gives 8.
                it.add((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f)
            }
            if (shadowBasis and FLAG_BOTTOM == FLAG_BOTTOM) {
                it.add((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f)
            }
            if (shadowBasis and FLAG_LEFT == FLAG_LEFT) {
                it.add((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f)
            }
            if (shadowBasis and FLAG_RIGHT == FLAG_RIGHT) {
                it.add((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?.toFloat() ?: 0f)
            }
        }.minOrNull() ?: shadowSpacing
    }

    fun getShadowColor(): Int? = shadowColor

    fun setShadowColor(shadowColor: Int?) {
        this.shadowColor = shadowColor
    }

    fun getBackgroundColor(): Int? = backgroundColor

    fun setBackgroundColor(backgroundColor: Int?) {
        this.backgroundColor = backgroundColor
    }

    override fun setAlpha(alpha: Float) {
        // Maps the 0 to 1 alpha onto backgroundAlpha, e.g. 0.5 rounds to 128, which draw uses for
        // the background and the shadow ratio.
        backgroundAlpha = (alpha * 0xff).roundToInt()
    }

    fun setCardShadowBasis(shadowBasis: Int) {
        this.shadowBasis = shadowBasis
    }

    fun getBackgroundAlpha(): Int = backgroundAlpha

    fun setBackgroundAlpha(alpha: Int) {
        backgroundAlpha = alpha
    }

    /* Style */

    fun applyStyle(styleRecord: StyleRecord?) {
        // Cleared first, so a missing, blank or unparsable color leaves that layer undrawn.
        backgroundColor = null
        shadowColor = null

        // runCatching swallows parseColor failures; if the background color fails, the shadow line
        // is skipped and shadowColor stays null as well.
        runCatching {
            backgroundColor = styleRecord?.backgroundColor?.ifBlank { null }?.let { Color.parseColor(it) }
            shadowColor = styleRecord?.shadowColor?.ifBlank { null }?.let { Color.parseColor(it) }
        }

        // Missing values become 0 before dpToPx.
        shadowOffsetX = resolveValue(styleRecord?.shadowOffsetX).let { dpToPx(it) }
        shadowOffsetY = resolveValue(styleRecord?.shadowOffsetY).let { dpToPx(it) }
        defaultShadowSpacing = resolveValue(styleRecord?.shadowSpread).let { dpToPx(it) }
        cornerRadius = resolveValue(styleRecord?.cornerRadius).let { dpToPx(it) }

        // The base and the starting backgroundAlpha come from the same value, so the shadow starts
        // at about its full maximum until backgroundAlpha changes.
        shadowAlphaBase = resolveValue(styleRecord?.backgroundAlpha) * 0xff
        backgroundAlpha = (resolveValue(styleRecord?.backgroundAlpha) * 0xff).roundToInt()
        // For example, a shadowAlpha of 0.6 gives a maximum of 153.
        shadowMaxAlpha = (resolveValue(styleRecord?.shadowAlpha) * 0xff).roundToInt()
    }

    @VisibleForTesting
    internal fun resolveValue(inputValue: Number?, defValue: Float = 0f): Float {
        return inputValue?.toFloat() ?: defValue
    }

    fun setCornerRadius(shadowRadius: Float) {
        cornerRadius = shadowRadius
    }

    companion object {
        /**
         * Flags are combined with or, e.g. FLAG_TOP or FLAG_LEFT is 0x005.
         */
        const val FLAG_NONE = 0x000
        const val FLAG_LEFT = 0x001
        const val FLAG_RIGHT = 0x002
        const val FLAG_TOP = 0x004
        const val FLAG_BOTTOM = 0x008
    }
}
