/*
 * Shows an image from a URL, which may be null, in an ImageView, with optional options.
 */
package com.zenvitec.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun displayImage(url: String?, imageView: ImageView, options: Options? = null)
}
