package com.naver.gfpsdk.internal

import android.net.Uri
import com.naver.ads.Nas
import com.naver.ads.deferred.Deferrer
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties

/**
 * Sender to send [EventTracker] to the external.
 */
internal object EventTrackerSender {

    /**
     * Send tracker to the external.
     * A one-time tracker that has already been fired is skipped.
     * The resolved uri of the tracker is requested if present, otherwise [EventTracker.uri].
     *
     * @param tracker to send
     */
    @JvmStatic
    fun sendTracker(tracker: EventTracker) {
        // A tracker is skipped only when it is both one-time and already fired. Repeating trackers
        // always send.
        val resolvedTracker = if (tracker.fired && tracker.oneTime) {
            null
        } else {
            tracker
        }
        resolvedTracker?.let {
            // fire() runs before the request is built, so it still happens when fireUrl drops the
            // uri.
            it.fire()
            fireUrl(tracker.resolvedUri ?: tracker.uri)
        }
    }

    /**
     * Send url to the external
     *
     * @param uri to send request
     */
    @JvmStatic
    internal fun fireUrl(uri: String) {
        // If building the caller throws, the uri is dropped with no request and no exception.
        runCatching {
            RequestExecutor.createCaller(
                HttpRequestProperties.Builder()
                    .uri(Uri.parse(uri))
                    .method(HttpMethod.GET)
                    .headers("User-Agent" to Nas.getUserAgent())
                    .build()
            )
        }.getOrNull()?.let { caller ->
            // Fire and forget
            Deferrer.callInBackground { caller.execute() }
        }
    }

    /**
     * Send trackers to the external.
     *
     * @see [sendTracker] for more information
     * @param trackers to send
     */
    @JvmStatic
    fun sendTrackers(trackers: List<EventTracker>) {
        // Each tracker is checked and sent on its own, in list order.
        trackers.forEach {
            sendTracker(it)
        }
    }
}
