/*
 * A themed button that reads a color variant and a corner radius from its XML attributes once, at
 * construction. It turns them into a ZenvitecButtonConfig for the base button. Variant 0 takes its
 * colors from the current BuzzAdTheme, and variant 1 uses fixed color resources. setTheme swaps
 * the theme and rebuilds the config, which only changes what variant 0 shows.
 */
package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.ZenvitecButtonConfig

class ZenvitecButton
    @JvmOverloads
    constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
    ) : com.zenvitec.buzzresource.ZenvitecButton(context, attrs, defStyleAttr) {
        // Set from the global theme when the button is built. This initializer runs before the
        // init block, so the updateButtonConfig call there already sees a theme. Later changes to
        // the global theme are not picked up unless setTheme is called.
        private var theme: BuzzAdTheme = BuzzAdTheme.getGlobalTheme()
        private val colorVariant: Int
        private val cornerRadius: Float

        init {
            // Both style arguments here are 0, so the values come only from attrs. The
            // constructor's defStyleAttr is not used for these two attributes.
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.ZenvitecButton,
                    0,
                    0,
                )
            try {
                // A missing attribute gives 0, which selects the primary variant.
                colorVariant = typedArray
                    .getInteger(
                        R.styleable.ZenvitecButton_zenvitecColorVariant,
                        0,
                    )
                // getDimension returns pixels. If the attribute is missing, the default is the
                // bzv_corner_radius_8 dimension, also in pixels.
                cornerRadius = typedArray
                    .getDimension(
                        R.styleable.ZenvitecButton_zenvitecCornerRadius,
                        typedArray.resources.getDimension(R.dimen.bzv_corner_radius_8),
                    )
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                typedArray.recycle()
            }
            updateButtonConfig()
        }

        fun updateButtonConfig() {
            // Values other than 0 or 1 match no branch. In that case no config is set here and the
            // base class keeps its own, but invalidate still runs.
            when (colorVariant) {
                // Primary Color
                0 -> {
                    // All colors except the ripple come from the theme, so setTheme changes how
                    // this variant looks.
                    setZenvitecButtonConfig(
                        ZenvitecButtonConfig
                            .Builder(context)
                            .defaultButtonColor(theme.colorPrimaryLightest(context))
                            .pressedButtonColor(theme.colorPrimaryLighter(context))
                            .rippleButtonColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_background_overlay_ripple,
                                ),
                            ).defaultTextColor(theme.colorPrimary(context))
                            .pressedTextColor(theme.colorPrimaryDark(context))
                            .cornerRadius(cornerRadius)
                            .build(),
                    )
                }
                // White Color
                1 -> {
                    // Colors here come only from resources, and the text color is the same whether
                    // pressed or not. A theme change does not alter this variant.
                    setZenvitecButtonConfig(
                        ZenvitecButtonConfig
                            .Builder(context)
                            .defaultButtonColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_background_overlay_lightest,
                                ),
                            ).pressedButtonColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_background_overlay_pressed,
                                ),
                            ).rippleButtonColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_background_overlay_ripple,
                                ),
                            ).defaultTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_text_base,
                                ),
                            ).pressedTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bz_text_base,
                                ),
                            ).cornerRadius(cornerRadius)
                            .build(),
                    )
                }
            }
            // Requests a redraw so the new config is drawn right away, including after setTheme.
            invalidate()
        }

        // Callers use this to restyle a button that is already built. It rebuilds through
        // updateButtonConfig, so only a variant 0 button changes.
        fun setTheme(buzzAdTheme: BuzzAdTheme) {
            this.theme = buzzAdTheme
            updateButtonConfig()
        }

        companion object
    }
