package com.naver.gfpsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Size of a banner; a fluid-width banner takes the width of its container.
 */
@Parcelize
data class GfpBannerAdSize @JvmOverloads constructor(
    val width: Int,
    val height: Int,
    val isFluidWidth: Boolean = false,
) : Parcelable {
    override fun toString(): String = "${width}x$height"
}
