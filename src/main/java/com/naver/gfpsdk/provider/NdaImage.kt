/*
 * Builds a resolved image with a fixed scale factor of 2.0 whose required size defaults to the
 * image's own size: width 100 and height 50 give a required size of 100 by 50.
 */
package com.naver.gfpsdk.provider

import android.graphics.drawable.Drawable
import android.net.Uri
import com.naver.gfpsdk.ResolvedImage
import kotlin.jvm.JvmOverloads

public class NdaImage @JvmOverloads constructor(
    drawable: Drawable?, uri: Uri,
    width: Int, height: Int,
    requiredWidth: Int = width, requiredHeight: Int = height
) : ResolvedImage(drawable, uri, IMAGE_SCALE_FACTOR, width, height, requiredWidth, requiredHeight) {

    /**
     * Copies drawable, uri and size from an existing image and replaces only the required size.
     */
    internal constructor(image: ResolvedImage, requiredWidth: Int, requiredHeight: Int) : this(
        image.drawable,
        image.uri,
        image.width,
        image.height,
        requiredWidth,
        requiredHeight
    )

    public companion object {

        public const val IMAGE_SCALE_FACTOR: Double = 2.0
    }
}
