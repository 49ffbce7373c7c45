/*
 * Adapts a Picasso Target to the worker's ImageLoadListener. A loaded bitmap goes to onSuccess; a
 * failure is logged under the worker's tag and then reported to onError.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.zenvitec.lib.BuzzLog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

internal class FetchBitmapTarget(private val worker: NotificationWorker, private val listener: NotificationWorker.ImageLoadListener) :
    Target {
    /**
     * No placeholder is used, and only the final result reaches the listener.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // no op
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        listener.onSuccess(bitmap)
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        BuzzLog.e(worker.tag, "Failed to fetch bitmap.")
        listener.onError()
    }
}
