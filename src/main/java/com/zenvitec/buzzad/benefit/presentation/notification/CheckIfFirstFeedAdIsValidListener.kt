/*
 * Turns a feed preload callback into an Rx Single. Once the preload finishes, it asks the worker
 * whether the handler's first native ad is valid and emits true, or fails with an
 * IllegalStateException.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import io.reactivex.SingleEmitter

internal class CheckIfFirstFeedAdIsValidListener(private val worker: NotificationWorker, private val feedHandler: FeedHandler, private val listener: SingleEmitter<Boolean>): FeedHandler.FeedPreloadListener{

    /**
     * The AdError is not passed on. The emitter fails with a fixed message, and only while it is
     * still subscribed.
     */
    override fun onError(errorResponse: AdError) {
        if(!listener.isDisposed) {
            listener.onError(IllegalStateException("BuzzAdPush preloadNativeAd onError"))
        }
    }

    override fun onPreloaded() {
        if(worker.isValidNativeAd(feedHandler.firstNativeAd)) {
            listener.onSuccess(true)
        } else if(!listener.isDisposed) {
            listener.onError(IllegalStateException("BuzzAdPush onPreloaded Invalid NativeAd"))
        }
    }
}
