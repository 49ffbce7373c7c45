// Stand-in for the ad SDK's resource library (not served by any registry): image saturation.
package com.zenvitec.buzzresource

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/** Draws the image with the given saturation: 0 is greyscale, 1 the image's own colours. */
fun ImageView.setImageViewSaturation(saturation: Float) {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
}
