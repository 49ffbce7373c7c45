/*
 * Carries background callbacks and values for rich media rendering; each update callback reports
 * its outcome as a Boolean.
 */
package com.naver.gfpsdk.internal.provider

data class RichMediaRenderingOptions(
    val updateBackgroundMargins: (Int, Int, Int, Int, Int?) -> Boolean,
    val updateBackgroundAlpha: (Float) -> Boolean,
    val updateBackgroundShadowRadius: (Float) -> Boolean,
    val ndaBackgroundColor: Int,
    val ndaBackgroundAlpha: Float,
    val minHeightInBottomAlign: Int,
)
