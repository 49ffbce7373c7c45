/*
 * Stores a fetched icon bitmap on the NotificationInfo and then completes the emitter with true.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.graphics.Bitmap
import com.zenvitec.buzzad.benefit.presentation.notification.domain.NotificationInfo
import com.zenvitec.lib.BuzzLog
import io.reactivex.SingleEmitter

internal class IconBitmapListener(private val info: NotificationInfo, private val resultEmitter: SingleEmitter<Boolean>,
                                  private val worker: NotificationWorker)
    : NotificationWorker.ImageLoadListener {
    override fun onSuccess(bitmap: Bitmap) {
        info.iconBitmap = bitmap
        resultEmitter.onSuccess(true)
    }

    /**
     * A failed icon fetch also emits true, so a missing icon never fails the zip of image loads.
     * The info keeps its previous iconBitmap.
     */
    override fun onError() {
        BuzzLog.d(worker.tag, "PushRemoteConfigEntry does not have icon.")
        resultEmitter.onSuccess(true)
    }
}
