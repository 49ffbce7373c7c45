/*
 * Keyed string property whose value can also be read as a color int, parsed as RGBA on every
 * access.
 */
package com.naver.gfpsdk.internal.provider

import androidx.annotation.ColorInt
import com.naver.ads.util.ColorUtils

internal data class PropertyResource(
    override val key: String,
    val value: String
) : KeyedResource {
    val color: Int
        @ColorInt
        get() = ColorUtils.parseRGBAColor(value)
}
