package com.naver.gfpsdk

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * A loaded image of an ad with the size it was decoded at.
 */
open class ResolvedImage @JvmOverloads constructor(
    val drawable: Drawable?,
    val uri: Uri,
    val scale: Double,
    val width: Int,
    val height: Int,
    val requiredWidth: Int = width,
    val requiredHeight: Int = height,
)
