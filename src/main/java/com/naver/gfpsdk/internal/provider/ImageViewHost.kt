package com.naver.gfpsdk.internal.provider

import android.view.View
import android.widget.ImageView

/**
 * Interface for objects that hold an ImageView.
 */
internal interface ImageViewHost {
    /**
     * The held ImageView, if any.
     */
    var imageView: ImageView?

    /**
     * Gets the view containing the ImageView.
     */
    val view: View
}
