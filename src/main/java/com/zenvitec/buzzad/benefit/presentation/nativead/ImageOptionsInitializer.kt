/*
 * Ties an image view's visibility to loading: invisible while loading so its space is kept,
 * visible on success, and gone on error so its space collapses.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import android.widget.ImageView
import com.zenvitec.imageloader.Options

internal class ImageOptionsInitializer(private val imageView: ImageView) :
    (Options) -> Unit {
    override fun invoke(options: Options) {
        options.imageLoaderListener = object : Options.ImageLoaderListener {
            override fun onSuccess() {
                imageView.visibility = View.VISIBLE
            }

            override fun onStart() {
                imageView.visibility = View.INVISIBLE
            }

            override fun onError(e: Exception) {
                imageView.visibility = View.GONE
            }
        }
    }
}
