/*
 * Implements ImageLoader on top of Glide. Each displayImage call starts a Glide request bound to
 * the loader's context and forwards its outcome to the listener found in the options, if there is
 * one.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.imageloader.ImageLoader
import com.zenvitec.imageloader.Options

/** Loads ad images with Glide and reports to the options' listener. */
class BuzzImageLoader(private val context: Context) : ImageLoader {
    override fun displayImage(url: String?, imageView: ImageView, options: Options?) {
        val listener = options?.imageLoaderListener
        listener?.onStart()
        // A null or empty URL ends with onError right after onStart, without reaching Glide, so
        // the listener still sees both a start and an end.
        if (url.isNullOrEmpty()) {
            listener?.onError(IllegalArgumentException("no image url"))
            return
        }
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Glide may pass no exception, in which case a generic one naming the URL is sent
                // instead.
                listener?.onError(e ?: Exception("image load failed: $url"))
                // Returning false keeps Glide's own failure handling of the target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onSuccess()
                // Returning false lets Glide still set the drawable into imageView.
                return false
            }
        }).into(imageView)
    }
}
