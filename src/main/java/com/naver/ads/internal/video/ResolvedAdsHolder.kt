/*
 * Schedules ads that are already resolved by copying them into a queue and handing them out one at
 * a time, each only once, with parallel loading turned off.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import java.util.LinkedList
import java.util.Queue

internal class ResolvedAdsHolder(
    adsRequest: VideoAdsRequest,
    parsedAds: List<ResolvedAd>
) : AdsScheduler(adsRequest) {

    /**
     * The LinkedList constructor copies the list, so taking ads never changes the caller's list.
     */
    private val adQueue: Queue<ResolvedAd> = LinkedList<ResolvedAd>(parsedAds)

    override fun allowsParallelLoad(): Boolean = false

    override fun hasQueuedAds(): Boolean = adQueue.isNotEmpty()

    override fun markFetched() {
        changeStateTo(AdSessionState.STATE_FETCHED)
    }

    /**
     * Takes the next queued ad, or returns to idle when the queue is exhausted.
     */
    override fun advanceQueue() {
        // poll returns null once the queue is empty, which leads to the idle state and a no-ad
        // notification instead of monitoring.
        val nextAd = adQueue.poll()
        if (nextAd != null) {
            startMonitoringForAdPlaying(nextAd)
        } else {
            changeStateTo(AdSessionState.STATE_IDLE)
            notifyNoAdAvailable()
        }
    }
}
