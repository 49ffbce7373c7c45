package com.naver.ads.image

import android.net.Uri
import android.os.Bundle

/**
 * An image to fetch; densityFactor is the density the image was made for.
 */
data class ImageRequest(
    val uri: Uri,
    val densityFactor: Double = 1.0,
    val extra: Bundle? = null,
)
