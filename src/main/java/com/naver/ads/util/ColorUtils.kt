/*
 * Color helpers that parse RGBA hex strings and replace the alpha of a color int.
 */
package com.naver.ads.util

import android.graphics.Color
import kotlin.math.roundToInt

object ColorUtils {

    /**
     * Parses "#RRGGBB" or "#RRGGBBAA" (alpha last) into a color int.
     */
    @JvmStatic
    fun parseRGBAColor(rgba: String): Int {
        val hex = rgba.removePrefix("#")
        return when (hex.length) {
            6 -> Color.parseColor("#$hex")
            // Moves the alpha to the front, where Color.parseColor expects it: "#11223344" becomes
            // "#44112233".
            8 -> Color.parseColor("#" + hex.substring(6) + hex.substring(0, 6))
            else -> throw IllegalArgumentException("Unknown color: $rgba")
        }
    }

    /**
     * Alpha is clamped to 0..1 and scaled to a byte: 0.5 gives 128 in the top byte, and 1.5 gives
     * 255; the RGB bits are kept.
     */
    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Float): Int =
        (color and 0x00FFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).roundToInt() shl 24)
}
